/*
 * Binds the activity_signup_student_two layout to a fixed set of typed fields. inflate creates the
 * tree from that layout and passes its root to bind, which looks up 15 ids in order. bind either
 * builds an instance or throws, naming the first id it could not find. Only loadingView is wrapped
 * in a sub-binding, ComponentCircularProgressbarWholePageBinding; every other field stores the
 * view that was found, and all references are final.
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

public final class ActivitySignupStudentTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final LinearLayout firstLL;

  @NonNull
  public final MaterialCardView instituteLoginCV;

  @NonNull
  public final ImageView leftCirleIv;

  /**
   * Holds a binding object rather than a View, so the inner widgets are reached through its
   * fields.
   */
  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final EditText otpEt;

  @NonNull
  public final LinearLayout otpLayout;

  /**
   * Found below the root by lookup, so it is a different ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout parentCL;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TextView resendOtpTv;

  @NonNull
  public final ImageView rightCirleIv;

  @NonNull
  public final TextView sendOtpBtn;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final TextView verifyOtpBtn;

  /**
   * Private, so an instance exists only after bind has found all 15 views; it stores them
   * unchecked.
   */
  private ActivitySignupStudentTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailEt, @NonNull LinearLayout firstLL,
      @NonNull MaterialCardView instituteLoginCV, @NonNull ImageView leftCirleIv,
      @NonNull ComponentCircularProgressbarWholePageBinding loadingView, @NonNull ImageView logoIv,
      @NonNull EditText otpEt, @NonNull LinearLayout otpLayout, @NonNull ConstraintLayout parentCL,
      @NonNull Button registerBtn, @NonNull TextView resendOtpTv, @NonNull ImageView rightCirleIv,
      @NonNull TextView sendOtpBtn, @NonNull LinearLayout titleLL, @NonNull TextView verifyOtpBtn) {
    this.rootView = rootView;
    this.emailEt = emailEt;
    this.firstLL = firstLL;
    this.instituteLoginCV = instituteLoginCV;
    this.leftCirleIv = leftCirleIv;
    this.loadingView = loadingView;
    this.logoIv = logoIv;
    this.otpEt = otpEt;
    this.otpLayout = otpLayout;
    this.parentCL = parentCL;
    this.registerBtn = registerBtn;
    this.resendOtpTv = resendOtpTv;
    this.rightCirleIv = rightCirleIv;
    this.sendOtpBtn = sendOtpBtn;
    this.titleLL = titleLL;
    this.verifyOtpBtn = verifyOtpBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupStudentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupStudentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, which bind needs. Attaching
    // is done by hand below, and a given parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_signup_student_two, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupStudentTwoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block know which lookup broke out.
      id = R.id.emailEt;
      // The generic result is cast to EditText at this assignment, so a wrong widget type under
      // this id throws ClassCastException rather than being reported as missing.
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.firstLL;
      LinearLayout firstLL = ViewBindings.findChildViewById(rootView, id);
      if (firstLL == null) {
        break missingId;
      }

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

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Only the wrapper is kept; the raw loadingView View is not passed on.
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.otpEt;
      EditText otpEt = ViewBindings.findChildViewById(rootView, id);
      if (otpEt == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.parentCL;
      ConstraintLayout parentCL = ViewBindings.findChildViewById(rootView, id);
      if (parentCL == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.resendOtpTv;
      TextView resendOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpTv == null) {
        break missingId;
      }

      id = R.id.right_cirle_iv;
      ImageView rightCirleIv = ViewBindings.findChildViewById(rootView, id);
      if (rightCirleIv == null) {
        break missingId;
      }

      id = R.id.sendOtpBtn;
      TextView sendOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpBtn == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.verifyOtpBtn;
      TextView verifyOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpBtn == null) {
        break missingId;
      }

      // Several arguments share a type, such as the three TextViews, so this order must match the
      // constructor's parameters; a swap would compile and mislabel the fields.
      return new ActivitySignupStudentTwoBinding((ConstraintLayout) rootView, emailEt, firstLL,
          instituteLoginCV, leftCirleIv, binding_loadingView, logoIv, otpEt, otpLayout, parentCL,
          registerBtn, resendOtpTv, rightCirleIv, sendOtpBtn, titleLL, verifyOtpBtn);
    }
    // id holds the value set just before the failed lookup. For example, if otpEt and titleLL are
    // both absent, the block exits at otpEt, so R.id.otpEt is the entry named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
