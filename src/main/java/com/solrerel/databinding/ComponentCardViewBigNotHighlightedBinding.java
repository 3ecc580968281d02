/*
 * Binds a card layout whose MaterialCardView root holds an ImageView and a TextView. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up iv and then tv by
 * id below the root. It wraps them with the root card, or throws a NullPointerException that names
 * the first view not found.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentCardViewBigNotHighlightedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final MaterialCardView textbookCv;

  @NonNull
  public final TextView tv;

  private ComponentCardViewBigNotHighlightedBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView iv, @NonNull MaterialCardView textbookCv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.textbookCv = textbookCv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCardViewBigNotHighlightedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCardViewBigNotHighlightedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters without
    // adding the view; attaching happens only in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_card_view_big_not_highlighted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCardViewBigNotHighlightedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // textbookCv is the root card cast, not a lookup, so it and getRoot() are the same object; a
      // root of another type throws ClassCastException here.
      MaterialCardView textbookCv = (MaterialCardView) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ComponentCardViewBigNotHighlightedBinding((MaterialCardView) rootView, iv,
          textbookCv, tv);
    }
    // Reached only through a break, so the message names iv if the image was absent, otherwise tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
