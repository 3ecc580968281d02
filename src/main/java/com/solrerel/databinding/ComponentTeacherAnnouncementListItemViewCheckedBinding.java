/*
 * Binds the component_teacher_announcement_list_item_view_checked layout to a holder of the same
 * shape as the unchecked item: a MaterialCardView root, a nested bottom-menu binding and three
 * TextViews. Both inflate overloads pass the new root to bind. bind resolves the bottom-menu view
 * first and wraps it in its own binding. It then finds byTv, dateTv and titleTv, and throws a
 * NullPointerException with the resource name of the first id that is absent.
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

public final class ComponentTeacherAnnouncementListItemViewCheckedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding built from the included subtree, not the subtree's root view.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  @NonNull
  public final TextView byTv;

  /**
   * Refers to the root card, so it and rootView are the same object.
   */
  @NonNull
  public final MaterialCardView cardV;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView titleTv;

  private ComponentTeacherAnnouncementListItemViewCheckedBinding(@NonNull MaterialCardView rootView,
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
  public static ComponentTeacherAnnouncementListItemViewCheckedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherAnnouncementListItemViewCheckedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the new root for bind; attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.component_teacher_announcement_list_item_view_checked, parent, false);
    // Passing true with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherAnnouncementListItemViewCheckedBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that, after a break, the message reports the missing id.
    int id;
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // Runs only after the bottom-menu view is found, and before the remaining lookups.
      ComponentBottomIconsForListItemViewCountOneBinding binding_bottomMenuView = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

      id = R.id.byTv;
      TextView byTv = ViewBindings.findChildViewById(rootView, id);
      if (byTv == null) {
        break missingId;
      }

      // No lookup is needed because the card is the root, so a missing card cannot cause the error
      // path.
      MaterialCardView cardV = (MaterialCardView) rootView;

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      // For example, if byTv is found but dateTv is not, the block exits with id equal to
      // R.id.dateTv, and titleTv is never searched.
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a MaterialCardView.
      return new ComponentTeacherAnnouncementListItemViewCheckedBinding((MaterialCardView) rootView,
          binding_bottomMenuView, byTv, cardV, dateTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
