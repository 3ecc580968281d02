/*
 * Binds a card layout whose MaterialCardView root holds a FrameLayout, an ImageView and a
 * TextView. inflate builds the tree from the layout resource and hands it to bind. bind casts the
 * root and then looks up fl, iv and labelTv in that order. It returns one object holding all of
 * them, or throws a NullPointerException that names the first child missing.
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

public final class ComponentCardViewQuickLinkSmallNotHighlightedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView labelTv;

  private ComponentCardViewQuickLinkSmallNotHighlightedBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cv, @NonNull FrameLayout fl, @NonNull ImageView iv,
      @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.cv = cv;
    this.fl = fl;
    this.iv = iv;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCardViewQuickLinkSmallNotHighlightedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCardViewQuickLinkSmallNotHighlightedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters without
    // adding the view; attaching happens only in the next step, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_card_view_quick_link_small_not_highlighted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCardViewQuickLinkSmallNotHighlightedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root card is cast before any id is set, so cv and getRoot() are the same object, and a
      // root of the wrong type fails with ClassCastException rather than the missing-view message.
      MaterialCardView cv = (MaterialCardView) rootView;

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      return new ComponentCardViewQuickLinkSmallNotHighlightedBinding((MaterialCardView) rootView,
          cv, fl, iv, labelTv);
    }
    // id holds the lookup that failed; for example, with fl and iv present but labelTv absent, the
    // third check breaks out and the message names labelTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
