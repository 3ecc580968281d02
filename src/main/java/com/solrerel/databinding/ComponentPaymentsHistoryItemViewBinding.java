/*
 * Binds one payments-history row whose root is a LinearLayout and whose seven children mix
 * TextViews, a MaterialCardView and a FrameLayout. inflate builds the tree from
 * component_payments_history_item_view and passes it to bind. bind finds each child by id in a
 * fixed order and either builds the binding or throws naming the first absent id. Each binding is
 * tied to the single view tree it was bound to, and no state is shared between instances.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentPaymentsHistoryItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currSubFDateTv;

  /**
   * A child card inside the row, distinct from the root, which here is a LinearLayout.
   */
  @NonNull
  public final MaterialCardView currentSubCv;

  @NonNull
  public final TextView currentSubToDateTv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView planTV;

  @NonNull
  public final TextView priceTv;

  private ComponentPaymentsHistoryItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currSubFDateTv, @NonNull MaterialCardView currentSubCv,
      @NonNull TextView currentSubToDateTv, @NonNull TextView detailsTv, @NonNull FrameLayout fl,
      @NonNull TextView planTV, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.currSubFDateTv = currSubFDateTv;
    this.currentSubCv = currentSubCv;
    this.currentSubToDateTv = currentSubToDateTv;
    this.detailsTv = detailsTv;
    this.fl = fl;
    this.planTV = planTV;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentsHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the LinearLayout's XML layout parameters are not applied without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentsHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies LayoutParams even when not attaching; attaching afterwards with
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.component_payments_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentsHistoryItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Seven lookups run in field order. For example, if detailsTv is the only missing view, the
    // first three succeed, id becomes R.id.detailsTv and the break fires, so fl, planTV and
    // priceTv are never searched.
    missingId: {
      id = R.id.currSubFDateTv;
      TextView currSubFDateTv = ViewBindings.findChildViewById(rootView, id);
      if (currSubFDateTv == null) {
        break missingId;
      }

      id = R.id.currentSubCv;
      // The result is assigned to the declared type, so a view with this id that is not a
      // MaterialCardView fails with ClassCastException rather than being reported as missing.
      MaterialCardView currentSubCv = ViewBindings.findChildViewById(rootView, id);
      if (currentSubCv == null) {
        break missingId;
      }

      id = R.id.currentSubToDateTv;
      TextView currentSubToDateTv = ViewBindings.findChildViewById(rootView, id);
      if (currentSubToDateTv == null) {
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

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ComponentPaymentsHistoryItemViewBinding((LinearLayout) rootView, currSubFDateTv,
          currentSubCv, currentSubToDateTv, detailsTv, fl, planTV, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
