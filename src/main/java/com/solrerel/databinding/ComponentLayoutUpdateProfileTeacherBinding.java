/*
 * Gives typed access to a LinearLayout holding an included spinner layout and a submit Button.
 * Both inflate overloads end in bind, which finds the included root, builds its
 * ComponentSpinnerDropdownBinding, then finds the button before calling the private constructor.
 * The included layout's views are reached through profileSpinner, not through fields of this
 * class.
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

public final class ComponentLayoutUpdateProfileTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the included layout rather than a View, so callers reach the spinner's
   * inner views through it.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding profileSpinner;

  @NonNull
  public final Button submitBtn;

  private ComponentLayoutUpdateProfileTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentSpinnerDropdownBinding profileSpinner, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.profileSpinner = profileSpinner;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutUpdateProfileTeacherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutUpdateProfileTeacherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the addView below does the attaching; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.component_layout_update_profile_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutUpdateProfileTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // profileSpinner is checked first, so when both ids are missing the exception names
    // profileSpinner.
    missingId: {
      id = R.id.profileSpinner;
      View profileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (profileSpinner == null) {
        break missingId;
      }
      // Runs only after the included root has been found.
      ComponentSpinnerDropdownBinding binding_profileSpinner = ComponentSpinnerDropdownBinding.bind(profileSpinner);

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ComponentLayoutUpdateProfileTeacherBinding((LinearLayout) rootView,
          binding_profileSpinner, submitBtn);
    }
    // Names the missing view by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
