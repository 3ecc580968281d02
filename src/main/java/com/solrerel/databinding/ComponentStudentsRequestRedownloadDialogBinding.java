/*
 * Binds a dialog layout whose root is a LinearLayout with five required children: four TextViews
 * and one plain View under the id dividerV. Callers either inflate, which creates the view tree
 * and hands it to bind, or call bind directly on an existing tree. Either way bind resolves all
 * five children before constructing, so a binding never holds a null field. If any id is absent,
 * the first absent one in lookup order is named in a NullPointerException.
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

public final class ComponentStudentsRequestRedownloadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final View dividerV;

  @NonNull
  public final TextView dontReqTv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView okTv;

  private ComponentStudentsRequestRedownloadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull View dividerV, @NonNull TextView dontReqTv,
      @NonNull TextView headerTv, @NonNull TextView okTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.dividerV = dividerV;
    this.dontReqTv = dontReqTv;
    this.headerTv = headerTv;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentsRequestRedownloadDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentsRequestRedownloadDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params for parent while the
    // inflater still returns the root rather than parent. Attaching then happens by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.component_students_request_redownload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentsRequestRedownloadDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.dividerV;
      // Typed as plain View, so a widget of any class carrying this id satisfies the lookup.
      View dividerV = ViewBindings.findChildViewById(rootView, id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.dontReqTv;
      TextView dontReqTv = ViewBindings.findChildViewById(rootView, id);
      if (dontReqTv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException here,
      // after all lookups have succeeded.
      return new ComponentStudentsRequestRedownloadDialogBinding((LinearLayout) rootView, cancelTv,
          dividerV, dontReqTv, headerTv, okTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
