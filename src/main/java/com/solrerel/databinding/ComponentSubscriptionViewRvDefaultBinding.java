/*
 * Binds a default subscription layout with a LinearLayout root and six required children found by
 * id: a RadioButton cbView, TextViews detailsTv, planTV and priceTv, a FrameLayout fl and a
 * MaterialCardView subscriptionCV. Both inflate overloads pass the inflated tree to bind. bind
 * looks up the six in declaration order and calls the private constructor only when all are
 * present, so a binding never carries a null view. The first absent id ends the lookups and
 * becomes the NullPointerException message.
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

public final class ComponentSubscriptionViewRvDefaultBinding implements ViewBinding {
  /**
   * The LinearLayout root; subscriptionCV is a separate card inside it, not an alias.
   */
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
  public final TextView priceTv;

  @NonNull
  public final MaterialCardView subscriptionCV;

  private ComponentSubscriptionViewRvDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cbView, @NonNull TextView detailsTv, @NonNull FrameLayout fl,
      @NonNull TextView planTV, @NonNull TextView priceTv,
      @NonNull MaterialCardView subscriptionCV) {
    this.rootView = rootView;
    this.cbView = cbView;
    this.detailsTv = detailsTv;
    this.fl = fl;
    this.planTV = planTV;
    this.priceTv = priceTv;
    this.subscriptionCV = subscriptionCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSubscriptionViewRvDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the result is detached, and its root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSubscriptionViewRvDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent, which bind needs to
    // cast to LinearLayout. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.component_subscription_view_rv_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSubscriptionViewRvDefaultBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cbView;
      RadioButton cbView = ViewBindings.findChildViewById(rootView, id);
      if (cbView == null) {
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

      id = R.id.priceTv;
      // Same TextView type as planTV but a separate id; a layout lacking only priceTv still fails,
      // with priceTv named.
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.subscriptionCV;
      MaterialCardView subscriptionCV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCV == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups succeed, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new ComponentSubscriptionViewRvDefaultBinding((LinearLayout) rootView, cbView,
          detailsTv, fl, planTV, priceTv, subscriptionCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
