/*
 * Inflates or wraps the fragment_my_classs_student layout and resolves its seven required
 * children, a button, two calendar widgets from different libraries, a list, two images and a
 * nested scroll view, into final fields. Both inflate overloads end in bind, which calls the
 * private constructor only after each lookup has succeeded and otherwise throws naming the missing
 * id.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.solrerel.R;

public final class FragmentMyClasssStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addBtn;

  /**
   * calendarView and calendarViewTwo are different classes from two calendar libraries, so code
   * written against one field's API does not carry over to the other.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CalendarView calendarViewTwo;

  @NonNull
  public final RecyclerView dailyTeachingRv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * The scroll view is a child found by id, not the root; the root is the ConstraintLayout
   * returned by getRoot.
   */
  @NonNull
  public final NestedScrollView nsv;

  private FragmentMyClasssStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addBtn, @NonNull MaterialCalendarView calendarView,
      @NonNull CalendarView calendarViewTwo, @NonNull RecyclerView dailyTeachingRv,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull NestedScrollView nsv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.calendarView = calendarView;
    this.calendarViewTwo = calendarViewTwo;
    this.dailyTeachingRv = dailyTeachingRv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.nsv = nsv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container; the
   * caller must add getRoot to its container itself.
   */
  @NonNull
  public static FragmentMyClasssStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyClasssStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so asking to attach with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_my_classs_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyClasssStudentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    // The ids are checked in name order, so if both dailyTeachingRv and nsv were missing, the
    // error names dailyTeachingRv. A view with a matching id but another class throws
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.addBtn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendarViewTwo;
      CalendarView calendarViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewTwo == null) {
        break missingId;
      }

      id = R.id.dailyTeachingRv;
      RecyclerView dailyTeachingRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTeachingRv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // The root cast assumes bind was given this layout's ConstraintLayout root; any other root
      // class throws ClassCastException here.
      return new FragmentMyClasssStudentBinding((ConstraintLayout) rootView, addBtn, calendarView,
          calendarViewTwo, dailyTeachingRv, iv1, iv2, nsv);
    }
    // getResourceName yields a name of the form package:id/entry for the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
