/*
 * Binds a layout whose root is a TextInputLayout wrapping an AutoCompleteTextView and exposes both
 * as typed fields. Its code matches the other dropdown binding in shape and differs only in the
 * layout resource it inflates. bind uses the root as til and requires one child, tv.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.solrerel.R;

public final class ComponentSpinnerDropdownGradientBinding implements ViewBinding {
  /**
   * Holds the same view as til; getRoot returns it as a TextInputLayout.
   */
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout til;

  @NonNull
  public final AutoCompleteTextView tv;

  private ComponentSpinnerDropdownGradientBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout til, @NonNull AutoCompleteTextView tv) {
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
  public static ComponentSpinnerDropdownGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSpinnerDropdownGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so root stays the inflated TextInputLayout; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.component_spinner_dropdown_gradient, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSpinnerDropdownGradientBinding bind(@NonNull View rootView) {
    // The root doubles as til. A root of any other type throws ClassCastException here, before the
    // child lookup runs.
    TextInputLayout til = (TextInputLayout) rootView;

    int id;
    // With one required child, reaching the code after this block means tv was absent from the
    // inflated layout.
    missingId: {
      id = R.id.tv;
      AutoCompleteTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ComponentSpinnerDropdownGradientBinding((TextInputLayout) rootView, til, tv);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
