/*
 * Wraps the view tree of R.layout.component_bottom_icons_for_list_item_view_count_three, a
 * FrameLayout holding three ImageViews. The inflate overloads build the tree and pass it to bind.
 * bind finds each icon by ID in order and returns the wrapper only if all three are present.
 * Otherwise it throws with the first missing ID.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentBottomIconsForListItemViewCountThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  private ComponentBottomIconsForListItemViewCountThreeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTwo) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBottomIconsForListItemViewCountThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomIconsForListItemViewCountThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent by hand only on request, which needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.component_bottom_icons_for_list_item_view_count_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomIconsForListItemViewCountThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run ivOne, ivThree, ivTwo. If ivThree and ivTwo are both absent, the exception
      // names ivThree, since the block exits at the first miss.
      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException after the icons were
      // already found.
      return new ComponentBottomIconsForListItemViewCountThreeBinding((FrameLayout) rootView,
          ivOne, ivThree, ivTwo);
    }
    // Turns the ID kept in id into its resource name, so the message identifies which icon is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
