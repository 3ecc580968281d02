/*
 * Binds the activity_institute_code layout, whose root is a ScrollView, to its codeTI input layout
 * and submitBtn button. inflate builds the layout and passes the root to bind, which checks both
 * IDs in order and throws a NullPointerException naming the first one missing.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.solrerel.R;

public final class ActivityInstituteCodeBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so a root of another class fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout codeTI;

  @NonNull
  public final Button submitBtn;

  private ActivityInstituteCodeBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout codeTI, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.codeTI = codeTI;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstituteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstituteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; attaching to a null parent
    // would fail.
    View root = inflater.inflate(R.layout.activity_institute_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstituteCodeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A missing codeTI stops the search before submitBtn is checked, so only codeTI is named.
    missingId: {
      id = R.id.codeTI;
      TextInputLayout codeTI = ViewBindings.findChildViewById(rootView, id);
      if (codeTI == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new ActivityInstituteCodeBinding((ScrollView) rootView, codeTI, submitBtn);
    }
    // Runs only when a lookup failed; id then holds that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
