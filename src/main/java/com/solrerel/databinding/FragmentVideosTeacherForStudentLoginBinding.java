/*
 * Binds the fragment_videos_teacher_for_student_login layout, a ConstraintLayout root, to six
 * required children. inflate loads the layout and passes the root to bind. bind fetches noDataCL,
 * rvTag, rvVideos, subjectSpinner, toggleIv and videosLL in that order. The no-data include is
 * wrapped in ComponentTvNoDataBinding and subjectSpinner in ComponentSpinnerDropdownBinding; the
 * other four stay plain views. It has the same fields as the teacher videos binding plus
 * subjectSpinner, which is looked up between rvVideos and toggleIv.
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

public final class FragmentVideosTeacherForStudentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final ComponentSpinnerDropdownBinding subjectSpinner;

  @NonNull
  public final ImageView toggleIv;

  @NonNull
  public final LinearLayout videosLL;

  private FragmentVideosTeacherForStudentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull RecyclerView rvTag,
      @NonNull RecyclerView rvVideos, @NonNull ComponentSpinnerDropdownBinding subjectSpinner,
      @NonNull ImageView toggleIv, @NonNull LinearLayout videosLL) {
    this.rootView = rootView;
    this.noDataCL = noDataCL;
    this.rvTag = rvTag;
    this.rvVideos = rvVideos;
    this.subjectSpinner = subjectSpinner;
    this.toggleIv = toggleIv;
    this.videosLL = videosLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosTeacherForStudentLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosTeacherForStudentLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only sets layout params; attaching is left to addView below,
    // which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_videos_teacher_for_student_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosTeacherForStudentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Stops at the first missing id. For example, if subjectSpinner and videosLL are both absent,
    // noDataCL, rvTag and rvVideos are found, the message names subjectSpinner, and videosLL is
    // never checked.
    missingId: {
      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.rvTag;
      // The generic result is cast to RecyclerView on assignment, so a view of another type under
      // R.id.rvTag throws ClassCastException.
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.subjectSpinner;
      View subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }
      // Runs only after the three earlier lookups succeed; a later missing id drops this binding.
      ComponentSpinnerDropdownBinding binding_subjectSpinner = ComponentSpinnerDropdownBinding.bind(subjectSpinner);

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

      // Needs a ConstraintLayout root; any other root type throws ClassCastException here.
      return new FragmentVideosTeacherForStudentLoginBinding((ConstraintLayout) rootView,
          binding_noDataCL, rvTag, rvVideos, binding_subjectSpinner, toggleIv, videosLL);
    }
    // Reached only by a break, with id naming the first missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
