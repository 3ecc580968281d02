/*
 * Binds the offline variant of the PDF study-material list item card. It has fewer children than
 * the online variant: a nested one-icon bottom menu and text views for the subject, syllabus
 * structure and date. inflate builds the view tree and hands it to bind. bind looks up each of the
 * four children by ID and throws on the first one missing. It also casts the root to
 * MaterialCardView before building the instance.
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

public final class ComponentStudentStudyMaterialPdfListItemViewOfflineBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView syllabusStructureName;

  private ComponentStudentStudyMaterialPdfListItemViewOfflineBinding(
      @NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull TextView dateTv, @NonNull TextView subjectName,
      @NonNull TextView syllabusStructureName) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.dateTv = dateTv;
    this.subjectName = subjectName;
    this.syllabusStructureName = syllabusStructureName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentStudyMaterialPdfListItemViewOfflineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentStudyMaterialPdfListItemViewOfflineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent here gives correct layout parameters, while attach stays false. The addView
    // below attaches the card when requested.
    View root = inflater.inflate(R.layout.component_student_study_material_pdf_list_item_view_offline, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentStudyMaterialPdfListItemViewOfflineBinding bind(
      @NonNull View rootView) {
    int id;
    // id tracks the ID being checked, so the exception below names the first missing one in the
    // order bottomMenuView, dateTv, subjectName, syllabusStructureName.
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The menu child is wrapped in its own binding before the text views are checked.
      ComponentBottomIconsForListItemViewCountOneBinding binding_bottomMenuView = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.subjectName;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.syllabusStructureName;
      TextView syllabusStructureName = ViewBindings.findChildViewById(rootView, id);
      if (syllabusStructureName == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here.
      return new ComponentStudentStudyMaterialPdfListItemViewOfflineBinding(
          (MaterialCardView) rootView, binding_bottomMenuView, dateTv, subjectName,
          syllabusStructureName);
    }
    // The full resource name of the missing ID becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
