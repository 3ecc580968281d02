/*
 * Wraps the default subscription-option row layout, exposing its radio button, text views, frame
 * and card as typed final fields. The inflate overloads create the tree from the layout resource
 * and pass its root to bind. bind finds all eight required children by id, in field order, and
 * throws on the first one that is absent. The fields hold the live views themselves, so text or
 * check state set through them changes the row as shown.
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

public final class ComponentUpgradeSubscriptionViewRvDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child under this id must be a RadioButton, or the assignment from the generic lookup
   * throws ClassCastException.
   */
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
  public final TextView priceUpgradeTv;

  @NonNull
  public final TextView remTimeTv;

  @NonNull
  public final MaterialCardView subscriptionCV;

  private ComponentUpgradeSubscriptionViewRvDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cbView, @NonNull TextView detailsTv, @NonNull FrameLayout fl,
      @NonNull TextView planTV, @NonNull TextView priceTv, @NonNull TextView priceUpgradeTv,
      @NonNull TextView remTimeTv, @NonNull MaterialCardView subscriptionCV) {
    this.rootView = rootView;
    this.cbView = cbView;
    this.detailsTv = detailsTv;
    this.fl = fl;
    this.planTV = planTV;
    this.priceTv = priceTv;
    this.priceUpgradeTv = priceUpgradeTv;
    this.remTimeTv = remTimeTv;
    this.subscriptionCV = subscriptionCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUpgradeSubscriptionViewRvDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUpgradeSubscriptionViewRvDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_upgrade_subscription_view_rv_default, parent, false);
    // The tree was inflated with attachToParent false, so it is added here by hand; parent must be
    // non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUpgradeSubscriptionViewRvDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so leaving the block by break keeps the id of the first
    // missing child for the error message below.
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
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.priceUpgradeTv;
      TextView priceUpgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (priceUpgradeTv == null) {
        break missingId;
      }

      id = R.id.remTimeTv;
      TextView remTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (remTimeTv == null) {
        break missingId;
      }

      id = R.id.subscriptionCV;
      MaterialCardView subscriptionCV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ComponentUpgradeSubscriptionViewRvDefaultBinding((LinearLayout) rootView,
          cbView, detailsTv, fl, planTV, priceTv, priceUpgradeTv, remTimeTv, subscriptionCV);
    }
    // For example, if priceTv is absent, the search stops after planTV, id still holds
    // R.id.priceTv, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
