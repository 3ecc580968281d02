/*
 * Binds a month header layout: a LinearLayout root holding a nested LinearLayout and a TextView.
 * inflate builds the tree from the layout resource and passes it to bind. bind looks up both
 * children by id below the root. It stops at the first one missing and throws an exception that
 * names its resource.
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

public final class ComponentCalendarDayTitlesContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout monthHeaderContainer;

  @NonNull
  public final TextView monthNameTextView;

  private ComponentCalendarDayTitlesContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll, @NonNull LinearLayout monthHeaderContainer,
      @NonNull TextView monthNameTextView) {
    this.rootView = rootView;
    this.ll = ll;
    this.monthHeaderContainer = monthHeaderContainer;
    this.monthNameTextView = monthNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCalendarDayTitlesContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCalendarDayTitlesContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters without
    // adding the view; attaching is done only in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_calendar_day_titles_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCalendarDayTitlesContainerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // monthHeaderContainer is the root cast, not a lookup, so it is the same object as getRoot()
      // and never the id reported missing.
      LinearLayout monthHeaderContainer = (LinearLayout) rootView;

      id = R.id.monthNameTextView;
      TextView monthNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthNameTextView == null) {
        break missingId;
      }

      return new ComponentCalendarDayTitlesContainerBinding((LinearLayout) rootView, ll,
          monthHeaderContainer, monthNameTextView);
    }
    // Reached only through a break, so id is the last id tried: R.id.ll if the nested layout is
    // absent, otherwise R.id.monthNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
