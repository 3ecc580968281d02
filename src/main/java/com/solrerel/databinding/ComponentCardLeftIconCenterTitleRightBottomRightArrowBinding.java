/*
 * Binds a card layout whose MaterialCardView root contains a FrameLayout, an ImageView and a
 * TextView. inflate builds the tree from the layout resource and hands it to bind. bind looks each
 * child up by id in the order arrowFl, iv, tv. It returns one object holding the card and all
 * three children, or throws a NullPointerException that names the first child not found.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout arrowFl;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding(
      @NonNull MaterialCardView rootView, @NonNull FrameLayout arrowFl,
      @NonNull MaterialCardView cv, @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.arrowFl = arrowFl;
    this.cv = cv;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters without
    // adding the view; attaching happens only in the next step, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_card_left_icon_center_title_right_bottom_right_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding bind(
      @NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrowFl;
      FrameLayout arrowFl = ViewBindings.findChildViewById(rootView, id);
      if (arrowFl == null) {
        break missingId;
      }

      // cv is the root card cast, so cv and getRoot() are the same object; a root that is not a
      // MaterialCardView throws ClassCastException here, after arrowFl was already found.
      MaterialCardView cv = (MaterialCardView) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding(
          (MaterialCardView) rootView, arrowFl, cv, iv, tv);
    }
    // id is whichever lookup returned null; for example, with arrowFl and iv present but tv
    // absent, all checks pass until the last, and the message names the tv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
