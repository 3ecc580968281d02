/*
 * Binds a bronze subscription layout whose root is a LinearLayout with five required children
 * found by id: a RadioButton cbView, TextViews detailsTv and planTV, a FrameLayout fl and a
 * MaterialCardView subscriptionCV. The card is found by id rather than being the root, so it too
 * can trigger the missing-view NullPointerException. inflate produces the tree, and bind checks
 * all five children before the private constructor runs.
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

public final class ComponentSubscriptionViewRvBronzeBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field refers to it, and subscriptionCV is a separate view
   * inside it.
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
  public final MaterialCardView subscriptionCV;

  private ComponentSubscriptionViewRvBronzeBinding(@NonNull LinearLayout rootView,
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
  public static ComponentSubscriptionViewRvBronzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSubscriptionViewRvBronzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the LinearLayout root that bind casts;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.component_subscription_view_rv_bronze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSubscriptionViewRvBronzeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cbView;
      // A view of another class under this id fails with ClassCastException on assignment, not
      // with the missing-view error.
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
      // Searched among the children like the others; if it is absent, the error names
      // subscriptionCV.
      MaterialCardView subscriptionCV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCV == null) {
        break missingId;
      }

      return new ComponentSubscriptionViewRvBronzeBinding((LinearLayout) rootView, cbView,
          detailsTv, fl, planTV, subscriptionCV);
    }
    // Lookup order is cbView, detailsTv, fl, planTV, subscriptionCV; with detailsTv and planTV
    // both missing, the message names detailsTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
