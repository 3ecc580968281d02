/*
 * Builds the card for one exam entry in a student's day overview and holds the card plus eight
 * text views. Both inflate overloads inflate the layout and pass its root to bind. bind casts the
 * root to MaterialCardView, which becomes both getRoot and the public cv field. It then looks up
 * the eight text views in a fixed order and throws a NullPointerException naming the first one
 * missing.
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

public final class ComponentDppListRvItemViewStudentDayOverviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the private root, exposed under its own field because the card view itself
   * carries the cv id.
   */
  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final TextView eDateTimeTv;

  @NonNull
  public final TextView ePassingMarksTv;

  @NonNull
  public final TextView eTotalMarksTv;

  @NonNull
  public final TextView eTotalQTv;

  @NonNull
  public final TextView eTotalTimeTv;

  @NonNull
  public final TextView examTitleTv;

  @NonNull
  public final TextView marksTv;

  @NonNull
  public final TextView sDateTimeTv;

  private ComponentDppListRvItemViewStudentDayOverviewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cv, @NonNull TextView eDateTimeTv,
      @NonNull TextView ePassingMarksTv, @NonNull TextView eTotalMarksTv,
      @NonNull TextView eTotalQTv, @NonNull TextView eTotalTimeTv, @NonNull TextView examTitleTv,
      @NonNull TextView marksTv, @NonNull TextView sDateTimeTv) {
    this.rootView = rootView;
    this.cv = cv;
    this.eDateTimeTv = eDateTimeTv;
    this.ePassingMarksTv = ePassingMarksTv;
    this.eTotalMarksTv = eTotalMarksTv;
    this.eTotalQTv = eTotalQTv;
    this.eTotalTimeTv = eTotalTimeTv;
    this.examTitleTv = examTitleTv;
    this.marksTv = marksTv;
    this.sDateTimeTv = sDateTimeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDppListRvItemViewStudentDayOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the card unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDppListRvItemViewStudentDayOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the card; with attachToParent true the card is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_dpp_list_rv_item_view_student_day_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDppListRvItemViewStudentDayOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The card is taken from the root itself rather than looked up, so the root must be a
      // MaterialCardView; any other type throws ClassCastException before any child is checked,
      // and no id is reported.
      MaterialCardView cv = (MaterialCardView) rootView;

      // Each lookup sets id before searching, so id always names the child whose lookup just
      // failed when the block is left.
      id = R.id.eDateTimeTv;
      TextView eDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eDateTimeTv == null) {
        break missingId;
      }

      id = R.id.ePassingMarksTv;
      TextView ePassingMarksTv = ViewBindings.findChildViewById(rootView, id);
      if (ePassingMarksTv == null) {
        break missingId;
      }

      id = R.id.eTotalMarksTv;
      TextView eTotalMarksTv = ViewBindings.findChildViewById(rootView, id);
      if (eTotalMarksTv == null) {
        break missingId;
      }

      id = R.id.eTotalQTv;
      TextView eTotalQTv = ViewBindings.findChildViewById(rootView, id);
      if (eTotalQTv == null) {
        break missingId;
      }

      id = R.id.eTotalTimeTv;
      TextView eTotalTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eTotalTimeTv == null) {
        break missingId;
      }

      id = R.id.examTitleTv;
      TextView examTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (examTitleTv == null) {
        break missingId;
      }

      id = R.id.marksTv;
      TextView marksTv = ViewBindings.findChildViewById(rootView, id);
      if (marksTv == null) {
        break missingId;
      }

      // Last required child; if earlier lookups pass but this one fails, the message names
      // sDateTimeTv.
      id = R.id.sDateTimeTv;
      TextView sDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sDateTimeTv == null) {
        break missingId;
      }

      // rootView and cv are the same card, passed twice so that getRoot and the public cv field
      // both return it.
      return new ComponentDppListRvItemViewStudentDayOverviewBinding((MaterialCardView) rootView, cv,
          eDateTimeTv, ePassingMarksTv, eTotalMarksTv, eTotalQTv, eTotalTimeTv, examTitleTv,
          marksTv, sDateTimeTv);
    }
    // Only reached by a break, where id is the failed lookup, never an unset value;
    // getResourceName gives a readable package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
