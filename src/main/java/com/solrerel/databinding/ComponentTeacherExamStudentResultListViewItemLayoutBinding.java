/*
 * Binds a student-result list card. inflate builds the layout and passes it to bind, which finds
 * four TextViews by id, reuses the root itself as subscriptionCV, and either builds the holder or
 * throws, naming the first absent id. The fields are fixed once built, and getRoot returns the
 * card.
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

public final class ComponentTeacherExamStudentResultListViewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView marksTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView slNoTv;

  @NonNull
  public final TextView statusTv;

  /**
   * This is the same object as rootView, not a separate child, because bind assigns the cast root
   * to both. Changes made through either field affect one card.
   */
  @NonNull
  public final MaterialCardView subscriptionCV;

  private ComponentTeacherExamStudentResultListViewItemLayoutBinding(
      @NonNull MaterialCardView rootView, @NonNull TextView marksTv, @NonNull TextView nameTv,
      @NonNull TextView slNoTv, @NonNull TextView statusTv,
      @NonNull MaterialCardView subscriptionCV) {
    this.rootView = rootView;
    this.marksTv = marksTv;
    this.nameTv = nameTv;
    this.slNoTv = slNoTv;
    this.statusTv = statusTv;
    this.subscriptionCV = subscriptionCV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherExamStudentResultListViewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherExamStudentResultListViewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params that fit that container.
    // Passing attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.component_teacher_exam_student_result_list_view_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherExamStudentResultListViewItemLayoutBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks marksTv, nameTv, slNoTv and statusTv in that order. If nameTv and statusTv are both
    // absent, the message names only nameTv, because the break leaves at the first failure.
    missingId: {
      id = R.id.marksTv;
      TextView marksTv = ViewBindings.findChildViewById(rootView, id);
      if (marksTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.slNoTv;
      TextView slNoTv = ViewBindings.findChildViewById(rootView, id);
      if (slNoTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // No id lookup is done for this field, so it can never take the missing-id path. Like the
      // cast below, it throws ClassCastException if rootView is not a MaterialCardView.
      MaterialCardView subscriptionCV = (MaterialCardView) rootView;

      return new ComponentTeacherExamStudentResultListViewItemLayoutBinding((MaterialCardView) rootView, marksTv, nameTv, slNoTv,
          statusTv, subscriptionCV);
    }
    // Converts the id held at the break into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
