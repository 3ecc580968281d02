/*
 * Binds a dialog layout whose LinearLayout root holds a single RecyclerView for a list of student
 * results. inflate creates the tree and bind finds resultsRv by ID. bind throws if that view is
 * absent, and casts the root to LinearLayout.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentStudentResultsInTeacherExamDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView resultsRv;

  private ComponentStudentResultsInTeacherExamDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView resultsRv) {
    this.rootView = rootView;
    this.resultsRv = resultsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentResultsInTeacherExamDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentResultsInTeacherExamDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the tree is attached only by the addView below.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.component_student_results_in_teacher_exam_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentResultsInTeacherExamDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child; if it is missing, the error path reports this ID.
      id = R.id.resultsRv;
      RecyclerView resultsRv = ViewBindings.findChildViewById(rootView, id);
      if (resultsRv == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new ComponentStudentResultsInTeacherExamDialogBinding((LinearLayout) rootView,
          resultsRv);
    }
    // Reached only when resultsRv was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
