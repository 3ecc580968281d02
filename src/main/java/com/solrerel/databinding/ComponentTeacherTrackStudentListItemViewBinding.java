/*
 * Binds the component_teacher_track_student_list_item_view layout, rooted at a MaterialCardView,
 * to two typed fields. bind needs only one lookup, for studentNameTv, so it throws directly
 * instead of collecting failures in a labeled block; firstCV is the root itself.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentTeacherTrackStudentListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final MaterialCardView firstCV;

  @NonNull
  public final TextView studentNameTv;

  private ComponentTeacherTrackStudentListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView firstCV, @NonNull TextView studentNameTv) {
    this.rootView = rootView;
    this.firstCV = firstCV;
    this.studentNameTv = studentNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherTrackStudentListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherTrackStudentListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.component_teacher_track_student_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherTrackStudentListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    MaterialCardView firstCV = (MaterialCardView) rootView;

    int id = R.id.studentNameTv;
    TextView studentNameTv = ViewBindings.findChildViewById(rootView, id);
    // A missing studentNameTv is the only lookup failure bind checks for; the message carries its
    // resource name.
    if (studentNameTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // firstCV and the root argument are the same card, so the constructor receives it twice.
    return new ComponentTeacherTrackStudentListItemViewBinding((MaterialCardView) rootView,
        firstCV, studentNameTv);
  }
}
