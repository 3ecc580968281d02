/*
 * Binds the activity_forgot_password layout to an object with public fields for twelve IDs, two of
 * which are exposed as nested bindings instead of raw views. inflate builds the layout and passes
 * its root to bind, or bind is called on an existing tree. bind checks the IDs in a fixed order;
 * for footerV and loadingView it wraps the found view in that component's own binding before
 * moving on. The object is built only if every lookup succeeds, otherwise a NullPointerException
 * names the first missing ID.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of any other class fails with a
   * ClassCastException before the object is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final Button fPasswordBtn;

  /**
   * Holds a nested binding, not a view: bind wraps the found footerV view with
   * ComponentFooterViewBinding.bind, so the footer's inner views are reached through this object.
   */
  @NonNull
  public final ComponentFooterViewBinding footerV;

  @NonNull
  public final MaterialCardView instituteLoginCV;

  @NonNull
  public final ImageView leftCirleIv;

  /**
   * Same pattern as footerV: the loadingView view is wrapped by
   * ComponentCircularProgressbarWholePageBinding.bind and only that binding is kept.
   */
  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ConstraintLayout parentCL;

  @NonNull
  public final ImageView rightCirleIv;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final EditText userIdEt;

  @NonNull
  public final TextView userIdTv;

  /**
   * Takes the two nested bindings in place of their views; only bind calls it, after every lookup
   * has succeeded.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailEt, @NonNull Button fPasswordBtn,
      @NonNull ComponentFooterViewBinding footerV, @NonNull MaterialCardView instituteLoginCV,
      @NonNull ImageView leftCirleIv, @NonNull ComponentCircularProgressbarWholePageBinding loadingView,
      @NonNull ImageView logoIv, @NonNull ConstraintLayout parentCL, @NonNull ImageView rightCirleIv,
      @NonNull LinearLayout titleLL, @NonNull EditText userIdEt, @NonNull TextView userIdTv) {
    this.rootView = rootView;
    this.emailEt = emailEt;
    this.fPasswordBtn = fPasswordBtn;
    this.footerV = footerV;
    this.instituteLoginCV = instituteLoginCV;
    this.leftCirleIv = leftCirleIv;
    this.loadingView = loadingView;
    this.logoIv = logoIv;
    this.parentCL = parentCL;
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
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, since attachToRoot is false; the root
    // is attached only by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A null lookup exits this block with id naming that view; a full pass returns inside it, so
    // the throw after it runs only on failure.
    missingId: {
      id = R.id.emailEt;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.fPasswordBtn;
      Button fPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (fPasswordBtn == null) {
        break missingId;
      }

      id = R.id.footerV;
      // Looked up as a plain View because only its presence is checked here; the nested bind on
      // the next step does the rest.
      View footerV = ViewBindings.findChildViewById(rootView, id);
      if (footerV == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if it throws, that error takes the place of any
      // later missing ID in this layout.
      ComponentFooterViewBinding binding_footerV = ComponentFooterViewBinding.bind(footerV);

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
      // Ordered the same way: its nested bind runs before logoIv and the later IDs are checked.
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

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

      // Passes the nested bindings, not the raw footerV and loadingView views, matching the field
      // types.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, emailEt, fPasswordBtn,
          binding_footerV, instituteLoginCV, leftCirleIv, binding_loadingView, logoIv, parentCL,
          rightCirleIv, titleLL, userIdEt, userIdTv);
    }
    // Names only the first ID in lookup order that was missing, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
