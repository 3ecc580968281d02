/*
 * Binds one online PDF study-material list item card, exposing the subject, syllabus structure,
 * date and downloaded-status texts, a LinearLayout container and a nested one-icon bottom menu.
 * Either inflate overload creates the tree and calls bind. bind resolves each child by ID in a
 * fixed order and constructs the binding only when all are present. A missing child or a
 * non-MaterialCardView root makes bind throw, so a returned instance always has every field set.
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

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentStudentStudyMaterialPdfListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView downloadedStatus;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView syllabusStructureName;

  private ComponentStudentStudyMaterialPdfListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull TextView dateTv, @NonNull TextView downloadedStatus,
      @NonNull LinearLayout parentLL, @NonNull TextView subjectName,
      @NonNull TextView syllabusStructureName) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.dateTv = dateTv;
    this.downloadedStatus = downloadedStatus;
    this.parentLL = parentLL;
    this.subjectName = subjectName;
    this.syllabusStructureName = syllabusStructureName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentStudyMaterialPdfListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the card carries no container layout parameters until it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentStudyMaterialPdfListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be generated. Attaching is done by addView
    // below, which keeps the card as the returned root for bind.
    View root = inflater.inflate(R.layout.component_student_study_material_pdf_list_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever this flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentStudyMaterialPdfListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id still set to the failing ID. The lookup order is
    // bottomMenuView, dateTv, downloadedStatus, parentLL, subjectName, syllabusStructureName.
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // Wrapping the menu first means errors from its own binding come before the remaining
      // checks.
      ComponentBottomIconsForListItemViewCountOneBinding binding_bottomMenuView = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.downloadedStatus;
      TextView downloadedStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadedStatus == null) {
        break missingId;
      }

      id = R.id.parentLL;
      // parentLL is typed as LinearLayout; a view with this ID but a different class would fail at
      // assignment rather than return null.
      LinearLayout parentLL = ViewBindings.findChildViewById(rootView, id);
      if (parentLL == null) {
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

      // The cast requires the layout root to be a MaterialCardView.
      return new ComponentStudentStudyMaterialPdfListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuView, dateTv, downloadedStatus, parentLL, subjectName,
          syllabusStructureName);
    }
    // Reached only after a break; the missing ID's resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
