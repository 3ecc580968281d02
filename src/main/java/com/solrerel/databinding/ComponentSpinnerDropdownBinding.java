/*
 * Binds a layout whose root is itself a TextInputLayout containing an AutoCompleteTextView, giving
 * callers typed access to both. inflate builds the view and passes it to bind. bind treats the
 * root as the layout field and looks up the text view as its only required child.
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

public final class ComponentSpinnerDropdownBinding implements ViewBinding {
  /**
   * Same object as til; kept separately so getRoot can satisfy ViewBinding with a precise type.
   */
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout til;

  @NonNull
  public final AutoCompleteTextView tv;

  private ComponentSpinnerDropdownBinding(@NonNull TextInputLayout rootView,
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
  public static ComponentSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so root is always the layout's own TextInputLayout, which bind casts
    // directly.
    View root = inflater.inflate(R.layout.component_spinner_dropdown, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSpinnerDropdownBinding bind(@NonNull View rootView) {
    // til is the root itself, not a looked-up child, so this cast throws ClassCastException before
    // any lookup if the root is not a TextInputLayout.
    TextInputLayout til = (TextInputLayout) rootView;

    int id;
    // tv is the only required child, so a break here always means R.id.tv was not found.
    missingId: {
      id = R.id.tv;
      AutoCompleteTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ComponentSpinnerDropdownBinding((TextInputLayout) rootView, til, tv);
    }
    // Names the missing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
