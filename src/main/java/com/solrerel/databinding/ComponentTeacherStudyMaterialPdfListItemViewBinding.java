/*
 * Binds the views of the component_teacher_study_material_pdf_list_item_view layout, rooted at a
 * MaterialCardView, to typed final fields. The inflate overloads inflate that layout and feed the
 * root to bind. bind resolves six children by id in a fixed order: bottomMenuView, wrapped in a
 * ComponentBottomIconsForListItemViewCountOneBinding, then four TextViews and a LinearLayout. Only
 * when every lookup succeeds does bind call the private constructor.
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

public final class ComponentTeacherStudyMaterialPdfListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView downloadedStatus;

  /**
   * Found by id under the root, so it is a descendant and not the card itself.
   */
  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView syllabusStructureName;

  private ComponentTeacherStudyMaterialPdfListItemViewBinding(@NonNull MaterialCardView rootView,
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
  public static ComponentTeacherStudyMaterialPdfListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached and
    // parent.addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherStudyMaterialPdfListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the optional attach below is done by hand, and it
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_teacher_study_material_pdf_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherStudyMaterialPdfListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup jumps past the return to the code after this block, carrying the failed
    // id in id.
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The nested bind receives the found child as its root and runs before dateTv and the later
      // ids are checked.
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

      // The cast throws ClassCastException if the root is not a MaterialCardView, even when all
      // six children were found.
      return new ComponentTeacherStudyMaterialPdfListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuView, dateTv, downloadedStatus, parentLL, subjectName,
          syllabusStructureName);
    }
    // Names only the first missing id in lookup order; for instance, with parentLL and subjectName
    // both absent, the message names parentLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
