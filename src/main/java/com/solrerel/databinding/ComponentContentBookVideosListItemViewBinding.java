/*
 * Binds a list item card showing lesson, topic and subtopic texts with an embedded bottom icon
 * menu. inflate creates the layout and passes it to bind. bind finds the menu first and wraps it
 * in a nested ComponentBottomIconsForListItemViewCountOneBinding, then finds the three texts,
 * throwing on the first ID absent. The MaterialCardView root is cast only when the binding is
 * built, after all four lookups have passed.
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

public final class ComponentContentBookVideosListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the nested binding made from the menu view, not the menu view itself, so the menu's
   * parts are reached through it.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  @NonNull
  public final TextView lessonTv;

  @NonNull
  public final TextView subtopicTv;

  @NonNull
  public final TextView topicTv;

  private ComponentContentBookVideosListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull TextView lessonTv, @NonNull TextView subtopicTv, @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.lessonTv = lessonTv;
    this.subtopicTv = subtopicTv;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentContentBookVideosListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentContentBookVideosListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout parameters, and the view is added
    // afterward; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_content_book_videos_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentContentBookVideosListItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The nested bind runs before the text lookups, so any exception it throws comes ahead of a
      // missing lessonTv, subtopicTv or topicTv.
      ComponentBottomIconsForListItemViewCountOneBinding binding_bottomMenuView = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

      id = R.id.lessonTv;
      TextView lessonTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonTv == null) {
        break missingId;
      }

      id = R.id.subtopicTv;
      TextView subtopicTv = ViewBindings.findChildViewById(rootView, id);
      if (subtopicTv == null) {
        break missingId;
      }

      id = R.id.topicTv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, only after every
      // child has been found.
      return new ComponentContentBookVideosListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuView, lessonTv, subtopicTv, topicTv);
    }
    // Example: the menu, lessonTv and subtopicTv are found but topicTv is absent, so id holds
    // R.id.topicTv and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
