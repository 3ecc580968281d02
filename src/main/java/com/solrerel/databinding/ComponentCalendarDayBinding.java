/*
 * Binds a calendar day layout whose LinearLayout root holds three TextViews. inflate builds the
 * view tree from the layout resource and passes it to bind. bind finds each child by id below the
 * root and wraps root and children in one object whose fields never change. If a child is absent,
 * bind throws a NullPointerException that names the first child it could not find.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentCalendarDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView teachingAvailableTv;

  private ComponentCalendarDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarDayText, @NonNull TextView labelTextView,
      @NonNull LinearLayout parentLL, @NonNull TextView teachingAvailableTv) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.labelTextView = labelTextView;
    this.parentLL = parentLL;
    this.teachingAvailableTv = teachingAvailableTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters without
    // adding the view; attaching is done only in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCalendarDayBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // parentLL is the root itself, cast rather than looked up, so it and getRoot() are the same
      // object and it is never the id reported missing.
      LinearLayout parentLL = (LinearLayout) rootView;

      id = R.id.teachingAvailableTv;
      TextView teachingAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (teachingAvailableTv == null) {
        break missingId;
      }

      return new ComponentCalendarDayBinding((LinearLayout) rootView, calendarDayText,
          labelTextView, parentLL, teachingAvailableTv);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; for example, if
    // calendarDayText is found but labelTextView is not, the message ends with the full resource
    // name of labelTextView, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
