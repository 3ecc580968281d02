/*
 * Wraps the signup layout's views in typed non-null fields, built either by inflating the layout
 * through inflate or by binding an already inflated root with bind. bind checks nine child ids in
 * a fixed order, wraps the included footer layout in its own binding, and throws an exception
 * naming the first missing id. Every field is final and assigned once in the private constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included footer layout, made by passing the child found under the footerV id
   * to that class's bind.
   */
  @NonNull
  public final ComponentFooterViewBinding footerV;

  /**
   * Looked up in bind by the id left_cirle_iv, so changing that id in the layout makes binding
   * fail with the missing-view exception; rightCirleIv likewise uses right_cirle_iv.
   */
  @NonNull
  public final ImageView leftCirleIv;

  @NonNull
  public final Button loginTb;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final MaterialCardView parentCV;

  @NonNull
  public final ImageView rightCirleIv;

  @NonNull
  public final MaterialCardView studentCV;

  @NonNull
  public final MaterialCardView teacherCV;

  @NonNull
  public final LinearLayout titleLL;

  private ActivitySignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentFooterViewBinding footerV, @NonNull ImageView leftCirleIv,
      @NonNull Button loginTb, @NonNull ImageView logoIv, @NonNull MaterialCardView parentCV,
      @NonNull ImageView rightCirleIv, @NonNull MaterialCardView studentCV,
      @NonNull MaterialCardView teacherCV, @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.footerV = footerV;
    this.leftCirleIv = leftCirleIv;
    this.loginTb = loginTb;
    this.logoIv = logoIv;
    this.parentCV = parentCV;
    this.rightCirleIv = rightCirleIv;
    this.studentCV = studentCV;
    this.teacherCV = teacherCV;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same steps as the other overload: inflate without attaching, so the inflated root rather than
   * the parent is bound, then add it by hand. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all nine ids among its descendants; lookups stop
   * at the first one absent.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this block to the throw below, skipping the return; id still
    // holds the id that failed.
    missingId: {
      id = R.id.footerV;
      View footerV = ViewBindings.findChildViewById(rootView, id);
      if (footerV == null) {
        break missingId;
      }
      ComponentFooterViewBinding binding_footerV = ComponentFooterViewBinding.bind(footerV);

      id = R.id.left_cirle_iv;
      ImageView leftCirleIv = ViewBindings.findChildViewById(rootView, id);
      if (leftCirleIv == null) {
        break missingId;
      }

      id = R.id.loginTb;
      Button loginTb = ViewBindings.findChildViewById(rootView, id);
      if (loginTb == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.parentCV;
      MaterialCardView parentCV = ViewBindings.findChildViewById(rootView, id);
      if (parentCV == null) {
        break missingId;
      }

      id = R.id.right_cirle_iv;
      ImageView rightCirleIv = ViewBindings.findChildViewById(rootView, id);
      if (rightCirleIv == null) {
        break missingId;
      }

      id = R.id.studentCV;
      MaterialCardView studentCV = ViewBindings.findChildViewById(rootView, id);
      if (studentCV == null) {
        break missingId;
      }

      id = R.id.teacherCV;
      MaterialCardView teacherCV = ViewBindings.findChildViewById(rootView, id);
      if (teacherCV == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivitySignupBinding((ConstraintLayout) rootView, binding_footerV, leftCirleIv,
          loginTb, logoIv, parentCV, rightCirleIv, studentCV, teacherCV, titleLL);
    }
    // Example: if footerV and left_cirle_iv are found but loginTb is not, id is R.id.loginTb and
    // the message names the resource ending in id/loginTb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
