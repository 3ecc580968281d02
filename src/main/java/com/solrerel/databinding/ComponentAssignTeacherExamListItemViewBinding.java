/*
 * Wraps the view tree of R.layout.component_assign_teacher_exam_list_item_view, a MaterialCardView
 * with four TextViews. The inflate overloads build the tree and call bind. bind resolves each
 * TextView by ID in a fixed order and returns a wrapper only when all four are present. Otherwise
 * it throws an exception naming the first missing ID.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentAssignTeacherExamListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView assignTv;

  @NonNull
  public final TextView assignedTv;

  @NonNull
  public final TextView createdDateTv;

  @NonNull
  public final TextView examNameTv;

  private ComponentAssignTeacherExamListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView assignTv, @NonNull TextView assignedTv, @NonNull TextView createdDateTv,
      @NonNull TextView examNameTv) {
    this.rootView = rootView;
    this.assignTv = assignTv;
    this.assignedTv = assignedTv;
    this.createdDateTv = createdDateTv;
    this.examNameTv = examNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAssignTeacherExamListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAssignTeacherExamListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters and attachment is done separately afterwards. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.component_assign_teacher_exam_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAssignTeacherExamListItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run assignTv, assignedTv, createdDateTv, examNameTv, and id is reassigned before
      // each one. For example, if createdDateTv and examNameTv are both absent, the exception
      // names createdDateTv because the block exits at the first miss.
      id = R.id.assignTv;
      TextView assignTv = ViewBindings.findChildViewById(rootView, id);
      if (assignTv == null) {
        break missingId;
      }

      id = R.id.assignedTv;
      TextView assignedTv = ViewBindings.findChildViewById(rootView, id);
      if (assignedTv == null) {
        break missingId;
      }

      id = R.id.createdDateTv;
      TextView createdDateTv = ViewBindings.findChildViewById(rootView, id);
      if (createdDateTv == null) {
        break missingId;
      }

      id = R.id.examNameTv;
      TextView examNameTv = ViewBindings.findChildViewById(rootView, id);
      if (examNameTv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast to MaterialCardView throws
      // ClassCastException for any other root type.
      return new ComponentAssignTeacherExamListItemViewBinding((MaterialCardView) rootView, assignTv,
          assignedTv, createdDateTv, examNameTv);
    }
    // Resolves the integer stored in id to its resource name, so the message identifies which of
    // the four views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
