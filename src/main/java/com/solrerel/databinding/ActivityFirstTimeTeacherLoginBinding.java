/*
 * Binds the activity_first_time_teacher_login layout to an object with one public final field per
 * needed view, ten in all. inflate builds the layout and hands its root to bind; bind can also be
 * called on an existing tree. bind checks the IDs one after another under the root and builds the
 * object only if none is missing, otherwise it throws a NullPointerException naming the first
 * absent ID.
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

public final class ActivityFirstTimeTeacherLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a root of any other class
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText fNameEt;

  @NonNull
  public final TextView fNameTV;

  @NonNull
  public final MaterialCardView instituteLoginCV;

  @NonNull
  public final EditText lNameEt;

  @NonNull
  public final TextView lNameTV;

  @NonNull
  public final ImageView leftCirleIv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ConstraintLayout parentCL;

  @NonNull
  public final ImageView rightCirleIv;

  @NonNull
  public final LinearLayout titleLL;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what backs the non-null
   * fields.
   */
  private ActivityFirstTimeTeacherLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText fNameEt, @NonNull TextView fNameTV,
      @NonNull MaterialCardView instituteLoginCV, @NonNull EditText lNameEt,
      @NonNull TextView lNameTV, @NonNull ImageView leftCirleIv, @NonNull Button loginBtn,
      @NonNull ConstraintLayout parentCL, @NonNull ImageView rightCirleIv,
      @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.fNameEt = fNameEt;
    this.fNameTV = fNameTV;
    this.instituteLoginCV = instituteLoginCV;
    this.lNameEt = lNameEt;
    this.lNameTV = lNameTV;
    this.leftCirleIv = leftCirleIv;
    this.loginBtn = loginBtn;
    this.parentCL = parentCL;
    this.rightCirleIv = rightCirleIv;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the returned root stays detached until the caller places it.
   */
  @NonNull
  public static ActivityFirstTimeTeacherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstTimeTeacherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root and not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_first_time_teacher_login, parent, false);
    // A true flag with a null parent makes addView fail, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstTimeTeacherLoginBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup exits this block early with id naming that view; a full pass returns inside
    // it, so the throw below runs only on failure.
    missingId: {
      id = R.id.fNameEt;
      // A view of another class under this ID fails at this assignment with a ClassCastException,
      // since the generic result is cast here.
      EditText fNameEt = ViewBindings.findChildViewById(rootView, id);
      if (fNameEt == null) {
        break missingId;
      }

      id = R.id.fNameTV;
      TextView fNameTV = ViewBindings.findChildViewById(rootView, id);
      if (fNameTV == null) {
        break missingId;
      }

      id = R.id.instituteLoginCV;
      MaterialCardView instituteLoginCV = ViewBindings.findChildViewById(rootView, id);
      if (instituteLoginCV == null) {
        break missingId;
      }

      id = R.id.lNameEt;
      EditText lNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lNameEt == null) {
        break missingId;
      }

      id = R.id.lNameTV;
      TextView lNameTV = ViewBindings.findChildViewById(rootView, id);
      if (lNameTV == null) {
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

      // All ten views exist at this point, so every field of the new object is non-null.
      return new ActivityFirstTimeTeacherLoginBinding((ConstraintLayout) rootView, fNameEt, fNameTV,
          instituteLoginCV, lNameEt, lNameTV, leftCirleIv, loginBtn, parentCL, rightCirleIv,
          titleLL);
    }
    // Resolves the ID of the first failed lookup into its package:type/entry name; later IDs are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
