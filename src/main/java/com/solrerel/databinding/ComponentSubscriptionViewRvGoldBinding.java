/*
 * Wraps the views of the component_subscription_view_rv_gold layout in final fields. The inflate
 * methods create the tree and delegate to bind, which can also be called on an existing tree. bind
 * checks five children in a fixed order and stops at the first absent one with a
 * NullPointerException carrying its resource name. The holder is built only when all five are
 * present, and only on a LinearLayout root.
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

public final class ComponentSubscriptionViewRvGoldBinding implements ViewBinding {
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

  private ComponentSubscriptionViewRvGoldBinding(@NonNull LinearLayout rootView,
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
  public static ComponentSubscriptionViewRvGoldBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSubscriptionViewRvGoldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the new root rather than the parent. The
    // parent only supplies layout params here, and the add below is what attaches the view.
    View root = inflater.inflate(R.layout.component_subscription_view_rv_gold, parent, false);
    // Calling this with attachToParent true and a null parent fails in addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSubscriptionViewRvGoldBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, which is what the error message reports after a
    // break.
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

      id = R.id.subscriptionCV;
      MaterialCardView subscriptionCV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCV == null) {
        // If the first four lookups succeed and this one fails, id is R.id.subscriptionCV when the
        // block exits.
        break missingId;
      }

      // The cast fails with ClassCastException for any root that is not a LinearLayout.
      return new ComponentSubscriptionViewRvGoldBinding((LinearLayout) rootView, cbView, detailsTv,
          fl, planTV, subscriptionCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
