/*
 * Binds a daily-teaching card with six text views and an included single-icon bottom menu. The
 * inflate methods expand the layout and pass the root to bind. bind checks each view below the
 * root in a fixed order, starting with the included menu, which it wraps in that menu's own
 * binding. Each failed lookup stops bind with a NullPointerException that names the missing id.
 * Once every view is found, the root is cast to a card and all references are stored in final
 * fields that getRoot() and the public fields expose.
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

public final class ComponentTeacherDailyTeachingListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding, not a raw view; callers reach the menu's icon through it.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final TextView subTopicNameTv;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final TextView topicNameTv;

  @NonNull
  public final TextView viewAiBasedTP;

  /**
   * Private; instances come only from bind, which has found every argument and bound the nested
   * menu first.
   */
  private ComponentTeacherDailyTeachingListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull TextView dateTv, @NonNull TextView lessonNameTv, @NonNull TextView subTopicNameTv,
      @NonNull TextView teacherNameTv, @NonNull TextView topicNameTv,
      @NonNull TextView viewAiBasedTP) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.dateTv = dateTv;
    this.lessonNameTv = lessonNameTv;
    this.subTopicNameTv = subTopicNameTv;
    this.teacherNameTv = teacherNameTv;
    this.topicNameTv = topicNameTv;
    this.viewAiBasedTP = viewAiBasedTP;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherDailyTeachingListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherDailyTeachingListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below so that bind is always given this
    // item's own root.
    View root = inflater.inflate(R.layout.component_teacher_daily_teaching_list_item_view, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherDailyTeachingListItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    missingId: {
      id = R.id.bottomMenuView;
      // The menu is checked first, so a layout missing it reports bottomMenuView even if other
      // views are also absent.
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // Binding the included view here means problems inside the menu surface before any of the
      // text views are looked up.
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

      // viewAiBasedTP is checked last, so it is reported only when every earlier view is present.
      id = R.id.viewAiBasedTP;
      TextView viewAiBasedTP = ViewBindings.findChildViewById(rootView, id);
      if (viewAiBasedTP == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens only after all lookups pass; a root of another type
      // gives ClassCastException rather than the missing-view message.
      return new ComponentTeacherDailyTeachingListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuView, dateTv, lessonNameTv, subTopicNameTv, teacherNameTv, topicNameTv,
          viewAiBasedTP);
    }
    // Reached only by a break, with id still set to the view that failed, e.g. R.id.dateTv when
    // the date label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
