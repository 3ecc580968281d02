/*
 * Binds the fragment_day_overview_student_daily_teaching layout, which has the same shape as the
 * exams and dpp layouts: a ConstraintLayout root holding a RecyclerView and a noDataCL part.
 * noDataCL is exposed as a ComponentTvNoDataBinding. inflate builds the tree and hands it to bind.
 * bind verifies noDataCL and then rv, and builds the binding only when both exist; a missing one
 * raises a NullPointerException that names it.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentDayOverviewStudentDailyTeachingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView rv;

  private FragmentDayOverviewStudentDailyTeachingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.noDataCL = noDataCL;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayOverviewStudentDailyTeachingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The root then carries no parent-based
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayOverviewStudentDailyTeachingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_day_overview_student_daily_teaching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayOverviewStudentDailyTeachingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.noDataCL;
      // noDataCL is looked up as a generic View. ComponentTvNoDataBinding.bind on the next line
      // turns it into the typed nested binding.
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      // rv is checked after the nested binding has been created. A missing rv is therefore
      // reported only once noDataCL has been found.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentDayOverviewStudentDailyTeachingBinding((ConstraintLayout) rootView,
          binding_noDataCL, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
