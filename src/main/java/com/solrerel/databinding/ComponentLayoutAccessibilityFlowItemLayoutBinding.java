/*
 * Holds the views of one carousel item: a MaskableFrameLayout root and the ImageView inside it.
 * inflate creates the layout and hands it to bind. With a single child to check, bind tests it
 * directly and throws at once if it is absent, so it needs no labelled block. The container field
 * is the root itself, so carouselItemContainer and getRoot return the same object.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.solrerel.R;

public final class ComponentLayoutAccessibilityFlowItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaskableFrameLayout rootView;

  @NonNull
  public final ImageView carouselImageView;

  @NonNull
  public final MaskableFrameLayout carouselItemContainer;

  private ComponentLayoutAccessibilityFlowItemLayoutBinding(@NonNull MaskableFrameLayout rootView,
      @NonNull ImageView carouselImageView, @NonNull MaskableFrameLayout carouselItemContainer) {
    this.rootView = rootView;
    this.carouselImageView = carouselImageView;
    this.carouselItemContainer = carouselItemContainer;
  }

  @Override
  @NonNull
  public MaskableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutAccessibilityFlowItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutAccessibilityFlowItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the returned view as the item root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.component_layout_accessibility_flow_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutAccessibilityFlowItemLayoutBinding bind(@NonNull View rootView) {
    // The image is searched for beneath the root. If it is absent, the exception carries its
    // resource name.
    ImageView carouselImageView = ViewBindings.findChildViewById(rootView, R.id.carousel_image_view);
    if (carouselImageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.carousel_image_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast runs only after the image was found. A root that is not a MaskableFrameLayout then
    // throws ClassCastException.
    MaskableFrameLayout carouselItemContainer = (MaskableFrameLayout) rootView;

    return new ComponentLayoutAccessibilityFlowItemLayoutBinding((MaskableFrameLayout) rootView,
        carouselImageView, carouselItemContainer);
  }
}
