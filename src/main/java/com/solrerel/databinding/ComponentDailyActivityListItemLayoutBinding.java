/*
 * Builds one daily activity list row and holds its five text views and circular progress indicator
 * under a linear layout root. inflate creates the layout and passes the root to bind. bind looks
 * up all six children in a fixed order and constructs the binding only if every one is found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first child
 * missing.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solrerel.R;

public final class ComponentDailyActivityListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView edateTv;

  @NonNull
  public final TextView perTv;

  @NonNull
  public final CircularProgressIndicator piV;

  @NonNull
  public final TextView sdateTv;

  private ComponentDailyActivityListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTv, @NonNull TextView dayTv, @NonNull TextView edateTv,
      @NonNull TextView perTv, @NonNull CircularProgressIndicator piV, @NonNull TextView sdateTv) {
    this.rootView = rootView;
    this.activityTv = activityTv;
    this.dayTv = dayTv;
    this.edateTv = edateTv;
    this.perTv = perTv;
    this.piV = piV;
    this.sdateTv = sdateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDailyActivityListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false inflates the row detached and without layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDailyActivityListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the row itself; attaching afterwards with addView keeps
    // that true and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_daily_activity_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDailyActivityListItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both dayTv and perTv are
      // absent only dayTv is reported.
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

      id = R.id.perTv;
      TextView perTv = ViewBindings.findChildViewById(rootView, id);
      if (perTv == null) {
        break missingId;
      }

      id = R.id.piV;
      // findChildViewById is generic, so a view with this id that is not a
      // CircularProgressIndicator fails on the cast at assignment, not with the missing-view
      // message.
      CircularProgressIndicator piV = ViewBindings.findChildViewById(rootView, id);
      if (piV == null) {
        break missingId;
      }

      id = R.id.sdateTv;
      TextView sdateTv = ViewBindings.findChildViewById(rootView, id);
      if (sdateTv == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, so every public field holds a real
      // view.
      return new ComponentDailyActivityListItemLayoutBinding((LinearLayout) rootView, activityTv,
          dayTv, edateTv, perTv, piV, sdateTv);
    }
    // getResourceName turns the failed id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
