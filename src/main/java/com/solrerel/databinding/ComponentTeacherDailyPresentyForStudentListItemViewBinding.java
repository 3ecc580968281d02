/*
 * Binds a row layout with a vertical or horizontal LinearLayout root holding a name, a
 * registration number and a presence check box. inflate expands the layout and passes the root to
 * bind, which finds the three children in a fixed order and stores them in final fields. If any is
 * missing, bind throws a NullPointerException naming the first missing id. getRoot() returns the
 * LinearLayout that was bound.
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

public final class ComponentTeacherDailyPresentyForStudentListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CheckBox presentCb;

  @NonNull
  public final TextView regNoTv;

  /**
   * Private; only bind creates instances, after confirming that all three views exist.
   */
  private ComponentTeacherDailyPresentyForStudentListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTv, @NonNull CheckBox presentCb, @NonNull TextView regNoTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.presentCb = presentCb;
    this.regNoTv = regNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherDailyPresentyForStudentListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherDailyPresentyForStudentListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns this row's own root; a true attachToParent
    // then adds it below and requires a non-null parent.
    View root = inflater.inflate(R.layout.component_teacher_daily_presenty_for_student_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherDailyPresentyForStudentListItemViewBinding bind(
      @NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    missingId: {
      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.presentCb;
      // Only the reference is taken; the box's checked state is neither read nor set here.
      CheckBox presentCb = ViewBindings.findChildViewById(rootView, id);
      if (presentCb == null) {
        break missingId;
      }

      id = R.id.regNoTv;
      TextView regNoTv = ViewBindings.findChildViewById(rootView, id);
      if (regNoTv == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new ComponentTeacherDailyPresentyForStudentListItemViewBinding((LinearLayout) rootView,
          nameTv, presentCb, regNoTv);
    }
    // id holds the first id whose lookup returned null, and its resource name is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
