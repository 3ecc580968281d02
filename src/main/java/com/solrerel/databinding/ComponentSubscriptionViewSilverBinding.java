/*
 * Binds the component_subscription_view_silver layout, whose root is a MaterialCardView holding a
 * single required child looked up by id. The inflate methods create the tree and hand its root to
 * bind. bind fails with a NullPointerException naming the id if the child is absent.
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

public final class ComponentSubscriptionViewSilverBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView planTV;

  @NonNull
  public final MaterialCardView subscriptionCV;

  private ComponentSubscriptionViewSilverBinding(@NonNull MaterialCardView rootView,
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
  public static ComponentSubscriptionViewSilverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSubscriptionViewSilverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the root, not the parent; attaching is
    // done just below.
    View root = inflater.inflate(R.layout.component_subscription_view_silver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSubscriptionViewSilverBinding bind(@NonNull View rootView) {
    // The only lookup here, so the error path can name R.id.planTV directly without a tracked id.
    TextView planTV = ViewBindings.findChildViewById(rootView, R.id.planTV);
    if (planTV == null) {
      String missingId = rootView.getResources().getResourceName(R.id.planTV);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The card is the root itself, so it is taken by cast rather than by lookup, and
    // subscriptionCV and rootView are the same object.
    MaterialCardView subscriptionCV = (MaterialCardView) rootView;

    // Throws ClassCastException if the root given to bind is not a MaterialCardView.
    return new ComponentSubscriptionViewSilverBinding((MaterialCardView) rootView, planTV,
        subscriptionCV);
  }
}
