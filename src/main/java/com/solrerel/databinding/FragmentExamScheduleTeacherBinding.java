/*
 * Inflates the teacher exam-schedule layout and binds the same three views as the student calendar
 * screen: a CalendarView, an exam RecyclerView and a NestedScrollView root. inflate always ends in
 * bind, which either throws for the first missing id or returns a holder with every field set.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;
import com.solrerel.R;

public final class FragmentExamScheduleTeacherBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView examsListRv;

  @NonNull
  public final NestedScrollView nsv;

  private FragmentExamScheduleTeacherBinding(@NonNull NestedScrollView rootView,
      @NonNull CalendarView calendarView, @NonNull RecyclerView examsListRv,
      @NonNull NestedScrollView nsv) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.examsListRv = examsListRv;
    this.nsv = nsv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamScheduleTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamScheduleTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_exam_schedule_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamScheduleTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // calendarView is checked before examsListRv, so if both are absent the error names
    // calendarView, because id is not updated past the first break.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.examsListRv;
      RecyclerView examsListRv = ViewBindings.findChildViewById(rootView, id);
      if (examsListRv == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView; otherwise this cast throws ClassCastException rather
      // than the missing-view error.
      NestedScrollView nsv = (NestedScrollView) rootView;

      return new FragmentExamScheduleTeacherBinding((NestedScrollView) rootView, calendarView,
          examsListRv, nsv);
    }
    // Turns the int id into its full resource name, e.g. com.solrerel:id/examsListRv, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
