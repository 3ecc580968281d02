/*
 * Binds the fragment_class_plan_teacher layout, whose root is a ConstraintLayout, to two fields:
 * dailyTeachingRv and a ComponentTvNoDataBinding built over the noDataCL child. inflate builds the
 * tree and calls bind, which throws NullPointerException naming the first id it cannot find.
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

public final class FragmentClassPlanTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dailyTeachingRv;

  /**
   * Holds the binding built over the included view, not the view itself.
   */
  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  private FragmentClassPlanTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dailyTeachingRv, @NonNull ComponentTvNoDataBinding noDataCL) {
    this.rootView = rootView;
    this.dailyTeachingRv = dailyTeachingRv;
    this.noDataCL = noDataCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassPlanTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassPlanTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params; the root joins the parent below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_class_plan_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassPlanTeacherBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // dailyTeachingRv is checked first, so if both children are missing the message names
      // dailyTeachingRv.
      id = R.id.dailyTeachingRv;
      RecyclerView dailyTeachingRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTeachingRv == null) {
        break missingId;
      }

      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentClassPlanTeacherBinding((ConstraintLayout) rootView, dailyTeachingRv,
          binding_noDataCL);
    }
    // getResourceName gives the full package:type/entry name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
