/*
 * Binds a small dialog layout, a LinearLayout holding two action labels split by a divider view.
 * The no-argument inflate delegates to the three-argument inflate, which inflates, optionally
 * attaches and then calls bind. bind finds assignExamTv, dividerV and trackExamTv in that order.
 * It returns a holder only when all three are present and otherwise throws.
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

public final class ComponentShowAssignmentExamInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assignExamTv;

  /**
   * Any view class is accepted under id dividerV because its lookup asks for a plain View.
   */
  @NonNull
  public final View dividerV;

  @NonNull
  public final TextView trackExamTv;

  private ComponentShowAssignmentExamInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assignExamTv, @NonNull View dividerV, @NonNull TextView trackExamTv) {
    this.rootView = rootView;
    this.assignExamTv = assignExamTv;
    this.dividerV = dividerV;
    this.trackExamTv = trackExamTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShowAssignmentExamInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShowAssignmentExamInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; whether the root joins parent is decided on the
    // next step.
    View root = inflater.inflate(R.layout.component_show_assignment_exam_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShowAssignmentExamInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id holding that lookup's id; e.g. a layout lacking
    // trackExamTv passes the first two checks and fails with R.id.trackExamTv.
    missingId: {
      id = R.id.assignExamTv;
      TextView assignExamTv = ViewBindings.findChildViewById(rootView, id);
      if (assignExamTv == null) {
        break missingId;
      }

      id = R.id.dividerV;
      View dividerV = ViewBindings.findChildViewById(rootView, id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.trackExamTv;
      TextView trackExamTv = ViewBindings.findChildViewById(rootView, id);
      if (trackExamTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ComponentShowAssignmentExamInfoDialogBinding((LinearLayout) rootView,
          assignExamTv, dividerV, trackExamTv);
    }
    // Converts the last id tried into its resource name so the exception shows the id's name
    // instead of an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
