/*
 * Binds the fragment_daily_teaching_teacher layout. Under a ConstraintLayout root it collects add
 * and export buttons, two calendar widgets from different libraries, a RecyclerView, a GridView,
 * two images, a month-and-year label, previous and next month buttons, and a NestedScrollView.
 * Both inflate overloads end in bind, and bind reaches the private constructor only after all
 * twelve lookups succeed, so no field of a returned instance is null. A root that lacks any of
 * these ids makes bind throw a NullPointerException naming the first absent one in lookup order.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class FragmentDailyTeachingTeacherBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot. The public fields are all descendants
   * of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CalendarView calendarViewTwo;

  @NonNull
  public final RecyclerView dailyTeachingRv;

  @NonNull
  public final Button exportBtn;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView monthYearTextView;

  @NonNull
  public final ImageButton nextMonth;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ImageButton prevMonth;

  private FragmentDailyTeachingTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addBtn, @NonNull MaterialCalendarView calendarView,
      @NonNull CalendarView calendarViewTwo, @NonNull RecyclerView dailyTeachingRv,
      @NonNull Button exportBtn, @NonNull GridView gridView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull TextView monthYearTextView, @NonNull ImageButton nextMonth,
      @NonNull NestedScrollView nsv, @NonNull ImageButton prevMonth) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.calendarView = calendarView;
    this.calendarViewTwo = calendarViewTwo;
    this.dailyTeachingRv = dailyTeachingRv;
    this.exportBtn = exportBtn;
    this.gridView = gridView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.monthYearTextView = monthYearTextView;
    this.nextMonth = nextMonth;
    this.nsv = nsv;
    this.prevMonth = prevMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyTeachingTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its layout_width
    // and layout_height from the XML are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyTeachingTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater size the root for that parent while still
    // returning the root itself. Inflating with true would return the parent instead, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_daily_teaching_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyTeachingTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break inside this labeled block jumps straight to the error path below. It skips the
    // remaining lookups and the constructor.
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

      id = R.id.exportBtn;
      Button exportBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportBtn == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // Lookups run in field order, and that order decides what is reported. For example, if iv1
      // and prevMonth are both absent, the first six lookups pass, id is left at R.id.iv1 when
      // break runs, and prevMonth is never checked.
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

      id = R.id.monthYearTextView;
      TextView monthYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthYearTextView == null) {
        break missingId;
      }

      id = R.id.nextMonth;
      ImageButton nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.prevMonth;
      ImageButton prevMonth = ViewBindings.findChildViewById(rootView, id);
      if (prevMonth == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. A root of another type throws
      // ClassCastException here even when every child was found.
      return new FragmentDailyTeachingTeacherBinding((ConstraintLayout) rootView, addBtn,
          calendarView, calendarViewTwo, dailyTeachingRv, exportBtn, gridView, iv1, iv2,
          monthYearTextView, nextMonth, nsv, prevMonth);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.solrerel:id/addBtn", so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns normally after this point, so callers get either a complete binding or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
