/*
 * Binds a password field layout whose root is a TextInputLayout holding a TextInputEditText with
 * id tv. inflate builds it from component_edittext_password and calls bind. bind uses the root as
 * til, looks up tv beneath it, and either returns the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solrerel.R;

public final class ComponentEdittextPasswordBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * The root itself, cast rather than looked up, so it is the same object getRoot returns.
   */
  @NonNull
  public final TextInputLayout til;

  @NonNull
  public final TextInputEditText tv;

  private ComponentEdittextPasswordBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout til, @NonNull TextInputEditText tv) {
    this.rootView = rootView;
    this.til = til;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEdittextPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEdittextPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the TextInputLayout; when attachToParent is true it
    // is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_edittext_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEdittextPasswordBinding bind(@NonNull View rootView) {
    // A root that is not a TextInputLayout throws ClassCastException here, before tv is searched
    // for.
    TextInputLayout til = (TextInputLayout) rootView;

    // With a single required child the check is inline instead of a labelled block;
    // findChildViewById searches beneath the root, not the root itself.
    TextInputEditText tv = ViewBindings.findChildViewById(rootView, R.id.tv);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when tv was found, so til, tv and the root are all non-null.
    return new ComponentEdittextPasswordBinding((TextInputLayout) rootView, til, tv);
  }
}
