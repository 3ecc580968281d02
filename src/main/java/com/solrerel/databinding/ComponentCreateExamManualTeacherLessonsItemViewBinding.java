/*
 * Binds a lesson card with a lesson name text, a FrameLayout and an ImageView, a LinearLayout
 * section and two RecyclerViews for topics and questions. inflate creates the layout and hands it
 * to bind. bind checks six IDs in a fixed order and throws on the first one absent, so a returned
 * binding never holds a null field. Nothing here changes visibility, sets adapters or wires
 * listeners; the code holding the binding must do that with the exposed fields.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentCreateExamManualTeacherLessonsItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout expandFL;

  @NonNull
  public final ImageView expandFLIV;

  @NonNull
  public final LinearLayout expandedLL;

  @NonNull
  public final TextView lessonNameTv;

  /**
   * Neither list gets an adapter or layout manager here, so whoever holds the binding must set
   * both on questionsRv and topicsRv.
   */
  @NonNull
  public final RecyclerView questionsRv;

  @NonNull
  public final RecyclerView topicsRv;

  private ComponentCreateExamManualTeacherLessonsItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout expandFL, @NonNull ImageView expandFLIV,
      @NonNull LinearLayout expandedLL, @NonNull TextView lessonNameTv,
      @NonNull RecyclerView questionsRv, @NonNull RecyclerView topicsRv) {
    this.rootView = rootView;
    this.expandFL = expandFL;
    this.expandFLIV = expandFLIV;
    this.expandedLL = expandedLL;
    this.lessonNameTv = lessonNameTv;
    this.questionsRv = questionsRv;
    this.topicsRv = topicsRv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCreateExamManualTeacherLessonsItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCreateExamManualTeacherLessonsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout parameters, and the view is added
    // afterward; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_create_exam_manual_teacher_lessons_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCreateExamManualTeacherLessonsItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.expandFL;
      FrameLayout expandFL = ViewBindings.findChildViewById(rootView, id);
      if (expandFL == null) {
        break missingId;
      }

      id = R.id.expandFLIV;
      ImageView expandFLIV = ViewBindings.findChildViewById(rootView, id);
      if (expandFLIV == null) {
        break missingId;
      }

      id = R.id.expandedLL;
      // Typed as LinearLayout, so a view with this ID of another class throws ClassCastException
      // rather than taking the missing path.
      LinearLayout expandedLL = ViewBindings.findChildViewById(rootView, id);
      if (expandedLL == null) {
        break missingId;
      }

      id = R.id.lessonNameTv;
      TextView lessonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonNameTv == null) {
        break missingId;
      }

      id = R.id.questionsRv;
      RecyclerView questionsRv = ViewBindings.findChildViewById(rootView, id);
      if (questionsRv == null) {
        break missingId;
      }

      id = R.id.topicsRv;
      RecyclerView topicsRv = ViewBindings.findChildViewById(rootView, id);
      if (topicsRv == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all six lookups, so a wrong root type
      // fails only once every child is present.
      return new ComponentCreateExamManualTeacherLessonsItemViewBinding((MaterialCardView) rootView,
          expandFL, expandFLIV, expandedLL, lessonNameTv, questionsRv, topicsRv);
    }
    // Example: questionsRv is missing, so id holds R.id.questionsRv and topicsRv is never looked
    // up. A second missing list would surface only on the next attempt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
