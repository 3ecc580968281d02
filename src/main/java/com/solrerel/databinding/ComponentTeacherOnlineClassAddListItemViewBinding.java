/*
 * Binds a list card for adding an online class. inflate creates the layout and passes it to bind.
 * bind wraps a nested bottom-menu view in its own binding and finds three TextViews by id, then
 * builds an immutable holder or throws, naming the first absent id. getRoot returns the card the
 * fields were found under.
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

public final class ComponentTeacherOnlineClassAddListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holder made by the nested binding's bind from the view under R.id.bottomMenuView, rather than
   * the raw View itself.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final TextView subTopicNameTv;

  @NonNull
  public final TextView topicNameTv;

  private ComponentTeacherOnlineClassAddListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull TextView lessonNameTv, @NonNull TextView subTopicNameTv,
      @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.lessonNameTv = lessonNameTv;
    this.subTopicNameTv = subTopicNameTv;
    this.topicNameTv = topicNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherOnlineClassAddListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherOnlineClassAddListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params suited to it. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.component_teacher_online_class_add_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherOnlineClassAddListItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is bottomMenuView, lessonNameTv, subTopicNameTv, then topicNameTv. For example,
    // with only subTopicNameTv missing, the first two succeed, id becomes R.id.subTopicNameTv, and
    // topicNameTv is never searched.
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The nested bind runs before the three TextViews are searched, so it has already run if a
      // later lookup fails.
      ComponentBottomIconsForListItemViewCountOneBinding binding_bottomMenuView = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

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

      id = R.id.topicNameTv;
      TextView topicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (topicNameTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast requires rootView to be a
      // MaterialCardView, or it throws ClassCastException.
      return new ComponentTeacherOnlineClassAddListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuView, lessonNameTv, subTopicNameTv, topicNameTv);
    }
    // Turns the integer id left by the break into its resource name, so the message names the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
