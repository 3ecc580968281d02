/*
 * Builds or wraps the activity_login_teacher layout and exposes its views as typed, non-null
 * fields. Both inflate overloads create the tree from the teacher layout and then call bind; bind
 * can also wrap a tree that already exists. bind checks each id in a fixed order and throws as
 * soon as one view is missing, so an instance is only ever created with all of its fields found.
 * The footer, loading overlay and password field are included layouts, so each one is held as its
 * own binding. The root is kept private and is returned by getRoot.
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

import com.google.android.gms.common.SignInButton;
import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ActivityLoginTeacherBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts its argument to ConstraintLayout, so the layout must have
   * one at its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentFooterViewBinding footerV;

  @NonNull
  public final TextView forgotPTv;

  @NonNull
  public final SignInButton googleSignInBtn;

  @NonNull
  public final MaterialCardView instituteLoginCV;

  @NonNull
  public final ImageView leftCirleIv;

  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout loginBtnLL;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ConstraintLayout parentCL;

  /**
   * Binding for an included layout, created from the view found under R.id.passwordEt. The
   * password input itself lives inside that binding.
   */
  @NonNull
  public final ComponentEdittextPasswordBinding passwordEt;

  @NonNull
  public final TextView passwordTv;

  @NonNull
  public final ImageView rightCirleIv;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final EditText userIdEt;

  @NonNull
  public final TextView userIdTv;

  /**
   * Private, so every instance comes from bind with all sixteen views already found.
   */
  private ActivityLoginTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentFooterViewBinding footerV, @NonNull TextView forgotPTv,
      @NonNull SignInButton googleSignInBtn, @NonNull MaterialCardView instituteLoginCV,
      @NonNull ImageView leftCirleIv, @NonNull ComponentCircularProgressbarWholePageBinding loadingView,
      @NonNull Button loginBtn, @NonNull LinearLayout loginBtnLL, @NonNull ImageView logoIv,
      @NonNull ConstraintLayout parentCL, @NonNull ComponentEdittextPasswordBinding passwordEt,
      @NonNull TextView passwordTv, @NonNull ImageView rightCirleIv, @NonNull LinearLayout titleLL,
      @NonNull EditText userIdEt, @NonNull TextView userIdTv) {
    this.rootView = rootView;
    this.footerV = footerV;
    this.forgotPTv = forgotPTv;
    this.googleSignInBtn = googleSignInBtn;
    this.instituteLoginCV = instituteLoginCV;
    this.leftCirleIv = leftCirleIv;
    this.loadingView = loadingView;
    this.loginBtn = loginBtn;
    this.loginBtnLL = loginBtnLL;
    this.logoIv = logoIv;
    this.parentCL = parentCL;
    this.passwordEt = passwordEt;
    this.passwordTv = passwordTv;
    this.rightCirleIv = rightCirleIv;
    this.titleLL = titleLL;
    this.userIdEt = userIdEt;
    this.userIdTv = userIdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent: the root stays detached, and no container gives it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always turned off during inflation, and the root is added by hand when
    // requested. A non-null parent still provides layout parameters. If attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below. Success returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.footerV;
      View footerV = ViewBindings.findChildViewById(rootView, id);
      if (footerV == null) {
        break missingId;
      }
      // The included layout's view is passed to its own binding class, so this field holds a
      // binding, not a View. loadingView and passwordEt are handled the same way.
      ComponentFooterViewBinding binding_footerV = ComponentFooterViewBinding.bind(footerV);

      id = R.id.forgotPTv;
      TextView forgotPTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPTv == null) {
        break missingId;
      }

      id = R.id.googleSignInBtn;
      SignInButton googleSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInBtn == null) {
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
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginBtnLL;
      LinearLayout loginBtnLL = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLL == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.parentCL;
      ConstraintLayout parentCL = ViewBindings.findChildViewById(rootView, id);
      if (parentCL == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      View passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }
      ComponentEdittextPasswordBinding binding_passwordEt = ComponentEdittextPasswordBinding.bind(passwordEt);

      id = R.id.passwordTv;
      TextView passwordTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordTv == null) {
        break missingId;
      }

      id = R.id.right_cirle_iv;
      ImageView rightCirleIv = ViewBindings.findChildViewById(rootView, id);
      if (rightCirleIv == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.userIdEt;
      EditText userIdEt = ViewBindings.findChildViewById(rootView, id);
      if (userIdEt == null) {
        break missingId;
      }

      id = R.id.userIdTv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityLoginTeacherBinding((ConstraintLayout) rootView, binding_footerV,
          forgotPTv, googleSignInBtn, instituteLoginCV, leftCirleIv, binding_loadingView,
          loginBtn, loginBtnLL, logoIv, parentCL, binding_passwordEt, passwordTv, rightCirleIv,
          titleLL, userIdEt, userIdTv);
    }
    // id is left at the lookup that failed. For example, if every view up to titleLL is found but
    // userIdEt is not, id is R.id.userIdEt, and getResourceName turns it into the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view fails here at bind time, not later when one of the fields
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
