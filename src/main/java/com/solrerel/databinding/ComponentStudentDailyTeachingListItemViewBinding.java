/*
 * Wraps a card-shaped list row rooted in a MaterialCardView, holding six text views and a nested
 * binding for the icon strip found under bottomMenuView. inflate builds the tree and delegates to
 * bind. bind locates the strip first, binds it through its own binding class, then checks the six
 * text views in turn. The constructor runs only after every lookup succeeds, and the nested
 * binding's views are reached through bottomMenuView rather than through fields of this class.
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

public final class ComponentStudentDailyTeachingListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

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

  private ComponentStudentDailyTeachingListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull TextView dateTv, @NonNull TextView lessonNameTv, @NonNull TextView subTopicNameTv,
      @NonNull TextView subjectNameTv, @NonNull TextView teacherNameTv,
      @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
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
  public static ComponentStudentDailyTeachingListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentDailyTeachingListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated card, but the card is attached only when
    // attachToParent is true, through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.component_student_daily_teaching_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentDailyTeachingListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the code after this block with id set to the view being sought.
    // The first missing id is the one reported, and later ids are not examined.
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root view is found, before dateTv and the
      // text views after it are checked. Anything that bind call throws therefore propagates
      // before those lookups run.
      ComponentBottomIconsForListItemViewCountOneBinding binding_bottomMenuView = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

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

      // Passes the nested binding object, not the raw bottomMenuView view, so callers reach the
      // icon strip's children through its typed fields; the root must be a MaterialCardView for
      // the cast to hold.
      return new ComponentStudentDailyTeachingListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuView, dateTv, lessonNameTv, subTopicNameTv, subjectNameTv,
          teacherNameTv, topicNameTv);
    }
    // id still holds the last id tried, so getResourceName yields that missing view's name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
