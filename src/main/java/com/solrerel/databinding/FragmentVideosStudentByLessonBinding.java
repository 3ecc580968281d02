/*
 * Binds the fragment_videos_student_by_lesson layout, rooted in a ConstraintLayout, to six
 * required children. inflate loads the layout and calls bind. bind finds each child by id in a
 * fixed order, wrapping the three spinner includes in ComponentSpinnerDropdownBinding and the
 * no-data include in ComponentTvNoDataBinding. ll and videosRv are kept as plain views. A missing
 * id ends bind with an exception, so a returned instance always has all six fields set.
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

public final class FragmentVideosStudentByLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentSpinnerDropdownBinding lessonSpinner;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final ComponentSpinnerDropdownBinding subjectSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding sylStrucSpinner;

  @NonNull
  public final RecyclerView videosRv;

  private FragmentVideosStudentByLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentSpinnerDropdownBinding lessonSpinner, @NonNull LinearLayout ll,
      @NonNull ComponentTvNoDataBinding noDataCL,
      @NonNull ComponentSpinnerDropdownBinding subjectSpinner,
      @NonNull ComponentSpinnerDropdownBinding sylStrucSpinner,
      @NonNull RecyclerView videosRv) {
    this.rootView = rootView;
    this.lessonSpinner = lessonSpinner;
    this.ll = ll;
    this.noDataCL = noDataCL;
    this.subjectSpinner = subjectSpinner;
    this.sylStrucSpinner = sylStrucSpinner;
    this.videosRv = videosRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosStudentByLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosStudentByLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params during inflation; addView below attaches
    // it, and attaching with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_videos_student_by_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosStudentByLessonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups go lessonSpinner, ll, noDataCL, subjectSpinner, sylStrucSpinner, videosRv and stop
    // at the first gap. For example, if noDataCL and videosRv are both absent, the message names
    // noDataCL.
    missingId: {
      id = R.id.lessonSpinner;
      View lessonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lessonSpinner == null) {
        break missingId;
      }
      // Binding happens right after each lookup, so the spinner bindings made before a later
      // failure are dropped.
      ComponentSpinnerDropdownBinding binding_lessonSpinner = ComponentSpinnerDropdownBinding.bind(lessonSpinner);

      id = R.id.ll;
      // Assignment casts the found view to LinearLayout, so a different view type under R.id.ll
      // throws ClassCastException.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.subjectSpinner;
      View subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_subjectSpinner = ComponentSpinnerDropdownBinding.bind(subjectSpinner);

      id = R.id.sylStrucSpinner;
      View sylStrucSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sylStrucSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_sylStrucSpinner = ComponentSpinnerDropdownBinding.bind(sylStrucSpinner);

      id = R.id.videosRv;
      RecyclerView videosRv = ViewBindings.findChildViewById(rootView, id);
      if (videosRv == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Arguments follow the constructor's parameter order, not
      // the lookup order.
      return new FragmentVideosStudentByLessonBinding((ConstraintLayout) rootView,
          binding_lessonSpinner, ll, binding_noDataCL, binding_subjectSpinner,
          binding_sylStrucSpinner, videosRv);
    }
    // id still names the failed lookup; getResourceName turns it into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
