/*
 * Holds the card root and its two children for one question-number item. inflate creates
 * R.layout.component_student_give_exam_all_questions_item_view and hands the root to bind, which
 * looks up the LinearLayout and the TextView by id before building the binding. parentCv is not
 * looked up: it is the root view itself, so rootView and parentCv always refer to the same card
 * object.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentStudentGiveExamAllQuestionsItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final MaterialCardView parentCv;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView qNoTv;

  private ComponentStudentGiveExamAllQuestionsItemViewBinding(
      @NonNull MaterialCardView rootView, @NonNull MaterialCardView parentCv,
      @NonNull LinearLayout parentLL, @NonNull TextView qNoTv) {
    this.rootView = rootView;
    this.parentCv = parentCv;
    this.parentLL = parentLL;
    this.qNoTv = qNoTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentGiveExamAllQuestionsItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentGiveExamAllQuestionsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card and not the parent. Attaching, when
    // asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_student_give_exam_all_questions_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentGiveExamAllQuestionsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is used directly because findChildViewById only looks below the root. This cast
      // runs before any check, so a root that is not a card fails here with ClassCastException
      // rather than the missing-view error.
      MaterialCardView parentCv = (MaterialCardView) rootView;

      // Only two ids are checked. If both are missing, the message names parentLL because it is
      // tried first.
      id = R.id.parentLL;
      LinearLayout parentLL = ViewBindings.findChildViewById(rootView, id);
      if (parentLL == null) {
        break missingId;
      }

      id = R.id.qNoTv;
      TextView qNoTv = ViewBindings.findChildViewById(rootView, id);
      if (qNoTv == null) {
        break missingId;
      }

      return new ComponentStudentGiveExamAllQuestionsItemViewBinding((MaterialCardView) rootView,
          parentCv, parentLL, qNoTv);
    }
    // Builds the message from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
