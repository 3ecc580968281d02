/*
 * Binds a subscription card: a MaterialCardView root holding a FrameLayout fl, a TextView planTV
 * and a RadioButton rb. inflate produces the tree, and bind resolves the three children in the
 * order fl, planTV, rb, then takes the root as subscriptionCV. The constructor is private, so bind
 * is the only way to get an instance, and each instance has passed every lookup.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentSubscriptionViewRvBinding implements ViewBinding {
  /**
   * Shared with subscriptionCV; both hold the card root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView planTV;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final MaterialCardView subscriptionCV;

  private ComponentSubscriptionViewRvBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout fl, @NonNull TextView planTV, @NonNull RadioButton rb,
      @NonNull MaterialCardView subscriptionCV) {
    this.rootView = rootView;
    this.fl = fl;
    this.planTV = planTV;
    this.rb = rb;
    this.subscriptionCV = subscriptionCV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSubscriptionViewRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSubscriptionViewRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned View is the card itself; parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.component_subscription_view_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSubscriptionViewRvBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      // No lookup for the card: a root that is not a MaterialCardView throws ClassCastException
      // here.
      MaterialCardView subscriptionCV = (MaterialCardView) rootView;

      return new ComponentSubscriptionViewRvBinding((MaterialCardView) rootView, fl, planTV, rb,
          subscriptionCV);
    }
    // When several children are missing, only the first in lookup order is named: with fl and rb
    // both absent, id holds R.id.fl when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
