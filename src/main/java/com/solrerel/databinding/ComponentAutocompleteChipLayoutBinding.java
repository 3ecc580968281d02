/*
 * Wraps the view tree of R.layout.component_autocomplete_chip_layout: a ConstraintLayout holding a
 * ChipGroup, a TextInputLayout and an AutoCompleteTextView. The inflate overloads build the tree
 * and hand it to bind. bind finds the three children by ID in order, then casts the root and
 * returns the wrapper. If any child is absent, no wrapper is made and an exception names the first
 * missing ID.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.solrerel.R;

public final class ComponentAutocompleteChipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextInputLayout til;

  /**
   * The text field itself, found by its own ID, separate from the til container.
   */
  @NonNull
  public final AutoCompleteTextView tv;

  private ComponentAutocompleteChipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull TextInputLayout til, @NonNull AutoCompleteTextView tv) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.til = til;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAutocompleteChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAutocompleteChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards only on request. That
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_autocomplete_chip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAutocompleteChipLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before every lookup, so a break from any of the three checks leaves the
      // failing ID in place for the message below.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.til;
      TextInputLayout til = ViewBindings.findChildViewById(rootView, id);
      if (til == null) {
        break missingId;
      }

      // Checked last, so a layout missing both til and tv reports til, not tv.
      id = R.id.tv;
      AutoCompleteTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ComponentAutocompleteChipLayoutBinding((ConstraintLayout) rootView, chipGroup, til,
          tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
