/*
 * Gives typed access to the views of a card-shaped list item that shows a lesson, profile, topic
 * and subtopic. Both inflate methods expand the layout and pass its root to bind. bind looks up
 * four text views below the root and wraps them, with the root, in a holder whose fields are
 * final. The root card is also stored as cv, so cv and getRoot() return the same object. bind
 * throws as soon as a required view is absent and names the missing id, so a layout mismatch fails
 * at bind time instead of as a null later.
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

public final class ComponentTeacherClassPlanListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final TextView profileTv;

  @NonNull
  public final TextView subTopicNameTv;

  @NonNull
  public final TextView topicNameTv;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private ComponentTeacherClassPlanListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cv, @NonNull TextView lessonNameTv, @NonNull TextView profileTv,
      @NonNull TextView subTopicNameTv, @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.cv = cv;
    this.lessonNameTv = lessonNameTv;
    this.profileTv = profileTv;
    this.subTopicNameTv = subTopicNameTv;
    this.topicNameTv = topicNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherClassPlanListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherClassPlanListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container, but attach is
    // always false here; attaching is done separately below so that bind always receives the
    // item's own root view.
    View root = inflater.inflate(R.layout.component_teacher_class_plan_list_item_view, parent, false);
    // If attachToParent is true and parent is null, the addView call throws, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherClassPlanListItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    missingId: {
      // The root itself is the card and is cast rather than looked up; a root of another view type
      // throws ClassCastException before any child is checked.
      MaterialCardView cv = (MaterialCardView) rootView;

      id = R.id.lessonNameTv;
      TextView lessonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonNameTv == null) {
        break missingId;
      }

      id = R.id.profileTv;
      TextView profileTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTv == null) {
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

      return new ComponentTeacherClassPlanListItemViewBinding((MaterialCardView) rootView, cv,
          lessonNameTv, profileTv, subTopicNameTv, topicNameTv);
    }
    // Reached only through a break; for example, if profileTv is absent, id still holds
    // R.id.profileTv and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
