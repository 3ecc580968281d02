/*
 * Binds the fragment_change_password_teacher layout to typed fields: passwordCurrentEt, passwordEt
 * and passwordEtC, each a ComponentEdittextPasswordBinding, plus submitBtn. inflate builds the
 * view tree and calls bind on its root. bind checks the four ids in that order and returns an
 * instance only if every one is found. Otherwise it throws NullPointerException carrying the
 * resource name of the first absent id.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentChangePasswordTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each password field stores the binding returned by ComponentEdittextPasswordBinding.bind for
   * an included view, rather than the view itself.
   */
  @NonNull
  public final ComponentEdittextPasswordBinding passwordCurrentEt;

  @NonNull
  public final ComponentEdittextPasswordBinding passwordEt;

  @NonNull
  public final ComponentEdittextPasswordBinding passwordEtC;

  @NonNull
  public final Button submitBtn;

  private FragmentChangePasswordTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentEdittextPasswordBinding passwordCurrentEt,
      @NonNull ComponentEdittextPasswordBinding passwordEt,
      @NonNull ComponentEdittextPasswordBinding passwordEtC, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.passwordCurrentEt = passwordCurrentEt;
    this.passwordEt = passwordEt;
    this.passwordEtC = passwordEtC;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; the parent is joined by addView
    // below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordTeacherBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.passwordCurrentEt;
      View passwordCurrentEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordCurrentEt == null) {
        break missingId;
      }
      // Binding the included view happens before the next lookup, so a failure inside
      // ComponentEdittextPasswordBinding.bind stops bind before passwordEt is checked.
      ComponentEdittextPasswordBinding binding_passwordCurrentEt = ComponentEdittextPasswordBinding.bind(passwordCurrentEt);

      id = R.id.passwordEt;
      View passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }
      ComponentEdittextPasswordBinding binding_passwordEt = ComponentEdittextPasswordBinding.bind(passwordEt);

      id = R.id.passwordEtC;
      View passwordEtC = ViewBindings.findChildViewById(rootView, id);
      if (passwordEtC == null) {
        break missingId;
      }
      ComponentEdittextPasswordBinding binding_passwordEtC = ComponentEdittextPasswordBinding.bind(passwordEtC);

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // All four lookups passed; the cast requires the root of the layout to be a LinearLayout.
      return new FragmentChangePasswordTeacherBinding((LinearLayout) rootView,
          binding_passwordCurrentEt, binding_passwordEt, binding_passwordEtC, submitBtn);
    }
    // Example: with passwordEtC and submitBtn both missing, passwordEtC is checked first, so only
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
