/*
 * Holds typed references to the views of the component_subscription_view_rv_free layout. Both
 * inflate overloads build the tree from that layout and pass its root to bind, and a caller may
 * also hand bind a tree it already has. bind looks up five required children by id and builds the
 * holder only after all of them are found, so every field of a returned instance is set. The root
 * must be a LinearLayout.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentSubscriptionViewRvFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cbView;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView planTV;

  @NonNull
  public final MaterialCardView subscriptionCV;

  private ComponentSubscriptionViewRvFreeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cbView, @NonNull TextView detailsTv, @NonNull FrameLayout fl,
      @NonNull TextView planTV, @NonNull MaterialCardView subscriptionCV) {
    this.rootView = rootView;
    this.cbView = cbView;
    this.detailsTv = detailsTv;
    this.fl = fl;
    this.planTV = planTV;
    this.subscriptionCV = subscriptionCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSubscriptionViewRvFreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout params from the XML are dropped and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSubscriptionViewRvFreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the call returns the inflated root
    // rather than the parent, and bind receives that root. Attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.component_subscription_view_rv_free, parent, false);
    // With attachToParent true, the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSubscriptionViewRvFreeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.cbView;
      RadioButton cbView = ViewBindings.findChildViewById(rootView, id);
      if (cbView == null) {
        // For example, if cbView is found but detailsTv is not, the block is left with id equal to
        // R.id.detailsTv, and the message names that id.
        break missingId;
      }

      id = R.id.detailsTv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.planTV;
      TextView planTV = ViewBindings.findChildViewById(rootView, id);
      if (planTV == null) {
        break missingId;
      }

      id = R.id.subscriptionCV;
      MaterialCardView subscriptionCV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCV == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ComponentSubscriptionViewRvFreeBinding((LinearLayout) rootView, cbView, detailsTv,
          fl, planTV, subscriptionCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
