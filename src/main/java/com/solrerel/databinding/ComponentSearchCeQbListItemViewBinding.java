/*
 * Binds a card layout to five text views and one WebView, all exposed as public fields. bind
 * resolves each child by ID, with the WebView last, and builds the object only when every child
 * resolves. The inflate overloads are thin wrappers that create the layout and call bind.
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

public final class ComponentSearchCeQbListItemViewBinding implements ViewBinding {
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
   * The only non-TextView child here; it is looked up last.
   */
  @NonNull
  public final WebView wv;

  private ComponentSearchCeQbListItemViewBinding(@NonNull MaterialCardView rootView,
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
  public static ComponentSearchCeQbListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no layout params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSearchCeQbListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create suitable layout params, while attaching is done
    // separately below. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.component_search_ce_qb_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchCeQbListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is lessonNameTv, subTopicNameTv, subjectNameTv, syllStrucNameTv, topicNameTv, wv.
    // Each null result exits the block at once with id naming that view.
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
      // findChildViewById returns whatever type the variable asks for. A view with this ID that is
      // not a WebView raises ClassCastException here rather than the missing-view error.
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only now, after all six IDs were found.
      return new ComponentSearchCeQbListItemViewBinding((MaterialCardView) rootView, lessonNameTv,
          subTopicNameTv, subjectNameTv, syllStrucNameTv, topicNameTv, wv);
    }
    // Example: with every text view present but wv absent, id is R.id.wv, and the message names
    // that resource in package:id/wv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
