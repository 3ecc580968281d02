/*
 * Inflates the student exam-schedule calendar layout and keeps typed references to its
 * CalendarView, exam RecyclerView and NestedScrollView root. Both inflate overloads finish in
 * bind, which looks up each required child by id and either throws naming the first absent one or
 * builds the holder. The private constructor is reached only from bind, so a live instance always
 * has every field set.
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

public final class FragmentExamScheduleStudentCalendarViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView examsListRv;

  /**
   * Filled from the same cast as rootView in bind, so nsv and getRoot() are always the identical
   * object.
   */
  @NonNull
  public final NestedScrollView nsv;

  private FragmentExamScheduleStudentCalendarViewBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentExamScheduleStudentCalendarViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamScheduleStudentCalendarViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params, and attaching is
    // done below. When attachToParent is true, a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_exam_schedule_student_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamScheduleStudentCalendarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      // nsv gets no lookup: rootView must itself be a NestedScrollView, or this cast throws
      // ClassCastException instead of the missing-view error.
      NestedScrollView nsv = (NestedScrollView) rootView;

      return new FragmentExamScheduleStudentCalendarViewBinding((NestedScrollView) rootView,
          calendarView, examsListRv, nsv);
    }
    // Gives the full resource name, e.g. "com.solrerel:id/examsListRv", so the message names
    // the view rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
