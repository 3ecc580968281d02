/*
 * Gives callers final, typed references to the views of the
 * activity_teacher_login_profile_info_select layout, so they need no repeated findViewById calls.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up every
 * required child by id and wraps the loadingView and profileSpinner views in their own binding
 * classes. Only then does it call the private constructor. A binding is either complete or never
 * created: the first missing view ends bind with a NullPointerException naming that id.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Each public field is final and set once in the private constructor, so a binding never changes
 * which views it points to after bind returns.
 */
public final class ActivityTeacherLoginProfileInfoSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView instituteLoginCV;

  @NonNull
  public final ImageView leftCirleIv;

  /**
   * This field holds a nested binding rather than a view. bind builds it from the child with id
   * loadingView, and keeps only the binding, not the plain View.
   */
  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final ConstraintLayout parentCL;

  @NonNull
  public final ComponentSpinnerDropdownBinding profileSpinner;

  @NonNull
  public final ImageView rightCirleIv;

  @NonNull
  public final LinearLayout titleLL;

  private ActivityTeacherLoginProfileInfoSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView instituteLoginCV, @NonNull ImageView leftCirleIv,
      @NonNull ComponentCircularProgressbarWholePageBinding loadingView,
      @NonNull TextView loginBtn, @NonNull ImageView logoIv, @NonNull TextView logoutBtn,
      @NonNull ConstraintLayout parentCL, @NonNull ComponentSpinnerDropdownBinding profileSpinner,
      @NonNull ImageView rightCirleIv, @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.instituteLoginCV = instituteLoginCV;
    this.leftCirleIv = leftCirleIv;
    this.loadingView = loadingView;
    this.loginBtn = loginBtn;
    this.logoIv = logoIv;
    this.logoutBtn = logoutBtn;
    this.parentCL = parentCL;
    this.profileSpinner = profileSpinner;
    this.rightCirleIv = rightCirleIv;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherLoginProfileInfoSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are not resolved against any
    // container. Use the three-argument form when those parameters matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherLoginProfileInfoSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so that it can generate
    // the root's layout parameters, and attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.activity_teacher_login_profile_info_select, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherLoginProfileInfoSelectBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The wrapper is built right after its own null check and before the next lookup. Only the
      // nested binding is passed on to the constructor.
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.parentCL;
      ConstraintLayout parentCL = ViewBindings.findChildViewById(rootView, id);
      if (parentCL == null) {
        break missingId;
      }

      id = R.id.profileSpinner;
      View profileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (profileSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_profileSpinner = ComponentSpinnerDropdownBinding.bind(profileSpinner);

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

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even though every child lookup succeeded.
      return new ActivityTeacherLoginProfileInfoSelectBinding((ConstraintLayout) rootView,
          instituteLoginCV, leftCirleIv, binding_loadingView, loginBtn, logoIv, logoutBtn, parentCL,
          binding_profileSpinner, rightCirleIv, titleLL);
    }
    // Reached only through a break. getResourceName gives the full name, e.g.
    // "com.solrerel:id/loginBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
