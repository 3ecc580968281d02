/*
 * Wraps one inflated list-item layout whose root is a MaterialCardView, and keeps typed references
 * to its TextViews and to a nested bottom-menu binding. Callers use either inflate method, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and throws as soon as one is absent, so any instance it returns has
 * every field set.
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

public final class ComponentStudentHomeworkListItemViewForHomePageBinding implements ViewBinding {
  /**
   * The same object as cv; getRoot hands it out so the card can be placed in a list or parent.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Built from the child found under its id, so that child's own views are reached through this
   * nested binding.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  /**
   * Not a child lookup: bind casts the root itself, so cv and getRoot() are one reference.
   */
  @NonNull
  public final MaterialCardView cv;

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
   * Private, so instances come only from bind after every view was found non-null.
   */
  private ComponentStudentHomeworkListItemViewForHomePageBinding(
      @NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull MaterialCardView cv, @NonNull TextView dateTv, @NonNull TextView lessonNameTv,
      @NonNull TextView subTopicNameTv, @NonNull TextView subjectNameTv,
      @NonNull TextView teacherNameTv, @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.cv = cv;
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
  public static ComponentStudentHomeworkListItemViewForHomePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentHomeworkListItemViewForHomePageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
    // return the parent instead of the item root that bind needs; a given parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.component_student_homework_list_item_view_for_home_page, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentHomeworkListItemViewForHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed, skipping
    // the return. Because lookups run in this order, when both dateTv and topicNameTv are absent
    // only dateTv is reported.
    missingId: {
      id = R.id.bottomMenuView;
      // findChildViewById searches the root's descendants and yields null when none carries the
      // id.
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining TextViews are checked.
      ComponentBottomIconsForListItemViewCountOneBinding bottomMenuViewBinding = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

      // No id is set and no break can follow, because this is a cast rather than a lookup; a root
      // that is not a MaterialCardView throws ClassCastException here instead.
      MaterialCardView cv = (MaterialCardView) rootView;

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

      // The root is cast again for the private root field.
      return new ComponentStudentHomeworkListItemViewForHomePageBinding((MaterialCardView) rootView,
          bottomMenuViewBinding, cv, dateTv, lessonNameTv, subTopicNameTv, subjectNameTv,
          teacherNameTv, topicNameTv);
    }
    // A missing dateTv, for example, reports "Missing required view with ID:
    // com.solrerel:id/dateTv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
