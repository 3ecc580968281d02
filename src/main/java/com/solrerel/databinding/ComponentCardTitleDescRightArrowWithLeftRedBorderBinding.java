/*
 * Binds a card layout whose MaterialCardView root holds two TextViews and a FrameLayout. inflate
 * builds the tree from the layout resource and hands it to bind. bind looks up descTv, expandFL
 * and titleTv in that order. It returns one object holding the card and all three children, or
 * throws a NullPointerException that names the first child it cannot find.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentCardTitleDescRightArrowWithLeftRedBorderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final FrameLayout expandFL;

  @NonNull
  public final TextView titleTv;

  private ComponentCardTitleDescRightArrowWithLeftRedBorderBinding(
      @NonNull MaterialCardView rootView, @NonNull MaterialCardView cv, @NonNull TextView descTv,
      @NonNull FrameLayout expandFL, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cv = cv;
    this.descTv = descTv;
    this.expandFL = expandFL;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCardTitleDescRightArrowWithLeftRedBorderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCardTitleDescRightArrowWithLeftRedBorderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters without
    // adding the view; attaching happens only in the next step, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_card_title_desc_right_arrow_with_left_red_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCardTitleDescRightArrowWithLeftRedBorderBinding bind(
      @NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root card is cast before any lookup, so cv and getRoot() are the same object, and a
      // root of the wrong type fails with ClassCastException rather than the missing-view message.
      MaterialCardView cv = (MaterialCardView) rootView;

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.expandFL;
      FrameLayout expandFL = ViewBindings.findChildViewById(rootView, id);
      if (expandFL == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ComponentCardTitleDescRightArrowWithLeftRedBorderBinding(
          (MaterialCardView) rootView, cv, descTv, expandFL, titleTv);
    }
    // id is the lookup that failed; for example, with descTv found but expandFL absent, the break
    // leaves id at expandFL, titleTv is never searched, and the message names expandFL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
