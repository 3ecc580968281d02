/*
 * Binds the fragment_videos_teacher_by_lesson layout, a ConstraintLayout root, to six required
 * children. inflate loads the layout and calls bind. bind looks up lessonSpinner, noDataCL,
 * rvVideos, sylStrucSpinner, toggleIv and videosLL in that order. The two spinner includes are
 * wrapped in ComponentSpinnerDropdownBinding and the no-data include in ComponentTvNoDataBinding;
 * the rest are kept as views. Unlike fragment_videos_teacher, this binding has no rvTag field and
 * adds two spinners.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentVideosTeacherByLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentSpinnerDropdownBinding lessonSpinner;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final ComponentSpinnerDropdownBinding sylStrucSpinner;

  @NonNull
  public final ImageView toggleIv;

  @NonNull
  public final LinearLayout videosLL;

  private FragmentVideosTeacherByLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentSpinnerDropdownBinding lessonSpinner,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull RecyclerView rvVideos,
      @NonNull ComponentSpinnerDropdownBinding sylStrucSpinner, @NonNull ImageView toggleIv,
      @NonNull LinearLayout videosLL) {
    this.rootView = rootView;
    this.lessonSpinner = lessonSpinner;
    this.noDataCL = noDataCL;
    this.rvVideos = rvVideos;
    this.sylStrucSpinner = sylStrucSpinner;
    this.toggleIv = toggleIv;
    this.videosLL = videosLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosTeacherByLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosTeacherByLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params while inflating; addView below does the
    // attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_videos_teacher_by_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosTeacherByLessonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each id is checked in turn until one is missing. For example, a layout lacking rvVideos
    // fails after lessonSpinner and noDataCL are bound, and sylStrucSpinner is never looked up.
    missingId: {
      id = R.id.lessonSpinner;
      View lessonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lessonSpinner == null) {
        break missingId;
      }
      // Nested bind runs before the next lookup, so a later failure discards this binding.
      ComponentSpinnerDropdownBinding binding_lessonSpinner = ComponentSpinnerDropdownBinding.bind(lessonSpinner);

      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.rvVideos;
      // Casting on assignment means a non-RecyclerView under R.id.rvVideos throws
      // ClassCastException, not the missing-view error.
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.sylStrucSpinner;
      View sylStrucSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sylStrucSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_sylStrucSpinner = ComponentSpinnerDropdownBinding.bind(sylStrucSpinner);

      id = R.id.toggleIv;
      ImageView toggleIv = ViewBindings.findChildViewById(rootView, id);
      if (toggleIv == null) {
        break missingId;
      }

      id = R.id.videosLL;
      LinearLayout videosLL = ViewBindings.findChildViewById(rootView, id);
      if (videosLL == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Argument order follows the constructor, which matches
      // the lookup order here.
      return new FragmentVideosTeacherByLessonBinding((ConstraintLayout) rootView,
          binding_lessonSpinner, binding_noDataCL, rvVideos, binding_sylStrucSpinner, toggleIv,
          videosLL);
    }
    // id keeps the value from the failed step, and getResourceName turns it into readable form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
