/*
 * Binds the online class info dialog layout: title, subtitle, ssTv and ok text views plus a
 * RecyclerView for a list, each held in a final field. The inflate methods build the layout and
 * call bind. bind looks up all five children by id and fails with the resource name of the first
 * one absent. Only references are stored, so callers still configure the list themselves.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentShowOnlineClassInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okTv;

  /**
   * Returned as found. This class sets no adapter or layout manager, so callers must attach them
   * before the list can show rows.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView ssTv;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final TextView titleTv;

  private ComponentShowOnlineClassInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView okTv, @NonNull RecyclerView rv, @NonNull TextView ssTv,
      @NonNull TextView subTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.okTv = okTv;
    this.rv = rv;
    this.ssTv = ssTv;
    this.subTv = subTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShowOnlineClassInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and attached with addView only when attachToParent is true. In
   * that case parent must be non-null.
   */
  @NonNull
  public static ComponentShowOnlineClassInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_show_online_class_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShowOnlineClassInfoDialogBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.rv;
      // The view under this id must be a RecyclerView. Another widget type throws
      // ClassCastException at this assignment instead of the missing-id error.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.ssTv;
      TextView ssTv = ViewBindings.findChildViewById(rootView, id);
      if (ssTv == null) {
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

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here.
      return new ComponentShowOnlineClassInfoDialogBinding((LinearLayout) rootView, okTv, rv, ssTv,
          subTv, titleTv);
    }
    // Only the first absent id in the order okTv, rv, ssTv, subTv, titleTv is reported, even when
    // later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
