/*
 * Binds the views of the component_teacher_study_material_notes_list_item_view layout, rooted at a
 * MaterialCardView, to typed final fields. Either inflate overload inflates the layout and hands
 * the root to bind, and bind can also take a root inflated elsewhere. bind looks up each required
 * child by id in a fixed order and wraps bottomMenuView in its own
 * ComponentBottomIconsForListItemViewCountTwoBinding. It then passes the results to the private
 * constructor.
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

public final class ComponentTeacherStudyMaterialNotesListItemViewBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the root to MaterialCardView, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding over the bottomMenuView child, so callers reach that child's own views
   * through it.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountTwoBinding bottomMenuView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final TextView subTopicNameTv;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView syllabusStructureName;

  @NonNull
  public final TextView topicNameTv;

  private ComponentTeacherStudyMaterialNotesListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountTwoBinding bottomMenuView,
      @NonNull TextView dateTv, @NonNull TextView lessonNameTv, @NonNull TextView subTopicNameTv,
      @NonNull TextView subjectName, @NonNull TextView syllabusStructureName,
      @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.dateTv = dateTv;
    this.lessonNameTv = lessonNameTv;
    this.subTopicNameTv = subTopicNameTv;
    this.subjectName = subjectName;
    this.syllabusStructureName = syllabusStructureName;
    this.topicNameTv = topicNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherStudyMaterialNotesListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherStudyMaterialNotesListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root itself; parent, when given, only
    // informs layout params, and attaching happens below. If attachToParent is true, parent must
    // not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.component_teacher_study_material_notes_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherStudyMaterialNotesListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this block with id still holding the failed id, which the code
    // after the block turns into an exception; reaching the return means all seven lookups
    // succeeded.
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      ComponentBottomIconsForListItemViewCountTwoBinding binding_bottomMenuView = ComponentBottomIconsForListItemViewCountTwoBinding.bind(bottomMenuView);

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.lessonNameTv;
      TextView lessonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonNameTv == null) {
        break missingId;
      }

      id = R.id.subTopicNameTv;
      TextView subTopicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (subTopicNameTv == null) {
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

      id = R.id.topicNameTv;
      TextView topicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (topicNameTv == null) {
        break missingId;
      }

      return new ComponentTeacherStudyMaterialNotesListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuView, dateTv, lessonNameTv, subTopicNameTv, subjectName,
          syllabusStructureName, topicNameTv);
    }
    // Only the first missing view in lookup order is reported: with both dateTv and topicNameTv
    // absent, the message names dateTv and topicNameTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
