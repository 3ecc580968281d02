/*
 * Binds the fragment_day_overview_student_daily_exams layout: a RecyclerView and a nested noDataCL
 * part under a ConstraintLayout root. noDataCL is wrapped in a ComponentTvNoDataBinding so callers
 * reach its contents through that object. Both inflate overloads end in bind, which returns an
 * instance only after both children are found. Otherwise it throws a NullPointerException with the
 * missing id's name.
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

public final class FragmentDayOverviewStudentDailyExamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView rv;

  private FragmentDayOverviewStudentDailyExamsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDayOverviewStudentDailyExamsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayOverviewStudentDailyExamsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's root. The
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_day_overview_student_daily_exams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayOverviewStudentDailyExamsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.noDataCL;
      // Only presence is checked at this step. The view is then passed to
      // ComponentTvNoDataBinding.bind, and the resulting wrapper is what the field stores.
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      // For example, if both children are missing, the noDataCL check breaks first, so the message
      // names noDataCL and rv is never looked up.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here or the cast throws ClassCastException.
      return new FragmentDayOverviewStudentDailyExamsBinding((ConstraintLayout) rootView,
          binding_noDataCL, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
