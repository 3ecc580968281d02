/*
 * Holds the views of one homework list card: seven TextViews plus a nested binding for an included
 * bottom-icons layout. Either inflate overload inflates
 * R.layout.component_student_homework_list_item_view and passes the root to bind, which checks
 * each id in turn. For bottomMenuView, bind finds a plain View and hands it to
 * ComponentBottomIconsForListItemViewCountOneBinding.bind, so the field exposes that child binding
 * rather than the view. The constructor runs only after all lookups, the nested bind included,
 * have returned.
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

public final class ComponentStudentHomeworkListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView assignmentAddedTv;

  /**
   * A binding object, not a View: callers reach the included layout's children through it.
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
  public final TextView subjectNameTv;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final TextView topicNameTv;

  /**
   * Receives the already-built nested binding, so no lookups happen here; bind has done them all.
   */
  private ComponentStudentHomeworkListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView assignmentAddedTv,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull TextView dateTv, @NonNull TextView lessonNameTv,
      @NonNull TextView subTopicNameTv, @NonNull TextView subjectNameTv,
      @NonNull TextView teacherNameTv, @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.assignmentAddedTv = assignmentAddedTv;
    this.bottomMenuView = bottomMenuView;
    this.dateTv = dateTv;
    this.lessonNameTv = lessonNameTv;
    this.subTopicNameTv = subTopicNameTv;
    this.subjectNameTv = subjectNameTv;
    this.teacherNameTv = teacherNameTv;
    this.topicNameTv = topicNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentHomeworkListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentHomeworkListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card is what gets returned. When attachToParent is true, the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.component_student_homework_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentHomeworkListItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in declaration order, and the first one missing is the one named in the
      // exception.
      id = R.id.assignmentAddedTv;
      TextView assignmentAddedTv = ViewBindings.findChildViewById(rootView, id);
      if (assignmentAddedTv == null) {
        break missingId;
      }

      id = R.id.bottomMenuView;
      // Found as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind on the next line.
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // Runs before dateTv and the later ids are looked up, so it works on the included view even
      // if this bind then stops at one of them.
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

      id = R.id.subjectNameTv;
      TextView subjectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectNameTv == null) {
        break missingId;
      }

      id = R.id.teacherNameTv;
      TextView teacherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTv == null) {
        break missingId;
      }

      id = R.id.topicNameTv;
      TextView topicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (topicNameTv == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw bottomMenuView, and the cast
      // assumes the root is a MaterialCardView.
      return new ComponentStudentHomeworkListItemViewBinding((MaterialCardView) rootView,
          assignmentAddedTv, binding_bottomMenuView, dateTv, lessonNameTv, subTopicNameTv,
          subjectNameTv, teacherNameTv, topicNameTv);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
