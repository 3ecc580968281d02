/*
 * Builds one question row from its layout and holds its check box, web view and linear layout
 * root. Both inflate overloads hand the inflated root to bind, which looks up the two children. If
 * either child is absent, bind throws a NullPointerException naming it; callers that already have
 * the row view call bind directly.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentCreateExamManualTeacherLessonsQuestionsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final WebView wv;

  private ComponentCreateExamManualTeacherLessonsQuestionsItemViewBinding(
      @NonNull LinearLayout rootView, @NonNull CheckBox cb, @NonNull WebView wv) {
    this.rootView = rootView;
    this.cb = cb;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCreateExamManualTeacherLessonsQuestionsItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCreateExamManualTeacherLessonsQuestionsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the row root rather than
    // the parent; the root is then added by hand, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_create_exam_manual_teacher_lessons_questions_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCreateExamManualTeacherLessonsQuestionsItemViewBinding bind(
      @NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here rather than the missing-view error.
      return new ComponentCreateExamManualTeacherLessonsQuestionsItemViewBinding((LinearLayout) rootView,
          cb, wv);
    }
    // id still holds the lookup that failed, so a layout without wv yields a message ending in its
    // full resource name, of the form package:id/wv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
