/*
 * Binds the fragment_daily_assignments_teacher layout to typed references for two calendar widgets
 * of different library types, a RecyclerView, a Button, two ImageViews and a NestedScrollView.
 * inflate builds the tree and passes it to bind, which checks each ID under the ConstraintLayout
 * root in field order and either constructs the binding or throws NullPointerException naming the
 * first missing ID.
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

public final class FragmentDailyAssignmentsTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * calendarView and calendarViewTwo are unrelated types from different calendar libraries, so
   * each needs code written against its own API.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CalendarView calendarViewTwo;

  @NonNull
  public final RecyclerView dailyTeachingRv;

  @NonNull
  public final Button exportBtn;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private FragmentDailyAssignmentsTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull CalendarView calendarViewTwo,
      @NonNull RecyclerView dailyTeachingRv, @NonNull Button exportBtn, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull NestedScrollView nsv) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.calendarViewTwo = calendarViewTwo;
    this.dailyTeachingRv = dailyTeachingRv;
    this.exportBtn = exportBtn;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.nsv = nsv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyAssignmentsTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyAssignmentsTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
    // from its layout_ attributes while still returning the root itself for bind to cast.
    View root = inflater.inflate(R.layout.fragment_daily_assignments_teacher, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyAssignmentsTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any break, id still holds the ID whose lookup just failed, since each id assignment comes
    // before its lookup.
    missingId: {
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

      id = R.id.exportBtn;
      Button exportBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportBtn == null) {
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

      // Arguments follow constructor order; iv1 and iv2 share a type, so swapping them would
      // compile yet bind the wrong images. The cast rejects a root that is not a ConstraintLayout
      // with ClassCastException.
      return new FragmentDailyAssignmentsTeacherBinding((ConstraintLayout) rootView, calendarView,
          calendarViewTwo, dailyTeachingRv, exportBtn, iv1, iv2, nsv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the absent view, for example com.solrerel:id/exportBtn, instead of
    // letting a binding with a null field escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
