/*
 * Holds typed references to the component_layout_show_all_questions_student_start_exam layout: a
 * RecyclerView, a close button, and five texts for answered, not answered, not visited, reviewed
 * and total time left. bind looks up the seven ids one by one and constructs the binding only when
 * all of them are present. The two inflate overloads create the root and pass it to bind.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentLayoutShowAllQuestionsStudentStartExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answeredTv;

  @NonNull
  public final ImageButton closeIB;

  @NonNull
  public final TextView notAnsweredTv;

  @NonNull
  public final TextView notVisitedTv;

  @NonNull
  public final TextView reviewedTv;

  /**
   * This class attaches no adapter or layout manager to rv; it only stores the reference found
   * under R.id.rv.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView totalTimeLeftTv;

  /**
   * Five of the parameters are TextView, so their order must match the call at the end of bind
   * exactly; a swap would compile but put texts into the wrong fields.
   */
  private ComponentLayoutShowAllQuestionsStudentStartExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answeredTv, @NonNull ImageButton closeIB, @NonNull TextView notAnsweredTv,
      @NonNull TextView notVisitedTv, @NonNull TextView reviewedTv, @NonNull RecyclerView rv,
      @NonNull TextView totalTimeLeftTv) {
    this.rootView = rootView;
    this.answeredTv = answeredTv;
    this.closeIB = closeIB;
    this.notAnsweredTv = notAnsweredTv;
    this.notVisitedTv = notVisitedTv;
    this.reviewedTv = reviewedTv;
    this.rv = rv;
    this.totalTimeLeftTv = totalTimeLeftTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutShowAllQuestionsStudentStartExamBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned binding's root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutShowAllQuestionsStudentStartExamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the add happens below when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.component_layout_show_all_questions_student_start_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutShowAllQuestionsStudentStartExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id naming it; for instance,
    // totalTimeLeftTv is looked up last, so its absence is reported only after six successful
    // lookups.
    missingId: {
      id = R.id.answeredTv;
      TextView answeredTv = ViewBindings.findChildViewById(rootView, id);
      if (answeredTv == null) {
        break missingId;
      }

      id = R.id.closeIB;
      ImageButton closeIB = ViewBindings.findChildViewById(rootView, id);
      if (closeIB == null) {
        break missingId;
      }

      id = R.id.notAnsweredTv;
      TextView notAnsweredTv = ViewBindings.findChildViewById(rootView, id);
      if (notAnsweredTv == null) {
        break missingId;
      }

      id = R.id.notVisitedTv;
      TextView notVisitedTv = ViewBindings.findChildViewById(rootView, id);
      if (notVisitedTv == null) {
        break missingId;
      }

      id = R.id.reviewedTv;
      TextView reviewedTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewedTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.totalTimeLeftTv;
      TextView totalTimeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeLeftTv == null) {
        break missingId;
      }

      return new ComponentLayoutShowAllQuestionsStudentStartExamBinding((ConstraintLayout) rootView,
          answeredTv, closeIB, notAnsweredTv, notVisitedTv, reviewedTv, rv, totalTimeLeftTv);
    }
    // The resource name, not the raw integer id, is put into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
