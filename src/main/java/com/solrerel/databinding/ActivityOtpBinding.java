/*
 * Binds the activity_otp layout to typed references for its ten identified child views. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds each required child
 * by id and builds the instance through the private constructor. A child that cannot be found
 * stops binding with an exception, so a returned binding always has every field set. getRoot hands
 * back the inflated root view.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

/**
 * Instances come only from bind, because the constructor is private, so each public field is
 * assigned once to a view that bind actually found in the tree.
 */
public final class ActivityOtpBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed through getRoot; bind casts the supplied root to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView instituteLoginCV;

  @NonNull
  public final ImageView leftCirleIv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText otpEt;

  @NonNull
  public final TextView otpTV;

  @NonNull
  public final ConstraintLayout parentCL;

  @NonNull
  public final Button resendOtpBtn;

  @NonNull
  public final ImageView rightCirleIv;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final LinearLayout titleLL;

  /**
   * Only stores the references; every lookup and null check has already happened in bind.
   */
  private ActivityOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView instituteLoginCV, @NonNull ImageView leftCirleIv,
      @NonNull Button loginBtn, @NonNull EditText otpEt, @NonNull TextView otpTV,
      @NonNull ConstraintLayout parentCL, @NonNull Button resendOtpBtn,
      @NonNull ImageView rightCirleIv, @NonNull TextView timerTextView,
      @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.instituteLoginCV = instituteLoginCV;
    this.leftCirleIv = leftCirleIv;
    this.loginBtn = loginBtn;
    this.otpEt = otpEt;
    this.otpTV = otpTV;
    this.parentCL = parentCL;
    this.resendOtpBtn = resendOtpBtn;
    this.rightCirleIv = rightCirleIv;
    this.timerTextView = timerTextView;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root comes back detached and the inflater gives it
   * no layout params from a parent.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the inflater
    // returns the layout's own root rather than the parent; the parent only supplies layout params
    // here, and the view is added explicitly below.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    // Passing true together with a null parent throws NullPointerException at addView, so
    // attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before searching, so when a lookup returns null and breaks out of the
    // labeled block, id still holds that view's id; only the first missing view in this order is
    // reported, and later ones are never checked.
    missingId: {
      id = R.id.instituteLoginCV;
      MaterialCardView instituteLoginCV = ViewBindings.findChildViewById(rootView, id);
      if (instituteLoginCV == null) {
        break missingId;
      }

      id = R.id.left_cirle_iv;
      ImageView leftCirleIv = ViewBindings.findChildViewById(rootView, id);
      if (leftCirleIv == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.otpEt;
      EditText otpEt = ViewBindings.findChildViewById(rootView, id);
      if (otpEt == null) {
        break missingId;
      }

      id = R.id.otpTV;
      TextView otpTV = ViewBindings.findChildViewById(rootView, id);
      if (otpTV == null) {
        break missingId;
      }

      id = R.id.parentCL;
      ConstraintLayout parentCL = ViewBindings.findChildViewById(rootView, id);
      if (parentCL == null) {
        break missingId;
      }

      id = R.id.resendOtpBtn;
      Button resendOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpBtn == null) {
        break missingId;
      }

      id = R.id.right_cirle_iv;
      ImageView rightCirleIv = ViewBindings.findChildViewById(rootView, id);
      if (rightCirleIv == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityOtpBinding((ConstraintLayout) rootView, instituteLoginCV, leftCirleIv,
          loginBtn, otpEt, otpTV, parentCL, resendOtpBtn, rightCirleIv, timerTextView, titleLL);
    }
    // Turns the numeric id into its resource name so the exception names the view, for example
    // "com.solrerel:id/otpEt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
