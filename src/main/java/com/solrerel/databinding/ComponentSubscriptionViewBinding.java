/*
 * Binds a subscription card whose root MaterialCardView holds a TextView planTV and a RadioButton
 * rb. Both inflate overloads end in bind, which looks up the two children, reuses the root as
 * subscriptionCV, and only then builds the binding, so every field is non-null on return. A
 * missing child is reported by its resource name in a NullPointerException.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentSubscriptionViewBinding implements ViewBinding {
  /**
   * Same object as subscriptionCV; both refer to the card root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView planTV;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final MaterialCardView subscriptionCV;

  private ComponentSubscriptionViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView planTV, @NonNull RadioButton rb, @NonNull MaterialCardView subscriptionCV) {
    this.rootView = rootView;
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
  public static ComponentSubscriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSubscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the card root itself; attaching by hand
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.component_subscription_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSubscriptionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.planTV;
      TextView planTV = ViewBindings.findChildViewById(rootView, id);
      if (planTV == null) {
        break missingId;
      }

      id = R.id.rb;
      // The lookup is typed RadioButton; if the view with id rb is of some other class, the
      // assignment fails with ClassCastException rather than the missing-view error.
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      MaterialCardView subscriptionCV = (MaterialCardView) rootView;

      return new ComponentSubscriptionViewBinding((MaterialCardView) rootView, planTV, rb,
          subscriptionCV);
    }
    // With planTV present and rb absent, id still holds R.id.rb here, so the message names rb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
