/*
 * Binds the DSS info dialog layout to final fields for its date, two status lines, subtitle, title
 * and ok text views, so callers can fill them without lookups. Inflating goes through the layout
 * inflater and then bind, and bind alone can wrap an existing view. bind resolves every child by
 * id in a fixed order and stops with an exception at the first one that is absent.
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

/**
 * Each public field is filled only through bind, so a constructed instance never holds a null view
 * reference.
 */
public final class ComponentShowDssInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView statusTvTC;

  @NonNull
  public final TextView statusTvVC;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final TextView titleTv;

  private ComponentShowDssInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTv, @NonNull TextView okTv, @NonNull TextView statusTvTC,
      @NonNull TextView statusTvVC, @NonNull TextView subTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.okTv = okTv;
    this.statusTvTC = statusTvTC;
    this.statusTvVC = statusTvVC;
    this.subTv = subTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShowDssInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here; attaching is done by addView only when attachToParent is
   * true, and in that case parent has to be non-null or NullPointerException follows.
   */
  @NonNull
  public static ComponentShowDssInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_show_dss_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShowDssInfoDialogBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    // The lookup order dateTv, okTv, statusTvTC, statusTvVC, subTv, titleTv decides which id is
    // reported when several are absent: only the first missing one appears in the message.
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.statusTvTC;
      // The lookup's result type is inferred from the variable, so a view with this id that is not
      // a TextView fails with ClassCastException at this assignment rather than in the missing-id
      // path.
      TextView statusTvTC = ViewBindings.findChildViewById(rootView, id);
      if (statusTvTC == null) {
        break missingId;
      }

      id = R.id.statusTvVC;
      TextView statusTvVC = ViewBindings.findChildViewById(rootView, id);
      if (statusTvVC == null) {
        break missingId;
      }

      id = R.id.subTv;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, matching getRoot's return type; otherwise this cast
      // throws ClassCastException.
      return new ComponentShowDssInfoDialogBinding((LinearLayout) rootView, dateTv, okTv,
          statusTvTC, statusTvVC, subTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
