/*
 * Wraps the student homework layout, fragment_homework_student, exposing its calendar, list, two
 * images and scroll container as typed fields. inflate builds the tree and hands its root to bind.
 * bind looks up five ids under that root and either calls the private constructor or throws,
 * naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;
import com.solrerel.R;

public final class FragmentHomeworkStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the kizitonwose calendar library; bind only locates it, and its setup is left to
   * the caller.
   */
  @NonNull
  public final CalendarView calendarViewTwo;

  @NonNull
  public final RecyclerView dailyTeachingRv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final NestedScrollView nsv;

  private FragmentHomeworkStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarViewTwo, @NonNull RecyclerView dailyTeachingRv,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull NestedScrollView nsv) {
    this.rootView = rootView;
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

  @NonNull
  public static FragmentHomeworkStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeworkStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Works as on the teacher screen: the parent supplies layout params, and attachment is done
    // manually so the layout's own root reaches bind. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_homework_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeworkStudentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id set, and that id is reported below.
    int id;
    missingId: {
      // This order sets which id is reported: with both iv1 and nsv absent, the message names iv1.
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

      // rootView is cast to ConstraintLayout only after all five lookups succeed, so a different
      // root class fails with ClassCastException.
      return new FragmentHomeworkStudentBinding((ConstraintLayout) rootView, calendarViewTwo,
          dailyTeachingRv, iv1, iv2, nsv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
