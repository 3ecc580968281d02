/*
 * Binds a layout rooted at a TextInputLayout that holds an AutoCompleteTextView, exposing both
 * through final fields. Its code has the same structure as the other dropdown bindings apart from
 * the layout resource. bind takes the root itself as til and fails if the single child tv cannot
 * be found.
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

public final class ComponentSpinnerDropdownWhiteBinding implements ViewBinding {
  /**
   * Same instance as til; kept for getRoot's typed return.
   */
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout til;

  @NonNull
  public final AutoCompleteTextView tv;

  private ComponentSpinnerDropdownWhiteBinding(@NonNull TextInputLayout rootView,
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
  public static ComponentSpinnerDropdownWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSpinnerDropdownWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind receives the TextInputLayout itself, not the parent.
    View root = inflater.inflate(R.layout.component_spinner_dropdown_white, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSpinnerDropdownWhiteBinding bind(@NonNull View rootView) {
    // til and rootView refer to the same view; this cast fails before any lookup if the root is
    // not a TextInputLayout.
    TextInputLayout til = (TextInputLayout) rootView;

    int id;
    // Only one lookup, so any failure here is for R.id.tv.
    missingId: {
      id = R.id.tv;
      AutoCompleteTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ComponentSpinnerDropdownWhiteBinding((TextInputLayout) rootView, til, tv);
    }
    // Turns the missing id into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
