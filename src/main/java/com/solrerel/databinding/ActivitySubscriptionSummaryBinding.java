/*
 * Binds the subscription summary layout into five typed, non-null view references under a
 * ConstraintLayout root. The inflate methods build the layout and hand it to bind, which looks up
 * each required id in order and throws a NullPointerException naming the first one not found.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

/**
 * Only bind creates instances, so every field is non-null once an object exists.
 */
public final class ActivitySubscriptionSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftCirleIv;

  @NonNull
  public final ImageView rightCirleIv;

  @NonNull
  public final Button subBtn;

  @NonNull
  public final LinearLayout subBtnLL;

  @NonNull
  public final LinearLayout titleLL;

  /**
   * Private; it only stores the references bind has already found.
   */
  private ActivitySubscriptionSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftCirleIv, @NonNull ImageView rightCirleIv, @NonNull Button subBtn,
      @NonNull LinearLayout subBtnLL, @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.leftCirleIv = leftCirleIv;
    this.rightCirleIv = rightCirleIv;
    this.subBtn = subBtn;
    this.subBtnLL = subBtnLL;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching, when requested, is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionSummaryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set, so one throw after the block
    // reports whichever lookup failed.
    missingId: {
      // Lookups run in order, so if both left_cirle_iv and subBtn are missing, only left_cirle_iv
      // is reported.
      id = R.id.left_cirle_iv;
      ImageView leftCirleIv = ViewBindings.findChildViewById(rootView, id);
      if (leftCirleIv == null) {
        break missingId;
      }

      id = R.id.right_cirle_iv;
      ImageView rightCirleIv = ViewBindings.findChildViewById(rootView, id);
      if (rightCirleIv == null) {
        break missingId;
      }

      id = R.id.subBtn;
      Button subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      id = R.id.subBtnLL;
      LinearLayout subBtnLL = ViewBindings.findChildViewById(rootView, id);
      if (subBtnLL == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast.
      return new ActivitySubscriptionSummaryBinding((ConstraintLayout) rootView, leftCirleIv,
          rightCirleIv, subBtn, subBtnLL, titleLL);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
