/*
 * Binds the confirmation dialog layout: a LinearLayout root with title, description, cancel and OK
 * labels and a divider view. Inflating or binding an existing view both end in bind. bind resolves
 * the five children in the fixed order cancelTv, descTv, dividerV, okTv, titleTv. It builds the
 * holder when every lookup succeeds and throws on the first one that does not.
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

public final class ComponentShowConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cancel and OK are plain TextViews, so bind needs only TextViews under these ids.
   */
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView descTv;

  /**
   * Looked up as a plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View dividerV;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView titleTv;

  private ComponentShowConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView descTv, @NonNull View dividerV,
      @NonNull TextView okTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.descTv = descTv;
    this.dividerV = dividerV;
    this.okTv = okTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShowConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShowConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, so the root is attached to parent only by the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.component_show_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShowConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing: with both okTv
    // and titleTv absent, the break happens at okTv and only that id is named.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.dividerV;
      View dividerV = ViewBindings.findChildViewById(rootView, id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ComponentShowConfirmDialogBinding((LinearLayout) rootView, cancelTv, descTv,
          dividerV, okTv, titleTv);
    }
    // getResourceName turns the failed id into a readable package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
