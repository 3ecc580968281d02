/*
 * Wraps the view tree inflated from R.layout.fragment_notes and exposes six required children as
 * final fields. Two of them, noDataCL and subjectSpinner, are nested component bindings rather
 * than raw views. Both inflate methods end in bind, which checks the IDs one at a time in a fixed
 * order. bind returns a binding only when all six are present; otherwise it throws a
 * NullPointerException naming the first absent ID.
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

public final class FragmentNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * Nested binding produced by ComponentSpinnerDropdownBinding.bind over the view with
   * R.id.subjectSpinner.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding subjectSpinner;

  @NonNull
  public final ImageView toggleIv;

  @NonNull
  public final LinearLayout videosLL;

  private FragmentNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull RecyclerView rvNotes,
      @NonNull RecyclerView rvTag, @NonNull ComponentSpinnerDropdownBinding subjectSpinner,
      @NonNull ImageView toggleIv, @NonNull LinearLayout videosLL) {
    this.rootView = rootView;
    this.noDataCL = noDataCL;
    this.rvNotes = rvNotes;
    this.rvTag = rvTag;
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
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters, then adds
    // the root itself when asked. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order noDataCL, rvNotes, rvTag, subjectSpinner, toggleIv, videosLL.
    // If several are missing, only the first in that order is reported. The nested bind for
    // noDataCL runs before any later ID is looked up.
    missingId: {
      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.rvNotes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.subjectSpinner;
      View subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }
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

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new FragmentNotesBinding((ConstraintLayout) rootView, binding_noDataCL, rvNotes,
          rvTag, binding_subjectSpinner, toggleIv, videosLL);
    }
    // Example: if rvTag is absent, id equals R.id.rvTag at the break. The message is then "Missing
    // required view with ID: " followed by that ID's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
