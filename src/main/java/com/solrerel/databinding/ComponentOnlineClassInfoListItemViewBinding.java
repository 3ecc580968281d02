/*
 * Binds the online-class info list-item layout: a MaterialCardView root plus four TextViews found
 * by id. inflate creates the view tree and passes it to bind, and bind resolves every child before
 * the private constructor runs, so a constructed binding never holds a null field. Fields and
 * lookups match ComponentOnlineClassInfoListItemViewStudentBinding, but this class inflates a
 * different layout resource.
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

public final class ComponentOnlineClassInfoListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final TextView sSTv;

  @NonNull
  public final TextView subTopicNameTv;

  @NonNull
  public final TextView topicNameTv;

  private ComponentOnlineClassInfoListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView lessonNameTv, @NonNull TextView sSTv, @NonNull TextView subTopicNameTv,
      @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.lessonNameTv = lessonNameTv;
    this.sSTv = sSTv;
    this.subTopicNameTv = subTopicNameTv;
    this.topicNameTv = topicNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOnlineClassInfoListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are dropped and the caller decides
    // how the card is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentOnlineClassInfoListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind always receives the inflated root itself; addView below
    // then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.component_online_class_info_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentOnlineClassInfoListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first missing id in the order lessonNameTv, sSTv, subTopicNameTv, topicNameTv is the one
    // reported. For example, a missing sSTv stops the search before subTopicNameTv is tried.
    missingId: {
      id = R.id.lessonNameTv;
      TextView lessonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonNameTv == null) {
        break missingId;
      }

      id = R.id.sSTv;
      TextView sSTv = ViewBindings.findChildViewById(rootView, id);
      if (sSTv == null) {
        break missingId;
      }

      id = R.id.subTopicNameTv;
      TextView subTopicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (subTopicNameTv == null) {
        break missingId;
      }

      id = R.id.topicNameTv;
      TextView topicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (topicNameTv == null) {
        break missingId;
      }

      // Requires the layout root to be a MaterialCardView; any other type throws
      // ClassCastException.
      return new ComponentOnlineClassInfoListItemViewBinding((MaterialCardView) rootView,
          lessonNameTv, sSTv, subTopicNameTv, topicNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
