/*
 * Wraps the dialog layout whose root is a ScrollView and exposes its twelve required child views
 * as final fields, so callers reach the buttons, divider, text views and the six EditText inputs
 * without repeated lookups. Instances come only from bind, which inflate calls after building the
 * view tree. bind resolves every child before the private constructor runs, so a finished object
 * never holds a null view. The first child that cannot be found stops construction with an
 * exception naming its id.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentShowTeacherApproveVideoDssDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final View dividerV;

  @NonNull
  public final EditText eDateEt;

  @NonNull
  public final EditText eTimeEt;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final EditText sDateEt;

  @NonNull
  public final EditText sTimeEt;

  @NonNull
  public final EditText teacherEmailEt;

  @NonNull
  public final EditText titleEt;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already passed a null check.
   */
  private ComponentShowTeacherApproveVideoDssDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView cancelTv, @NonNull ImageButton closeBtn, @NonNull TextView descTv,
      @NonNull View dividerV, @NonNull EditText eDateEt, @NonNull EditText eTimeEt,
      @NonNull TextView okTv, @NonNull EditText sDateEt, @NonNull EditText sTimeEt,
      @NonNull EditText teacherEmailEt, @NonNull EditText titleEt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.closeBtn = closeBtn;
    this.descTv = descTv;
    this.dividerV = dividerV;
    this.eDateEt = eDateEt;
    this.eTimeEt = eTimeEt;
    this.okTv = okTv;
    this.sDateEt = sDateEt;
    this.sTimeEt = sTimeEt;
    this.teacherEmailEt = teacherEmailEt;
    this.titleEt = titleEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ComponentShowTeacherApproveVideoDssDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShowTeacherApproveVideoDssDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The framework's attach flag is always false here, even when the caller asked to attach, so
    // parent only supplies layout params. Attaching by hand below keeps the returned view the
    // layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.component_show_teacher_approve_video_dss_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShowTeacherApproveVideoDssDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result that breaks out of this labeled block
    // leaves id naming the missing view. Lookups run in a fixed order and the first missing one is
    // the one reported.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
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

      id = R.id.eDateEt;
      EditText eDateEt = ViewBindings.findChildViewById(rootView, id);
      if (eDateEt == null) {
        break missingId;
      }

      id = R.id.eTimeEt;
      EditText eTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (eTimeEt == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.sDateEt;
      EditText sDateEt = ViewBindings.findChildViewById(rootView, id);
      if (sDateEt == null) {
        break missingId;
      }

      id = R.id.sTimeEt;
      EditText sTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (sTimeEt == null) {
        break missingId;
      }

      id = R.id.teacherEmailEt;
      EditText teacherEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (teacherEmailEt == null) {
        break missingId;
      }

      id = R.id.titleEt;
      EditText titleEt = ViewBindings.findChildViewById(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ComponentShowTeacherApproveVideoDssDialogBinding((ScrollView) rootView, cancelTv,
          closeBtn, descTv, dividerV, eDateEt, eTimeEt, okTv, sDateEt, sTimeEt, teacherEmailEt,
          titleEt, titleTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing titleTv gives a message ending in id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
