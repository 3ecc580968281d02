/*
 * Binds a list-item layout whose root is a MaterialCardView, with two image buttons and one text
 * view as required children. inflate creates the layout and hands its root to bind, which checks
 * each child in order and fails with a NullPointerException naming the first missing id. The cv
 * field is the root itself, not a child, so it and getRoot return the same object.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Although suffixed like the text fields, this is an ImageButton, matching the type bind looks
   * up.
   */
  @NonNull
  public final ImageButton createDssTv;

  /**
   * The same object as rootView, because bind takes it from the root and does not search for it.
   */
  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final TextView lessonTv;

  @NonNull
  public final ImageButton seeTv;

  private ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding(
      @NonNull MaterialCardView rootView, @NonNull ImageButton createDssTv,
      @NonNull MaterialCardView cv, @NonNull TextView lessonTv, @NonNull ImageButton seeTv) {
    this.rootView = rootView;
    this.createDssTv = createDssTv;
    this.cv = cv;
    this.lessonTv = lessonTv;
    this.seeTv = seeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_teacher_study_material_content_book_list_item_view_only_lessons, parent, false);
    // attachToParent true needs a non-null parent, or addView runs on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding bind(
      @NonNull View rootView) {
    // A missing child view breaks out to the error below, with id naming it.
    int id;
    // id tracks the current lookup so the error path can name the view that was missing.
    missingId: {
      id = R.id.createDssTv;
      ImageButton createDssTv = ViewBindings.findChildViewById(rootView, id);
      if (createDssTv == null) {
        break missingId;
      }

      // No lookup is needed because the root is this card; the cast runs only after createDssTv
      // was found, so a missing createDssTv is reported before a wrong root type would throw
      // ClassCastException.
      MaterialCardView cv = (MaterialCardView) rootView;

      id = R.id.lessonTv;
      TextView lessonTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonTv == null) {
        break missingId;
      }

      id = R.id.seeTv;
      ImageButton seeTv = ViewBindings.findChildViewById(rootView, id);
      if (seeTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cv, so both fields hold the same
      // card.
      return new ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding(
          (MaterialCardView) rootView, createDssTv, cv, lessonTv, seeTv);
    }
    // If createDssTv and lessonTv exist but seeTv does not, id equals R.id.seeTv here and the
    // message names seeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
