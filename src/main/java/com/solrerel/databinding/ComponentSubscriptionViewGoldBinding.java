/*
 * Binds a gold subscription card whose root MaterialCardView contains one TextView planTV. inflate
 * hands the inflated tree to bind. bind must find planTV among the root's children and reuses the
 * root as subscriptionCV, building the binding only once both are in hand.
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

public final class ComponentSubscriptionViewGoldBinding implements ViewBinding {
  /**
   * The card root; subscriptionCV points to the same object, so changes made through either field
   * affect one view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView planTV;

  @NonNull
  public final MaterialCardView subscriptionCV;

  private ComponentSubscriptionViewGoldBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView planTV, @NonNull MaterialCardView subscriptionCV) {
    this.rootView = rootView;
    this.planTV = planTV;
    this.subscriptionCV = subscriptionCV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSubscriptionViewGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSubscriptionViewGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the card root because attachToRoot is false. addView below requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_subscription_view_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSubscriptionViewGoldBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.planTV;
      TextView planTV = ViewBindings.findChildViewById(rootView, id);
      if (planTV == null) {
        break missingId;
      }

      MaterialCardView subscriptionCV = (MaterialCardView) rootView;

      return new ComponentSubscriptionViewGoldBinding((MaterialCardView) rootView, planTV,
          subscriptionCV);
    }
    // Only planTV is searched for, so this always names planTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
