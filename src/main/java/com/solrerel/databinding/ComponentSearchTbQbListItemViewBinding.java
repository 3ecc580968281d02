/*
 * Wraps the inflated search-result card layout and exposes its five labels and one WebView as
 * final fields. The root is a MaterialCardView. Both inflate overloads end in bind, and so does
 * any caller that already holds the view. bind looks up each required child by id in a fixed
 * order. It either builds the holder from all six views or throws an exception naming the first id
 * it could not find.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentSearchTbQbListItemViewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to MaterialCardView so
   * callers need no cast.
   */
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
   * The only non-text child, yet bind requires it just as strictly as the labels: a layout without
   * a view under id wv cannot be bound.
   */
  @NonNull
  public final WebView wv;

  private ComponentSearchTbQbListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView lessonNameTv, @NonNull TextView subTopicNameTv,
      @NonNull TextView subjectNameTv, @NonNull TextView syllStrucNameTv,
      @NonNull TextView topicNameTv, @NonNull WebView wv) {
    this.rootView = rootView;
    this.lessonNameTv = lessonNameTv;
    this.subTopicNameTv = subTopicNameTv;
    this.subjectNameTv = subjectNameTv;
    this.syllStrucNameTv = syllStrucNameTv;
    this.topicNameTv = topicNameTv;
    this.wv = wv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSearchTbQbListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater creates no container layout params and the returned root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSearchTbQbListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater while forcing attach to false lets it size layout params
    // for that container; the attach happens on the next step only when the caller asked.
    View root = inflater.inflate(R.layout.component_search_tb_qb_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchTbQbListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves the labeled block early. Because id is reassigned right before each
    // lookup, it still holds the id that failed. Example: if lessonNameTv is found but
    // subTopicNameTv is not, id is R.id.subTopicNameTv when control reaches the error code below.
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

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a MaterialCardView, even
      // when every child was found.
      return new ComponentSearchTbQbListItemViewBinding((MaterialCardView) rootView, lessonNameTv,
          subTopicNameTv, subjectNameTv, syllStrucNameTv, topicNameTv, wv);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
