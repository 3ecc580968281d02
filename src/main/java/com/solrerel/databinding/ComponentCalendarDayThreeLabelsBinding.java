/*
 * Binds a calendar day layout whose LinearLayout root holds four TextViews, one more than the
 * plain day binding. inflate builds the tree from the layout resource and hands it to bind. bind
 * looks each child up by id below the root. It then returns one object holding the root and every
 * child, or throws on the first child that is absent.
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

public final class ComponentCalendarDayThreeLabelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assignmentPresentTv;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView teachingAvailableTv;

  private ComponentCalendarDayThreeLabelsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assignmentPresentTv, @NonNull TextView calendarDayText,
      @NonNull TextView labelTextView, @NonNull LinearLayout parentLL,
      @NonNull TextView teachingAvailableTv) {
    this.rootView = rootView;
    this.assignmentPresentTv = assignmentPresentTv;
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
  public static ComponentCalendarDayThreeLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCalendarDayThreeLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters; the view
    // is added only in the next step, and only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_calendar_day_three_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCalendarDayThreeLabelsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field-name order, so when several views are absent the message names
      // assignmentPresentTv before calendarDayText, and so on down the list.
      id = R.id.assignmentPresentTv;
      TextView assignmentPresentTv = ViewBindings.findChildViewById(rootView, id);
      if (assignmentPresentTv == null) {
        break missingId;
      }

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

      // parentLL is the root cast, not a lookup, so it equals getRoot() and cannot be reported
      // missing; a root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout parentLL = (LinearLayout) rootView;

      id = R.id.teachingAvailableTv;
      TextView teachingAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (teachingAvailableTv == null) {
        break missingId;
      }

      return new ComponentCalendarDayThreeLabelsBinding((LinearLayout) rootView,
          assignmentPresentTv, calendarDayText, labelTextView, parentLL, teachingAvailableTv);
    }
    // Only a break reaches this point, so id is the id that failed; with every TextView present
    // except teachingAvailableTv, the first three checks pass and the message names
    // teachingAvailableTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
