/*
 * Binds a list-item layout rooted at a MaterialCardView, with five required text views and one
 * child wrapped in its own nested binding. An inflate overload creates the layout and passes the
 * root to bind, or a caller can bind an existing view directly. bind resolves the children in a
 * fixed order and builds the object only after every one is present. The first absent id raises a
 * NullPointerException that names it.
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

public final class ComponentTeacherStudyMaterialContentBookListItemViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields below are all children of this card.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding rather than a view; its own children are found by that type's bind, called on
   * the bottomMenuView child.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  @NonNull
  public final TextView lessionTv;

  @NonNull
  public final TextView subTopicTv;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final TextView syllabusStructureTv;

  @NonNull
  public final TextView topicTv;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has passed.
   */
  private ComponentTeacherStudyMaterialContentBookListItemViewBinding(
      @NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull TextView lessionTv, @NonNull TextView subTopicTv, @NonNull TextView subjectTv,
      @NonNull TextView syllabusStructureTv, @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.lessionTv = lessionTv;
    this.subTopicTv = subTopicTv;
    this.subjectTv = subjectTv;
    this.syllabusStructureTv = syllabusStructureTv;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherStudyMaterialContentBookListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherStudyMaterialContentBookListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while returning the layout root itself.
    View root = inflater.inflate(R.layout.component_teacher_study_material_content_book_list_item_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws on a null receiver.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherStudyMaterialContentBookListItemViewBinding bind(
      @NonNull View rootView) {
    // A missing child view breaks out to the error below, with id naming it.
    int id;
    // id is set before each lookup, so on a break it identifies the missing view; for example,
    // with bottomMenuView and lessionTv present but subTopicTv absent, the error names subTopicTv.
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The nested bind runs before the text views are looked up, so it must succeed before any of
      // them are checked.
      ComponentBottomIconsForListItemViewCountOneBinding bindingBottomMenuView = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

      id = R.id.lessionTv;
      TextView lessionTv = ViewBindings.findChildViewById(rootView, id);
      if (lessionTv == null) {
        break missingId;
      }

      id = R.id.subTopicTv;
      TextView subTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (subTopicTv == null) {
        break missingId;
      }

      id = R.id.subjectTv;
      TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.syllabusStructureTv;
      TextView syllabusStructureTv = ViewBindings.findChildViewById(rootView, id);
      if (syllabusStructureTv == null) {
        break missingId;
      }

      id = R.id.topicTv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; any other type throws ClassCastException at
      // this point.
      return new ComponentTeacherStudyMaterialContentBookListItemViewBinding(
          (MaterialCardView) rootView, bindingBottomMenuView, lessionTv, subTopicTv, subjectTv,
          syllabusStructureTv, topicTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
