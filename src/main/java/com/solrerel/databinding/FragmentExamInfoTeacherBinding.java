/*
 * Gives typed access to the five required views of the fragment_exam_info_teacher layout. inflate
 * builds the layout and hands its root to bind, which checks each id in order. bind creates the
 * binding only when all five are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentExamInfoTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final Button examStartBtn;

  @NonNull
  public final TextView instTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView questionNoTv;

  private FragmentExamInfoTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLL, @NonNull Button examStartBtn, @NonNull TextView instTv,
      @NonNull TextView nameTv, @NonNull TextView questionNoTv) {
    this.rootView = rootView;
    this.bottomLL = bottomLL;
    this.examStartBtn = examStartBtn;
    this.instTv = instTv;
    this.nameTv = nameTv;
    this.questionNoTv = questionNoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamInfoTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent. Inflating with attach false, then adding
   * with addView, keeps the layout's own root as the view passed to bind.
   */
  @NonNull
  public static FragmentExamInfoTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exam_info_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from inflate or one built elsewhere.
   */
  @NonNull
  public static FragmentExamInfoTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when more than one view is missing.
      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.examStartBtn;
      Button examStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (examStartBtn == null) {
        break missingId;
      }

      id = R.id.instTv;
      TextView instTv = ViewBindings.findChildViewById(rootView, id);
      if (instTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.questionNoTv;
      TextView questionNoTv = ViewBindings.findChildViewById(rootView, id);
      if (questionNoTv == null) {
        break missingId;
      }

      // Reached only if nothing was missing. The root must be a ConstraintLayout for this cast to
      // succeed.
      return new FragmentExamInfoTeacherBinding((ConstraintLayout) rootView, bottomLL, examStartBtn,
          instTv, nameTv, questionNoTv);
    }
    // The numeric id left from the failed lookup becomes a full resource name, so a missing instTv
    // is reported as its id/instTv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
