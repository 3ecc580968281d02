/*
 * Binds a new-exams list card. bind turns a nested bottom-menu view into its own binding, finds
 * four TextViews and a LinearLayout by id, and reuses the root card as firstCV. It then assembles
 * an immutable holder, or throws with the name of the first absent id. inflate creates the layout
 * and delegates to bind, and getRoot returns the card.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentTeacherNewExamsListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holder built from the child found under R.id.bottomMenuV, so callers reach the menu's contents
   * through that class rather than through a raw View.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuV;

  @NonNull
  public final TextView byTv;

  @NonNull
  public final TextView eDateTimeTv;

  @NonNull
  public final TextView examNameTv;

  /**
   * The same object as rootView, because bind assigns the cast root here without any id lookup.
   */
  @NonNull
  public final MaterialCardView firstCV;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView sDateTimeTv;

  private ComponentTeacherNewExamsListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuV,
      @NonNull TextView byTv, @NonNull TextView eDateTimeTv, @NonNull TextView examNameTv,
      @NonNull MaterialCardView firstCV, @NonNull LinearLayout parentLL,
      @NonNull TextView sDateTimeTv) {
    this.rootView = rootView;
    this.bottomMenuV = bottomMenuV;
    this.byTv = byTv;
    this.eDateTimeTv = eDateTimeTv;
    this.examNameTv = examNameTv;
    this.firstCV = firstCV;
    this.parentLL = parentLL;
    this.sDateTimeTv = sDateTimeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherNewExamsListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherNewExamsListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params match the container. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.component_teacher_new_exams_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherNewExamsListItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The bottom menu is checked first. If it is absent, the message names bottomMenuV even when
      // later ids are missing too.
      id = R.id.bottomMenuV;
      View bottomMenuV = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuV == null) {
        break missingId;
      }
      // The nested bind runs immediately, before byTv and the later ids are searched, so its work
      // is done even when a later lookup then fails.
      ComponentBottomIconsForListItemViewCountOneBinding binding_bottomMenuV = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuV);

      id = R.id.byTv;
      TextView byTv = ViewBindings.findChildViewById(rootView, id);
      if (byTv == null) {
        break missingId;
      }

      id = R.id.eDateTimeTv;
      TextView eDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eDateTimeTv == null) {
        break missingId;
      }

      id = R.id.examNameTv;
      TextView examNameTv = ViewBindings.findChildViewById(rootView, id);
      if (examNameTv == null) {
        break missingId;
      }

      // This is taken from rootView with no id check. Sitting between the examNameTv and parentLL
      // checks does not change which id a failure reports.
      MaterialCardView firstCV = (MaterialCardView) rootView;

      id = R.id.parentLL;
      LinearLayout parentLL = ViewBindings.findChildViewById(rootView, id);
      if (parentLL == null) {
        break missingId;
      }

      id = R.id.sDateTimeTv;
      TextView sDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sDateTimeTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the bound root to be a
      // MaterialCardView.
      return new ComponentTeacherNewExamsListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuV, byTv, eDateTimeTv, examNameTv, firstCV, parentLL, sDateTimeTv);
    }
    // Converts the id held at the break into its package:id/entry resource name, for example the
    // form package:id/parentLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
