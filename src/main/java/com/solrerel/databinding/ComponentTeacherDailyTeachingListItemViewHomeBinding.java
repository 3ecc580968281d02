/*
 * Binds the home-screen variant of a daily-teaching card, which has four text views under a card
 * root. Both inflate methods end in bind, which casts the root to a card, looks up each text view
 * below it in a fixed order, and keeps them in final fields. The root is stored both as the
 * binding's root and as cv, so the two are the same object. A missing view stops bind with a
 * NullPointerException naming the first id not found.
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

public final class ComponentTeacherDailyTeachingListItemViewHomeBinding implements ViewBinding {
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
   * Private; bind calls it only after all four text views have been found.
   */
  private ComponentTeacherDailyTeachingListItemViewHomeBinding(@NonNull MaterialCardView rootView,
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
  public static ComponentTeacherDailyTeachingListItemViewHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherDailyTeachingListItemViewHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the item root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.component_teacher_daily_teaching_list_item_view_home, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherDailyTeachingListItemViewHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    missingId: {
      // cv is the root cast to a card, not a looked-up child; a root of another type throws
      // ClassCastException before any text view is checked.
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

      return new ComponentTeacherDailyTeachingListItemViewHomeBinding((MaterialCardView) rootView,
          cv, lessonNameTv, profileTv, subTopicNameTv, topicNameTv);
    }
    // Resolves the id left by the failed lookup to its resource name, e.g. R.id.topicNameTv when
    // only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
