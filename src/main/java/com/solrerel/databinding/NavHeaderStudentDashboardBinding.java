/*
 * Inflates nav_header_student_dashboard and exposes its root LinearLayout plus five TextViews and
 * one ImageView as final fields. Both inflate overloads end in bind, which checks the six children
 * one after another: academicYearTv, idTv, imageView, nameTv, subscriptionType, versionTv. The
 * first absent child stops the search, so only that id appears in the error even if later ones are
 * missing too. The holder is built only when all six exist.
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

public final class NavHeaderStudentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView academicYearTv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView subscriptionType;

  @NonNull
  public final TextView versionTv;

  private NavHeaderStudentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView academicYearTv, @NonNull TextView idTv, @NonNull ImageView imageView,
      @NonNull TextView nameTv, @NonNull TextView subscriptionType, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.academicYearTv = academicYearTv;
    this.idTv = idTv;
    this.imageView = imageView;
    this.nameTv = nameTv;
    this.subscriptionType = subscriptionType;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderStudentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderStudentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is withheld from the inflater and handled by addView instead, so bind always
    // runs on the inflated root whether or not it is attached. Parent must be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.nav_header_student_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderStudentDashboardBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Example: if idTv and versionTv are both missing, the walk stops at idTv after academicYearTv
    // succeeds. At that point id still holds R.id.idTv, and the exception names that id.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.subscriptionType;
      TextView subscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionType == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      return new NavHeaderStudentDashboardBinding((LinearLayout) rootView, academicYearTv, idTv,
          imageView, nameTv, subscriptionType, versionTv);
    }
    // The stored id is converted to its full resource name, so the message points at the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
