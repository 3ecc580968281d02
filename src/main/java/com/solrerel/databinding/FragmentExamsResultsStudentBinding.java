/*
 * Inflates the student results list screen with an export TextView, an included no-data component
 * and a RecyclerView. bind checks the three ids in that order and wraps the include through
 * ComponentTvNoDataBinding.bind as soon as it is found. It throws naming the first missing id, so
 * a returned binding has every field set.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentExamsResultsStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exportReportTv;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView rv;

  private FragmentExamsResultsStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exportReportTv, @NonNull ComponentTvNoDataBinding noDataCL,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.exportReportTv = exportReportTv;
    this.noDataCL = noDataCL;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamsResultsStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamsResultsStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only provides layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_exams_results_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamsResultsStudentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If exportReportTv and rv are both absent, exportReportTv is the one named.
    missingId: {
      id = R.id.exportReportTv;
      TextView exportReportTv = ViewBindings.findChildViewById(rootView, id);
      if (exportReportTv == null) {
        break missingId;
      }

      id = R.id.noDataCL;
      // Found as a plain View because it is an include. It is wrapped before rv is checked, so a
      // problem inside ComponentTvNoDataBinding.bind shows up even when rv is also missing.
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentExamsResultsStudentBinding((ConstraintLayout) rootView, exportReportTv,
          binding_noDataCL, rv);
    }
    // e.g. "com.solrerel:id/rv" when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
