/*
 * Wraps the row layout that carries two check boxes, presentCb and presentCbHostel, plus four text
 * views under a LinearLayout root, exposing each as a final field. The inflate overloads turn the
 * layout resource into views and hand the root to bind. bind resolves all six children in a fixed
 * order and builds the instance only when none is missing. Otherwise it throws with the resource
 * name of the first gap.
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

public final class ComponentStudentDailyActivityListItemViewParentBinding implements ViewBinding {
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
  public final CheckBox presentCbHostel;

  @NonNull
  public final TextView sdateTv;

  private ComponentStudentDailyActivityListItemViewParentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTv, @NonNull TextView dayTv, @NonNull TextView edateTv,
      @NonNull CheckBox presentCb, @NonNull CheckBox presentCbHostel, @NonNull TextView sdateTv) {
    this.rootView = rootView;
    this.activityTv = activityTv;
    this.dayTv = dayTv;
    this.edateTv = edateTv;
    this.presentCb = presentCb;
    this.presentCbHostel = presentCbHostel;
    this.sdateTv = sdateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentDailyActivityListItemViewParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentDailyActivityListItemViewParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to create layout params;
    // attachToParent then decides whether addView runs, and calling it with true and a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.component_student_daily_activity_list_item_view_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentDailyActivityListItemViewParentBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order shown and stop at the first null. The label jumps past the
    // constructor call, so id is left pointing at exactly the view that was not found.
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

      // The second check box is required just like the first. A layout that has presentCb but
      // lacks presentCbHostel fails here rather than producing a binding with a null field.
      id = R.id.presentCbHostel;
      CheckBox presentCbHostel = ViewBindings.findChildViewById(rootView, id);
      if (presentCbHostel == null) {
        break missingId;
      }

      id = R.id.sdateTv;
      TextView sdateTv = ViewBindings.findChildViewById(rootView, id);
      if (sdateTv == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The root must itself be a LinearLayout
      // for the cast to succeed.
      return new ComponentStudentDailyActivityListItemViewParentBinding((LinearLayout) rootView,
          activityTv, dayTv, edateTv, presentCb, presentCbHostel, sdateTv);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception shows which
    // view the layout is missing, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
