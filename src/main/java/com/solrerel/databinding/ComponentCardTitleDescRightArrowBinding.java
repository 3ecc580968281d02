/*
 * Binds a card layout whose MaterialCardView root holds two TextViews. inflate builds the tree
 * from the layout resource and hands it to bind. bind finds descTv and then titleTv by id below
 * the root. It returns one object holding the card and both children, or throws a
 * NullPointerException that names the first one absent.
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

public final class ComponentCardTitleDescRightArrowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView titleTv;

  private ComponentCardTitleDescRightArrowBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cv, @NonNull TextView descTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cv = cv;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCardTitleDescRightArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCardTitleDescRightArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters; the view
    // is added only in the next step, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_card_title_desc_right_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCardTitleDescRightArrowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root card is cast before any id is set, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message; cv and getRoot() are the same
      // object.
      MaterialCardView cv = (MaterialCardView) rootView;

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ComponentCardTitleDescRightArrowBinding((MaterialCardView) rootView, cv, descTv,
          titleTv);
    }
    // Reached only by a break, so id is descTv if that lookup failed, otherwise titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
