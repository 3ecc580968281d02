/*
 * Binds the DSS update teacher dialog layout: title, spinner label, ok and cancel text views, plus
 * a nested binding for the included spinner. The inflate methods build the layout and pass it to
 * bind, which checks each required id in order. bind throws on the first absent view and otherwise
 * returns an instance whose final fields all point into that tree.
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

public final class ComponentShowDssUpdateTeacherDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView okTv;

  /**
   * Binding object for the included spinner layout, created from the view found under the spinner
   * id.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding spinner;

  @NonNull
  public final TextView spinnerLabelTv;

  @NonNull
  public final TextView titleTv;

  private ComponentShowDssUpdateTeacherDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView okTv,
      @NonNull ComponentSpinnerDropdownBinding spinner, @NonNull TextView spinnerLabelTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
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
  public static ComponentShowDssUpdateTeacherDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself; addView does it when attachToParent is true, so that
   * case needs a non-null parent or NullPointerException follows.
   */
  @NonNull
  public static ComponentShowDssUpdateTeacherDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_show_dss_update_teacher_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShowDssUpdateTeacherDialogBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    // Ids are checked as cancelTv, okTv, spinner, spinnerLabelTv, titleTv. With both okTv and
    // titleTv absent, for example, the reported id is okTv.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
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
      // The nested bind runs right after the spinner view is found, so its own failures come
      // before spinnerLabelTv and titleTv are checked.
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

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ComponentShowDssUpdateTeacherDialogBinding((LinearLayout) rootView, cancelTv, okTv,
          binding_spinner, spinnerLabelTv, titleTv);
    }
    // id still holds the value from the check that broke out of the block, so the message names
    // the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
