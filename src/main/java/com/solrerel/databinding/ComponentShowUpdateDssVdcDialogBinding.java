/*
 * Binds the dialog layout whose root is a LinearLayout to four required children: two text views
 * used as actions, an EditText and a title text view. inflate builds the tree and hands its root
 * to bind. bind finds each child by id and constructs the holder only when all four exist;
 * otherwise it throws with the first missing id's name.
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

public final class ComponentShowUpdateDssVdcDialogBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView openMeetTv;

  @NonNull
  public final EditText titleEt;

  @NonNull
  public final TextView titleTv;

  /**
   * Reachable only from bind, which has already null-checked every argument.
   */
  private ComponentShowUpdateDssVdcDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView okTv, @NonNull TextView openMeetTv, @NonNull EditText titleEt,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.okTv = okTv;
    this.openMeetTv = openMeetTv;
    this.titleEt = titleEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShowUpdateDssVdcDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShowUpdateDssVdcDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape layout params while keeping
    // root as the layout's own view for bind.
    View root = inflater.inflate(R.layout.component_show_update_dss_vdc_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShowUpdateDssVdcDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id is assigned before each lookup so
    // it still holds the failing id after the break.
    missingId: {
      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.openMeetTv;
      TextView openMeetTv = ViewBindings.findChildViewById(rootView, id);
      if (openMeetTv == null) {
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

      // Assumes the root is a LinearLayout; a different root type throws ClassCastException here.
      return new ComponentShowUpdateDssVdcDialogBinding((LinearLayout) rootView, okTv, openMeetTv,
          titleEt, titleTv);
    }
    // Only reached by breaking out of the block above; the resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
