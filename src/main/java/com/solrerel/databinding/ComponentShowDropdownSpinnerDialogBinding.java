/*
 * Gives typed access to the views of the dropdown spinner dialog layout: title, description,
 * spinner label, ok and cancel text views, plus a nested binding for the spinner. Both inflate
 * methods create the layout and hand it to bind. bind looks up each required child by id, or it
 * can wrap a view inflated elsewhere. Every reference is final and set once, so a binding always
 * refers to the one view tree it was built from.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentShowDropdownSpinnerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final TextView okTv;

  /**
   * Nested binding for the included spinner layout; reach its inner views through this object,
   * since they are not fields of this class.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding spinner;

  @NonNull
  public final TextView spinnerLabelTv;

  @NonNull
  public final TextView titleTv;

  private ComponentShowDropdownSpinnerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView descTV, @NonNull TextView okTv,
      @NonNull ComponentSpinnerDropdownBinding spinner, @NonNull TextView spinnerLabelTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.descTV = descTV;
    this.okTv = okTv;
    this.spinner = spinner;
    this.spinnerLabelTv = spinnerLabelTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShowDropdownSpinnerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and added afterwards with addView, while
   * parent still lets the inflater give the root its layout parameters. When attachToParent is
   * true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ComponentShowDropdownSpinnerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_show_dropdown_spinner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShowDropdownSpinnerDialogBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.spinner;
      View spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }
      // The nested binding is built as soon as the spinner view is found, before spinnerLabelTv
      // and titleTv are checked. Any exception from the nested bind therefore surfaces ahead of a
      // later missing id.
      ComponentSpinnerDropdownBinding binding_spinner = ComponentSpinnerDropdownBinding.bind(spinner);

      id = R.id.spinnerLabelTv;
      TextView spinnerLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLabelTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ComponentShowDropdownSpinnerDialogBinding((LinearLayout) rootView, cancelTv,
          descTV, okTv, binding_spinner, spinnerLabelTv, titleTv);
    }
    // id holds the last id assigned before the break: if okTv is absent, cancelTv and descTV were
    // found and the message names okTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
