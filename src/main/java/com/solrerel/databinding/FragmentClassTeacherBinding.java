/*
 * Binds the fragment_class_teacher layout to typed fields. inflate builds the tree and bind fills
 * the fields: it wraps noDataCL in a ComponentTvNoDataBinding and finds sendNotiBtn and studentsRv
 * by id. parentLayout is not looked up; it is the root itself, so it and getRoot return the same
 * object. A missing id ends in a NullPointerException that names it.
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

public final class FragmentClassTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView sendNotiBtn;

  @NonNull
  public final RecyclerView studentsRv;

  private FragmentClassTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView sendNotiBtn, @NonNull RecyclerView studentsRv) {
    this.rootView = rootView;
    this.noDataCL = noDataCL;
    this.parentLayout = parentLayout;
    this.sendNotiBtn = sendNotiBtn;
    this.studentsRv = studentsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching, if asked, is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_class_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassTeacherBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      // Taken from the root by cast rather than by lookup, so it cannot be missing; a root of
      // another type throws ClassCastException here, before sendNotiBtn is checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.sendNotiBtn;
      // sendNotiBtn is typed TextView, so a Button or any other TextView subclass with this id
      // also binds.
      TextView sendNotiBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendNotiBtn == null) {
        break missingId;
      }

      id = R.id.studentsRv;
      RecyclerView studentsRv = ViewBindings.findChildViewById(rootView, id);
      if (studentsRv == null) {
        break missingId;
      }

      return new FragmentClassTeacherBinding((ConstraintLayout) rootView, binding_noDataCL,
          parentLayout, sendNotiBtn, studentsRv);
    }
    // Example: with only studentsRv absent, the earlier lookups pass, id ends as R.id.studentsRv,
    // and its full resource name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
