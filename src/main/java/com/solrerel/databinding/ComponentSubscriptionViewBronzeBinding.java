/*
 * Binds a bronze subscription card: a MaterialCardView root with one TextView planTV. inflate
 * creates the tree and bind wires it up. The card field subscriptionCV is the root itself, so
 * planTV is the only child whose absence can raise the missing-view NullPointerException.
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

public final class ComponentSubscriptionViewBronzeBinding implements ViewBinding {
  /**
   * Held for getRoot; subscriptionCV is set to this same card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView planTV;

  @NonNull
  public final MaterialCardView subscriptionCV;

  private ComponentSubscriptionViewBronzeBinding(@NonNull MaterialCardView rootView,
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
  public static ComponentSubscriptionViewBronzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSubscriptionViewBronzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the card, which bind then casts; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.component_subscription_view_bronze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSubscriptionViewBronzeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.planTV;
      TextView planTV = ViewBindings.findChildViewById(rootView, id);
      if (planTV == null) {
        break missingId;
      }

      // Casting rather than searching means a root of another type throws ClassCastException at
      // this line.
      MaterialCardView subscriptionCV = (MaterialCardView) rootView;

      return new ComponentSubscriptionViewBronzeBinding((MaterialCardView) rootView, planTV,
          subscriptionCV);
    }
    // Reached only when planTV is missing, so this resolves the name of R.id.planTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
