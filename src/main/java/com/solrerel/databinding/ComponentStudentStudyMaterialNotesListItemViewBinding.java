/*
 * Binds one study-material notes list item card, exposing text views for the subject, syllabus
 * structure, lesson, topic, subtopic and date, plus a nested one-icon bottom menu. inflate creates
 * the view tree and passes it to bind. bind looks up every required child by ID in a fixed order
 * and only then calls the private constructor. If any child is absent, bind throws an exception
 * that names that child's ID, so callers either get every field set or no instance.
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

public final class ComponentStudentStudyMaterialNotesListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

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

  private ComponentStudentStudyMaterialNotesListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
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
  public static ComponentStudentStudyMaterialNotesListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the card to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentStudyMaterialNotesListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at the inflater; the parent is used only for layout parameters.
    // Attaching happens through the addView below, so bind always gets the card root.
    View root = inflater.inflate(R.layout.component_student_study_material_notes_list_item_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so the two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentStudyMaterialNotesListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every missing lookup to one error path. The order checked is
    // bottomMenuView, dateTv, lessonNameTv, subTopicNameTv, subjectName, syllabusStructureName,
    // topicNameTv, and id names the one that failed.
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The menu view is found as a plain View and wrapped at once; its binding runs before any
      // text lookup.
      ComponentBottomIconsForListItemViewCountOneBinding binding_bottomMenuView = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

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

      // The root is cast to MaterialCardView. For example, a layout whose root is another view
      // type would pass all seven lookups and then throw ClassCastException here.
      return new ComponentStudentStudyMaterialNotesListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuView, dateTv, lessonNameTv, subTopicNameTv, subjectName,
          syllabusStructureName, topicNameTv);
    }
    // Builds the message from the full resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
