/*
 * Inflates or wraps one list-row layout whose root is a LinearLayout and holds its four text views
 * and one check box as final typed fields. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each required child by id, stops at the first one absent, and only then
 * calls the private constructor, so no instance exists with an unfilled field.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentStudentDailyActivityListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView edateTv;

  @NonNull
  public final CheckBox presentCb;

  @NonNull
  public final TextView sdateTv;

  private ComponentStudentDailyActivityListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTv, @NonNull TextView dayTv, @NonNull TextView edateTv,
      @NonNull CheckBox presentCb, @NonNull TextView sdateTv) {
    this.rootView = rootView;
    this.activityTv = activityTv;
    this.dayTv = dayTv;
    this.edateTv = edateTv;
    this.presentCb = presentCb;
    this.sdateTv = sdateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentDailyActivityListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // row is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentDailyActivityListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout params come from it, while
    // attaching is done only by the explicit addView below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_student_daily_activity_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentDailyActivityListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that view's resource id. For
    // example, if dayTv is absent, edateTv, presentCb and sdateTv are never searched, and the
    // message below names dayTv.
    missingId: {
      id = R.id.activityTv;
      TextView activityTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTv == null) {
        break missingId;
      }

      id = R.id.dayTv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.edateTv;
      TextView edateTv = ViewBindings.findChildViewById(rootView, id);
      if (edateTv == null) {
        break missingId;
      }

      id = R.id.presentCb;
      CheckBox presentCb = ViewBindings.findChildViewById(rootView, id);
      if (presentCb == null) {
        break missingId;
      }

      id = R.id.sdateTv;
      TextView sdateTv = ViewBindings.findChildViewById(rootView, id);
      if (sdateTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ComponentStudentDailyActivityListItemViewBinding((LinearLayout) rootView,
          activityTv, dayTv, edateTv, presentCb, sdateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
