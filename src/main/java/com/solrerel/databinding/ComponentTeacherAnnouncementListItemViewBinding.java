/*
 * Binds the component_teacher_announcement_list_item_view layout, whose root is a
 * MaterialCardView. It holds three required TextViews and an included bottom-menu subtree with its
 * own binding class. bind finds the subtree's view, builds the nested binding from it, then looks
 * up the text views. The first missing id ends the lookup with a NullPointerException naming it.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentTeacherAnnouncementListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the nested binding object rather than a plain view, so callers reach the bottom-menu
   * views through its fields.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  @NonNull
  public final TextView byTv;

  /**
   * Refers to the root card itself, the same object as rootView.
   */
  @NonNull
  public final MaterialCardView cardV;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView titleTv;

  private ComponentTeacherAnnouncementListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull TextView byTv, @NonNull MaterialCardView cardV, @NonNull TextView dateTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.byTv = byTv;
    this.cardV = cardV;
    this.dateTv = dateTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherAnnouncementListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherAnnouncementListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root to bind; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.component_teacher_announcement_list_item_view, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherAnnouncementListItemViewBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the error after a break names the missing view.
    int id;
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the text views are looked up, so it
      // covers that subtree only.
      ComponentBottomIconsForListItemViewCountOneBinding binding_bottomMenuView = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

      id = R.id.byTv;
      TextView byTv = ViewBindings.findChildViewById(rootView, id);
      if (byTv == null) {
        break missingId;
      }

      // The card is the root, so it is cast rather than looked up, and id is left unchanged at
      // this step.
      MaterialCardView cardV = (MaterialCardView) rootView;

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ComponentTeacherAnnouncementListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuView, byTv, cardV, dateTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
