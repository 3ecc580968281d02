/*
 * Binds the fragment_baseline layout, exposing three RecyclerViews, a LinearLayout and the binding
 * of an included no-data component under a ConstraintLayout root. inflate produces the tree and
 * calls bind. bind looks up examsRv, gradeRv, noDataCL, parentLL and subjectRv in that order and
 * wraps noDataCL in ComponentTvNoDataBinding. If any lookup fails, it stops and throws a
 * NullPointerException naming the first missing ID, so a returned binding holds all five
 * references.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentBaselineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView examsRv;

  @NonNull
  public final RecyclerView gradeRv;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final RecyclerView subjectRv;

  /**
   * examsRv, gradeRv and subjectRv share the RecyclerView type, so their positions here and in the
   * call inside bind must match; otherwise the fields point at the wrong lists without any compile
   * error.
   */
  private FragmentBaselineBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView examsRv,
      @NonNull RecyclerView gradeRv, @NonNull ComponentTvNoDataBinding noDataCL,
      @NonNull LinearLayout parentLL, @NonNull RecyclerView subjectRv) {
    this.rootView = rootView;
    this.examsRv = examsRv;
    this.gradeRv = gradeRv;
    this.noDataCL = noDataCL;
    this.parentLL = parentLL;
    this.subjectRv = subjectRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaselineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaselineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only shapes the root's layout parameters, and
    // addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.fragment_baseline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaselineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.examsRv;
      RecyclerView examsRv = ViewBindings.findChildViewById(rootView, id);
      if (examsRv == null) {
        break missingId;
      }

      id = R.id.gradeRv;
      RecyclerView gradeRv = ViewBindings.findChildViewById(rootView, id);
      if (gradeRv == null) {
        break missingId;
      }

      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.parentLL;
      LinearLayout parentLL = ViewBindings.findChildViewById(rootView, id);
      if (parentLL == null) {
        break missingId;
      }

      id = R.id.subjectRv;
      RecyclerView subjectRv = ViewBindings.findChildViewById(rootView, id);
      if (subjectRv == null) {
        break missingId;
      }

      return new FragmentBaselineBinding((ConstraintLayout) rootView, examsRv, gradeRv,
          binding_noDataCL, parentLL, subjectRv);
    }
    // This line is reached only through a break, so id names the view whose lookup returned null.
    // For instance, a layout lacking both gradeRv and subjectRv reports only gradeRv, because it
    // is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
