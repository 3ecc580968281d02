/*
 * Holds the views of the card layout for textbook-content video search results, exposing them as
 * final fields. The card carries five name labels plus a viewVideoTv label. The no-parent inflate
 * delegates to the three-argument inflate, which inflates the layout, optionally attaches it and
 * then calls bind. bind is also usable on its own with an existing root. It resolves all six
 * labels by id and returns the holder only when each one is present; otherwise it throws.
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

public final class ComponentSearchTextBookContentVideoListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final TextView subTopicNameTv;

  @NonNull
  public final TextView subjectNameTv;

  @NonNull
  public final TextView syllStrucNameTv;

  @NonNull
  public final TextView topicNameTv;

  /**
   * Looked up last in bind, so a missing id here is only reported once the five name labels have
   * all been found.
   */
  @NonNull
  public final TextView viewVideoTv;

  private ComponentSearchTextBookContentVideoListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView lessonNameTv, @NonNull TextView subTopicNameTv,
      @NonNull TextView subjectNameTv, @NonNull TextView syllStrucNameTv,
      @NonNull TextView topicNameTv, @NonNull TextView viewVideoTv) {
    this.rootView = rootView;
    this.lessonNameTv = lessonNameTv;
    this.subTopicNameTv = subTopicNameTv;
    this.subjectNameTv = subjectNameTv;
    this.syllStrucNameTv = syllStrucNameTv;
    this.topicNameTv = topicNameTv;
    this.viewVideoTv = viewVideoTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSearchTextBookContentVideoListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSearchTextBookContentVideoListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The root is added to parent just below only when
    // attachToParent is true, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.component_search_text_book_content_video_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchTextBookContentVideoListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that was just tried.
    // The thrown message therefore names the earliest missing view in the order lessonNameTv,
    // subTopicNameTv, subjectNameTv, syllStrucNameTv, topicNameTv, viewVideoTv.
    missingId: {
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

      id = R.id.syllStrucNameTv;
      TextView syllStrucNameTv = ViewBindings.findChildViewById(rootView, id);
      if (syllStrucNameTv == null) {
        break missingId;
      }

      id = R.id.topicNameTv;
      TextView topicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (topicNameTv == null) {
        break missingId;
      }

      // The last required child; its successful lookup is the final condition before the holder
      // can be built.
      id = R.id.viewVideoTv;
      TextView viewVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoTv == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout's root is some other view
      // type.
      return new ComponentSearchTextBookContentVideoListItemViewBinding((MaterialCardView) rootView,
          lessonNameTv, subTopicNameTv, subjectNameTv, syllStrucNameTv, topicNameTv, viewVideoTv);
    }
    // Only reachable through a break, so id here always names a view that was not found; the name
    // comes from the resources of the same root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
