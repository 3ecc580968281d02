/*
 * Binds the component_teacher_videos_list_item_view_for_student layout, rooted at a
 * MaterialCardView, to typed final fields. inflate inflates that layout and passes the root to
 * bind. bind resolves seven children by id in a fixed order: first bottomMenuView, wrapped in a
 * ComponentBottomIconsForListItemViewCountOneBinding, then six TextViews. The private constructor
 * is reached only when every lookup succeeds, so each public field of an instance is non-null.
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

public final class ComponentTeacherVideosListItemViewForStudentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding over the bottomMenuView child rather than the View itself.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final TextView subTopicNameTv;

  @NonNull
  public final TextView syllabusStructureName;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topicNameTv;

  private ComponentTeacherVideosListItemViewForStudentBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull TextView dateTv, @NonNull TextView lessonNameTv, @NonNull TextView subTopicNameTv,
      @NonNull TextView syllabusStructureName, @NonNull TextView titleTv,
      @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.dateTv = dateTv;
    this.lessonNameTv = lessonNameTv;
    this.subTopicNameTv = subTopicNameTv;
    this.syllabusStructureName = syllabusStructureName;
    this.titleTv = titleTv;
    this.topicNameTv = topicNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherVideosListItemViewForStudentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, returning a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherVideosListItemViewForStudentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below does that instead, and fails
    // with NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.component_teacher_videos_list_item_view_for_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing required view throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherVideosListItemViewForStudentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null lookup breaks out with id holding its id; the lookups after it are skipped.
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The nested binding is created from the found child before dateTv and the later ids are
      // checked.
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

      id = R.id.syllabusStructureName;
      TextView syllabusStructureName = ViewBindings.findChildViewById(rootView, id);
      if (syllabusStructureName == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topicNameTv;
      TextView topicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (topicNameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView, failing with
      // ClassCastException otherwise.
      return new ComponentTeacherVideosListItemViewForStudentBinding((MaterialCardView) rootView,
          binding_bottomMenuView, dateTv, lessonNameTv, subTopicNameTv, syllabusStructureName,
          titleTv, topicNameTv);
    }
    // Only the first missing id in order is reported: if lessonNameTv and titleTv were both
    // absent, the message names lessonNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
