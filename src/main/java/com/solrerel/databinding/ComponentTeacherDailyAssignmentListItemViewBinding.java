/*
 * Binds a daily-assignment card that shows six text fields and an included bottom menu. The
 * inflate methods expand the layout and hand its root to bind. bind finds each view below the root
 * in a fixed order. For the bottom menu it takes the included view and wraps it in that menu's own
 * binding, so callers reach the menu's children through bottomMenuView rather than a raw View. The
 * first lookup that fails ends bind with a NullPointerException naming that view's resource id.
 * Only after every lookup succeeds is the root cast and the holder built.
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

public final class ComponentTeacherDailyAssignmentListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView assignmentAddedTv;

  /**
   * Holds a nested binding for the included menu instead of the included view, so its typed
   * children are read through this field.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountThreeBinding bottomMenuView;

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

  /**
   * Private; bind is the only caller, and by then every view has been found and the nested menu
   * has been bound.
   */
  private ComponentTeacherDailyAssignmentListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView assignmentAddedTv,
      @NonNull ComponentBottomIconsForListItemViewCountThreeBinding bottomMenuView,
      @NonNull TextView dateTv, @NonNull TextView lessonNameTv, @NonNull TextView subTopicNameTv,
      @NonNull TextView teacherNameTv, @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.assignmentAddedTv = assignmentAddedTv;
    this.bottomMenuView = bottomMenuView;
    this.dateTv = dateTv;
    this.lessonNameTv = lessonNameTv;
    this.subTopicNameTv = subTopicNameTv;
    this.teacherNameTv = teacherNameTv;
    this.topicNameTv = topicNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherDailyAssignmentListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherDailyAssignmentListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching happens below so that bind
    // always gets the item root.
    View root = inflater.inflate(R.layout.component_teacher_daily_assignment_list_item_view, parent, false);
    // Attaching needs a non-null parent; a null parent with true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherDailyAssignmentListItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    missingId: {
      id = R.id.assignmentAddedTv;
      TextView assignmentAddedTv = ViewBindings.findChildViewById(rootView, id);
      if (assignmentAddedTv == null) {
        break missingId;
      }

      id = R.id.bottomMenuView;
      // Looked up as a plain View because its concrete type is settled by the nested bind call
      // that follows.
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The nested bind runs before dateTv and the later ids are looked up, so any failure raised
      // inside it surfaces ahead of a missing view further down this list.
      ComponentBottomIconsForListItemViewCountThreeBinding binding_bottomMenuView = ComponentBottomIconsForListItemViewCountThreeBinding.bind(bottomMenuView);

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

      // The root is cast to MaterialCardView only here, after all lookups succeed, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ComponentTeacherDailyAssignmentListItemViewBinding((MaterialCardView) rootView,
          assignmentAddedTv, binding_bottomMenuView, dateTv, lessonNameTv, subTopicNameTv,
          teacherNameTv, topicNameTv);
    }
    // Turns the int id left by the failed lookup into its resource name for the message, e.g. a
    // missing teacherNameTv leaves R.id.teacherNameTv in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
