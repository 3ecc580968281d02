/*
 * Binds the views of the fragment_daily_presenty_student layout: a ConstraintLayout root that
 * holds two calendar widgets from different libraries, two images and a NestedScrollView. Callers
 * can inflate the layout through either inflate method, or pass an already inflated root straight
 * to bind. Both routes end in bind, which looks up every child by id and calls the private
 * constructor only after that, so any instance it returns has all five views set. If a child is
 * absent, bind throws a NullPointerException instead of returning a partial object.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.solrerel.R;

public final class FragmentDailyPresentyStudentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the layout's root
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final CalendarView calendarViewTwo;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final NestedScrollView nsv;

  private FragmentDailyPresentyStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull CalendarView calendarViewTwo,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull NestedScrollView nsv) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.calendarViewTwo = calendarViewTwo;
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
  public static FragmentDailyPresentyStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyPresentyStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attaching is left
    // false so the call returns the layout's own root rather than the parent. Attaching, when
    // asked, is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_daily_presenty_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyPresentyStudentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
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

      // Reached only when all five lookups succeeded. The cast requires rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentDailyPresentyStudentBinding((ConstraintLayout) rootView, calendarView,
          calendarViewTwo, iv1, iv2, nsv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
