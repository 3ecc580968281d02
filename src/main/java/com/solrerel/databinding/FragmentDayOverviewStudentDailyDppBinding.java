/*
 * Binds the fragment_day_overview_student_daily_dpp layout: a ConstraintLayout root with a
 * RecyclerView and a nested part, noDataCL, that is exposed as its own ComponentTvNoDataBinding
 * rather than as a plain view. inflate passes the new tree to bind. bind finds both children and
 * returns an instance only if each is there; otherwise it throws a NullPointerException naming the
 * absent id.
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

public final class FragmentDayOverviewStudentDailyDppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView rv;

  private FragmentDayOverviewStudentDailyDppBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDayOverviewStudentDailyDppBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayOverviewStudentDailyDppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_day_overview_student_daily_dpp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayOverviewStudentDailyDppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.noDataCL;
      // Fetched as a plain View, since the only check here is that it exists. Typing it is left to
      // ComponentTvNoDataBinding.bind on the next line.
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      // The nested binding is built before rv is looked up. It therefore runs even when rv turns
      // out to be missing, in which case the result is dropped.
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentDayOverviewStudentDailyDppBinding((ConstraintLayout) rootView,
          binding_noDataCL, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
