/*
 * Binds an overview card for a teaching item: four text views plus a radio group with three radio
 * buttons. The inflate methods expand the layout and hand its root to bind. bind casts the root to
 * a card, then looks up each child below the root in a fixed order and stores it in a final field.
 * The root is exposed both through getRoot() and as cv. The first child that cannot be found ends
 * bind with a NullPointerException naming its resource id, so every field of a returned binding
 * refers to a real view.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentTeacherDailyTeachingListItemViewOverviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final TextView profileTv;

  /**
   * The group and its three buttons are held as separate fields, so callers can read the group's
   * selection or reach a button directly.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton rgComplete;

  @NonNull
  public final RadioButton rgIncomplete;

  @NonNull
  public final RadioButton rgPComplete;

  @NonNull
  public final TextView subTopicNameTv;

  @NonNull
  public final TextView topicNameTv;

  /**
   * Private; bind is the only caller and passes it views it has already found.
   */
  private ComponentTeacherDailyTeachingListItemViewOverviewBinding(
      @NonNull MaterialCardView rootView, @NonNull MaterialCardView cv,
      @NonNull TextView lessonNameTv, @NonNull TextView profileTv, @NonNull RadioGroup rg,
      @NonNull RadioButton rgComplete, @NonNull RadioButton rgIncomplete,
      @NonNull RadioButton rgPComplete, @NonNull TextView subTopicNameTv,
      @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.cv = cv;
    this.lessonNameTv = lessonNameTv;
    this.profileTv = profileTv;
    this.rg = rg;
    this.rgComplete = rgComplete;
    this.rgIncomplete = rgIncomplete;
    this.rgPComplete = rgPComplete;
    this.subTopicNameTv = subTopicNameTv;
    this.topicNameTv = topicNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherDailyTeachingListItemViewOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherDailyTeachingListItemViewOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflater call so it returns the card root; a true attachToParent
    // then adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_teacher_daily_teaching_list_item_view_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherDailyTeachingListItemViewOverviewBinding bind(
      @NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    missingId: {
      // The root is cast rather than searched for, so cv and getRoot() are one object; a root of
      // another type throws ClassCastException first.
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

      id = R.id.rg;
      // The group is found from the root like the buttons and is not used to find them, so each
      // button only needs its id somewhere below the root.
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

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
      // rgPComplete is the last button checked; if all three are missing, the error names
      // rgComplete, the first one looked up.
      RadioButton rgPComplete = ViewBindings.findChildViewById(rootView, id);
      if (rgPComplete == null) {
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

      // All eight children have been found by this point, so the holder is built with no null
      // fields.
      return new ComponentTeacherDailyTeachingListItemViewOverviewBinding((MaterialCardView) rootView,
          cv, lessonNameTv, profileTv, rg, rgComplete, rgIncomplete, rgPComplete, subTopicNameTv,
          topicNameTv);
    }
    // id still holds the id of the failed lookup, e.g. R.id.rg when the radio group is absent, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
