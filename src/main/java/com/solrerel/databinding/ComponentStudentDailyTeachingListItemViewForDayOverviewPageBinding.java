/*
 * Wraps the day-overview variant of the teaching row, a MaterialCardView holding text views, a
 * rating bar, a radio group with three radio buttons, a LinearLayout container and the nested
 * icon-strip binding. inflate creates the tree and passes it to bind. bind resolves the children
 * one by one in a fixed order, binds the icon strip as soon as its view is found and takes cv
 * straight from the root. It constructs the instance only after all lookups succeed, and otherwise
 * throws naming the first missing id. The rating bar, radio group and buttons are exposed for
 * callers to read or set state.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentStudentDailyTeachingListItemViewForDayOverviewPageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton rgComplete;

  @NonNull
  public final RadioButton rgIncomplete;

  @NonNull
  public final RadioButton rgPComplete;

  @NonNull
  public final LinearLayout studentShowLL;

  @NonNull
  public final TextView subTopicNameTv;

  @NonNull
  public final TextView subjectNameTv;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final TextView topicNameTv;

  private ComponentStudentDailyTeachingListItemViewForDayOverviewPageBinding(
      @NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull MaterialCardView cv, @NonNull TextView dateTv, @NonNull TextView lessonNameTv,
      @NonNull RatingBar ratingBar, @NonNull RadioGroup rg, @NonNull RadioButton rgComplete,
      @NonNull RadioButton rgIncomplete, @NonNull RadioButton rgPComplete,
      @NonNull LinearLayout studentShowLL, @NonNull TextView subTopicNameTv,
      @NonNull TextView subjectNameTv, @NonNull TextView teacherNameTv,
      @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.cv = cv;
    this.dateTv = dateTv;
    this.lessonNameTv = lessonNameTv;
    this.ratingBar = ratingBar;
    this.rg = rg;
    this.rgComplete = rgComplete;
    this.rgIncomplete = rgIncomplete;
    this.rgPComplete = rgPComplete;
    this.studentShowLL = studentShowLL;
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
  public static ComponentStudentDailyTeachingListItemViewForDayOverviewPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentDailyTeachingListItemViewForDayOverviewPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the card's layout params; attaching happens
    // through the addView call when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.component_student_daily_teaching_list_item_view_for_day_overview_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentDailyTeachingListItemViewForDayOverviewPageBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block turns every null lookup into a jump to the error path with id naming the
    // culprit. With thirteen checked lookups, only the first absent view is ever reported.
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The strip is bound before the remaining lookups, so an exception from that nested bind
      // surfaces ahead of any check on dateTv and the views after it.
      ComponentBottomIconsForListItemViewCountOneBinding binding_bottomMenuView = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

      // cv is the root card itself, taken by cast rather than by lookup, because the child search
      // covers only views below the root. It does not change id, so it can never be the view
      // reported as missing, and cv and rootView refer to the same object.
      MaterialCardView cv = (MaterialCardView) rootView;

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

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The group and each of its three buttons are looked up separately against the root. A
      // layout that has the group but lacks one button fails at that button's id.
      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // The buttons are found by searching beneath the root, not inside rg, so the search does not
      // check that they actually sit within the group.
      id = R.id.rgComplete;
      RadioButton rgComplete = ViewBindings.findChildViewById(rootView, id);
      if (rgComplete == null) {
        break missingId;
      }

      id = R.id.rgIncomplete;
      RadioButton rgIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (rgIncomplete == null) {
        break missingId;
      }

      id = R.id.rgPComplete;
      RadioButton rgPComplete = ViewBindings.findChildViewById(rootView, id);
      if (rgPComplete == null) {
        break missingId;
      }

      // studentShowLL is required like the rest even though it is a container rather than a
      // widget; a layout without it cannot be bound.
      id = R.id.studentShowLL;
      LinearLayout studentShowLL = ViewBindings.findChildViewById(rootView, id);
      if (studentShowLL == null) {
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

      // rootView is cast again and passed alongside cv, so getRoot() and the cv field return the
      // same card; a root that is not a MaterialCardView would already have failed at the cast
      // above.
      return new ComponentStudentDailyTeachingListItemViewForDayOverviewPageBinding(
          (MaterialCardView) rootView, binding_bottomMenuView, cv, dateTv, lessonNameTv, ratingBar,
          rg, rgComplete, rgIncomplete, rgPComplete, studentShowLL, subTopicNameTv, subjectNameTv,
          teacherNameTv, topicNameTv);
    }
    // Resolves the missing view's id to its resource name for the exception message. Reaching this
    // line means a break ran, so id always holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
