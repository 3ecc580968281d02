/*
 * Binds a student list item card. The MaterialCardView root holds name, username, phone, grade,
 * division, status and update-time texts, two images, two TextView controls and an embedded bottom
 * icon menu. Either inflate overload creates the layout and routes it through bind, which looks up
 * twelve children in a fixed order and throws on the first one absent. The bottom menu is wrapped
 * by ComponentBottomIconsForListItemViewCountOneBinding.bind, so callers reach it through a nested
 * binding. The root is cast to MaterialCardView only when the binding is constructed, after every
 * lookup has passed.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentClassStudentListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the nested binding built from the menu view, not the menu view itself.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  @NonNull
  public final TextView divisionTv;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView updatedAtTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * Declared as TextView, so the element with this ID must be a TextView or a subclass, or bind
   * throws ClassCastException on assignment; viewInfoBtn follows the same rule.
   */
  @NonNull
  public final TextView viewCredBtn;

  @NonNull
  public final TextView viewInfoBtn;

  private ComponentClassStudentListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull TextView divisionTv, @NonNull TextView gradeTv, @NonNull TextView nameTv,
      @NonNull TextView phoneTv, @NonNull ImageView profileIv, @NonNull ImageView statusIv,
      @NonNull TextView statusTv, @NonNull TextView updatedAtTv, @NonNull TextView usernameTv,
      @NonNull TextView viewCredBtn, @NonNull TextView viewInfoBtn) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.divisionTv = divisionTv;
    this.gradeTv = gradeTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.profileIv = profileIv;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.updatedAtTv = updatedAtTv;
    this.usernameTv = usernameTv;
    this.viewCredBtn = viewCredBtn;
    this.viewInfoBtn = viewInfoBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClassStudentListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClassStudentListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout parameters, and the view is added
    // afterward; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_class_student_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClassStudentListItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.bottomMenuView;
      // Looked up as a plain View because only its subtree is needed, and that subtree is passed
      // to the nested binding on the next step.
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from the nested bind surfaces
      // ahead of a missing divisionTv or any later view.
      ComponentBottomIconsForListItemViewCountOneBinding binding_bottomMenuView = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

      id = R.id.divisionTv;
      TextView divisionTv = ViewBindings.findChildViewById(rootView, id);
      if (divisionTv == null) {
        break missingId;
      }

      id = R.id.gradeTv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // Both images are typed as ImageView, so the element with each ID must be an ImageView or a
      // subclass.
      id = R.id.profileIv;
      ImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.updatedAtTv;
      TextView updatedAtTv = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtTv == null) {
        break missingId;
      }

      id = R.id.usernameTv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.viewCredBtn;
      TextView viewCredBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewCredBtn == null) {
        break missingId;
      }

      id = R.id.viewInfoBtn;
      TextView viewInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoBtn == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups, so a wrong root type shows up only
      // once every child is present.
      return new ComponentClassStudentListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuView, divisionTv, gradeTv, nameTv, phoneTv, profileIv, statusIv,
          statusTv, updatedAtTv, usernameTv, viewCredBtn, viewInfoBtn);
    }
    // Example: nameTv and phoneTv are both absent. The search stops at nameTv, so only nameTv is
    // named, and phoneTv is reported only after nameTv is restored to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
