/*
 * Binds the DSS student dialog layout: title text, an editable title field, a spinner label, ok
 * and cancel text views, and a nested binding for the included spinner. Inflation always ends in
 * bind, which resolves each child by id in a fixed order. When a lookup fails, bind throws with
 * that view's resource name. The nested spinner binding is created inside this process, so its own
 * required views are checked as part of binding this dialog.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentShowDssStudentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView okTv;

  /**
   * Holds the included spinner through its own binding class; its inner views are reached from
   * this object rather than from this class.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding spinner;

  @NonNull
  public final TextView spinnerLabelTv;

  /**
   * An EditText, unlike the other text views here, so it carries text the user types into the
   * dialog.
   */
  @NonNull
  public final EditText titleEt;

  @NonNull
  public final TextView titleTv;

  private ComponentShowDssStudentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView okTv,
      @NonNull ComponentSpinnerDropdownBinding spinner, @NonNull TextView spinnerLabelTv,
      @NonNull EditText titleEt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.okTv = okTv;
    this.spinner = spinner;
    this.spinnerLabelTv = spinnerLabelTv;
    this.titleEt = titleEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShowDssStudentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters, since attachToRoot is fixed at false. A
   * true attachToParent adds the root with addView and then requires a non-null parent.
   */
  @NonNull
  public static ComponentShowDssStudentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_show_dss_student_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShowDssStudentDialogBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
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
      // Binding the spinner here, before spinnerLabelTv, titleEt and titleTv are looked up, means
      // a failure inside the nested bind is thrown before any of those later ids are checked.
      ComponentSpinnerDropdownBinding binding_spinner = ComponentSpinnerDropdownBinding.bind(spinner);

      id = R.id.spinnerLabelTv;
      TextView spinnerLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLabelTv == null) {
        break missingId;
      }

      id = R.id.titleEt;
      // The target type comes from this variable, so a view with this id that is not an EditText
      // throws ClassCastException here instead of reaching the missing-id message.
      EditText titleEt = ViewBindings.findChildViewById(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, the type getRoot returns.
      return new ComponentShowDssStudentDialogBinding((LinearLayout) rootView, cancelTv, okTv,
          binding_spinner, spinnerLabelTv, titleEt, titleTv);
    }
    // The message names only the first missing id in lookup order, even if later views are absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
