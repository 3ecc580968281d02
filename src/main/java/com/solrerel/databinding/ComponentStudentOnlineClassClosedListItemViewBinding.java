/*
 * Wraps one inflated list-item card and keeps typed references to five TextViews, a LinearLayout
 * and a nested bottom-menu binding. Both inflate methods end in bind, which resolves each child by
 * id in a fixed order. The first id not found stops bind with a NullPointerException naming it, so
 * any returned instance is fully filled. The root card has no public field and is reached through
 * getRoot.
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

public final class ComponentStudentOnlineClassClosedListItemViewBinding implements ViewBinding {
  /**
   * The only reference to the root card; getRoot returns it for placing the item in a parent.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Built from the child found under its id, so the bottom menu's own views are reached through
   * it.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView eDateTv;

  /**
   * Must be a LinearLayout in the layout; another type fails with ClassCastException when bind
   * assigns the lookup result.
   */
  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView sDateTv;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, after all lookups succeed.
   */
  private ComponentStudentOnlineClassClosedListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull TextView dateTv, @NonNull TextView desc, @NonNull TextView eDateTv,
      @NonNull LinearLayout parentLL, @NonNull TextView sDateTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.dateTv = dateTv;
    this.desc = desc;
    this.eDateTv = eDateTv;
    this.parentLL = parentLL;
    this.sDateTv = sDateTv;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentOnlineClassClosedListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentOnlineClassClosedListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root instead of the parent; any
    // attaching is done below.
    View root = inflater.inflate(R.layout.component_student_online_class_closed_list_item_view, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentOnlineClassClosedListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup exits this block with id set to the id that failed, skipping the return.
    // bottomMenuView is checked first, so it is the one named when it and title are both absent.
    missingId: {
      id = R.id.bottomMenuView;
      // findChildViewById searches the root's descendants and returns null if none has the id.
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The nested binding is made before any TextView is checked.
      ComponentBottomIconsForListItemViewCountOneBinding bottomMenuViewBinding = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.eDateTv;
      TextView eDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eDateTv == null) {
        break missingId;
      }

      id = R.id.parentLL;
      LinearLayout parentLL = ViewBindings.findChildViewById(rootView, id);
      if (parentLL == null) {
        break missingId;
      }

      id = R.id.sDateTv;
      TextView sDateTv = ViewBindings.findChildViewById(rootView, id);
      if (sDateTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a MaterialCardView throws
      // ClassCastException after all lookups succeed.
      return new ComponentStudentOnlineClassClosedListItemViewBinding((MaterialCardView) rootView,
          bottomMenuViewBinding, dateTv, desc, eDateTv, parentLL, sDateTv, title);
    }
    // id holds the first view not found, e.g. "com.solrerel:id/sDateTv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from holding a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
