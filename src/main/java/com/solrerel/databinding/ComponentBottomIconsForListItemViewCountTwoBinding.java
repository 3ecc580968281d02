/*
 * Wraps the view tree of R.layout.component_bottom_icons_for_list_item_view_count_two: a
 * FrameLayout root with two ImageViews. The inflate overloads build the tree and call bind. bind
 * reuses the root as the container field, finds both icons by ID in order, and throws with the
 * first missing ID if either is absent.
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

public final class ComponentBottomIconsForListItemViewCountTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root FrameLayout itself, obtained in bind by a cast rather than a lookup.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  private ComponentBottomIconsForListItemViewCountTwoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivOne, @NonNull ImageView ivTwo) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBottomIconsForListItemViewCountTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomIconsForListItemViewCountTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters during inflation. When attachToParent is true it must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.component_bottom_icons_for_list_item_view_count_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomIconsForListItemViewCountTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast first, so a non-FrameLayout root throws ClassCastException before any
      // icon lookup runs.
      FrameLayout flContainer = (FrameLayout) rootView;

      // id is set before each lookup. With ivOne checked ahead of ivTwo, a layout missing both
      // reports ivOne.
      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      return new ComponentBottomIconsForListItemViewCountTwoBinding((FrameLayout) rootView,
          flContainer, ivOne, ivTwo);
    }
    // Resolves the ID kept in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
