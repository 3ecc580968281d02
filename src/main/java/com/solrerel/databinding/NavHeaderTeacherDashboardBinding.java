/*
 * Inflates nav_header_teacher_dashboard and holds its root LinearLayout, four TextViews and the
 * ImageView bound from the iv id. Construction always passes through bind, which resolves the five
 * children in field order, academicYearTv through versionTv. It stops at the first absent one and
 * reports that one's resource name in a NullPointerException.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class NavHeaderTeacherDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView academicYearTv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView versionTv;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private NavHeaderTeacherDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView academicYearTv, @NonNull TextView idTv, @NonNull ImageView iv,
      @NonNull TextView nameTv, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.academicYearTv = academicYearTv;
    this.idTv = idTv;
    this.iv = iv;
    this.nameTv = nameTv;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view separately keeps parent's layout parameters
    // while letting bind run on the new root itself. Parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.nav_header_teacher_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderTeacherDashboardBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.academicYearTv;
      TextView academicYearTv = ViewBindings.findChildViewById(rootView, id);
      if (academicYearTv == null) {
        break missingId;
      }

      id = R.id.idTv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      // The image child is looked up under R.id.iv, third in the sequence, so a missing iv is
      // reported ahead of nameTv or versionTv.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type raises
      // ClassCastException here.
      return new NavHeaderTeacherDashboardBinding((LinearLayout) rootView, academicYearTv, idTv, iv,
          nameTv, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
