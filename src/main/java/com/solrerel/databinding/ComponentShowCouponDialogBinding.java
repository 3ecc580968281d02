/*
 * Binds the coupon dialog layout, a LinearLayout holding one editable field and four labels: code,
 * fee, register action and title. Both inflate overloads finish in bind. bind resolves the five
 * children by id in order starting with ccEt. It returns a holder only when all are present and
 * otherwise throws an exception naming the first missing id.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentShowCouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only input field in this binding; it is looked up as an EditText, so the layout must use
   * that type or a subclass under id ccEt.
   */
  @NonNull
  public final EditText ccEt;

  @NonNull
  public final TextView ccTv;

  @NonNull
  public final TextView regFeeTv;

  /**
   * Although named as a button, it is looked up and stored as a TextView, so any TextView subclass
   * under this id satisfies bind.
   */
  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final TextView titleTv;

  private ComponentShowCouponDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText ccEt,
      @NonNull TextView ccTv, @NonNull TextView regFeeTv, @NonNull TextView registerBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ccEt = ccEt;
    this.ccTv = ccTv;
    this.regFeeTv = regFeeTv;
    this.registerBtn = registerBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShowCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShowCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields container-fitted layout params without attaching;
    // attaching happens only on request just below.
    View root = inflater.inflate(R.layout.component_show_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShowCouponDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id; e.g. a
    // layout missing regFeeTv fails after ccEt and ccTv and reports R.id.regFeeTv.
    missingId: {
      id = R.id.ccEt;
      EditText ccEt = ViewBindings.findChildViewById(rootView, id);
      if (ccEt == null) {
        break missingId;
      }

      id = R.id.ccTv;
      TextView ccTv = ViewBindings.findChildViewById(rootView, id);
      if (ccTv == null) {
        break missingId;
      }

      id = R.id.regFeeTv;
      TextView regFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (regFeeTv == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown
      // after all five lookups succeeded.
      return new ComponentShowCouponDialogBinding((LinearLayout) rootView, ccEt, ccTv, regFeeTv,
          registerBtn, titleTv);
    }
    // Only reached by a break, so the message names the one id whose lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
