/*
 * Binds one row of a lesson-wise percentage list: a MaterialCardView root with three TextViews,
 * slNoTv, lessonTv and perTv. inflate builds the tree from
 * component_result_lesson_wise_percentage_student_list_item_view and passes it to bind. bind finds
 * the three children in order and builds the binding only when all are present, otherwise it
 * throws naming the first missing id.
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

public final class ComponentResultLessonWisePercentageStudentListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView lessonTv;

  @NonNull
  public final TextView perTv;

  @NonNull
  public final TextView slNoTv;

  private ComponentResultLessonWisePercentageStudentListItemViewBinding(
      @NonNull MaterialCardView rootView, @NonNull TextView lessonTv, @NonNull TextView perTv,
      @NonNull TextView slNoTv) {
    this.rootView = rootView;
    this.lessonTv = lessonTv;
    this.perTv = perTv;
    this.slNoTv = slNoTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentResultLessonWisePercentageStudentListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation; without a parent the card's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentResultLessonWisePercentageStudentListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_result_lesson_wise_percentage_student_list_item_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentResultLessonWisePercentageStudentListItemViewBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If perTv is absent, lessonTv has already been found, id is R.id.perTv at the break, and
    // slNoTv is never searched.
    missingId: {
      id = R.id.lessonTv;
      TextView lessonTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonTv == null) {
        break missingId;
      }

      id = R.id.perTv;
      TextView perTv = ViewBindings.findChildViewById(rootView, id);
      if (perTv == null) {
        break missingId;
      }

      id = R.id.slNoTv;
      TextView slNoTv = ViewBindings.findChildViewById(rootView, id);
      if (slNoTv == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or the cast throws ClassCastException.
      return new ComponentResultLessonWisePercentageStudentListItemViewBinding(
          (MaterialCardView) rootView, lessonTv, perTv, slNoTv);
    }
    // id still holds the value of the failed lookup here, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
