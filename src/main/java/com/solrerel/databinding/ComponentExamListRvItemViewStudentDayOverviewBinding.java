/*
 * Inflates component_exam_list_rv_item_view_student_day_overview, or wraps an existing tree, and
 * holds its card root, the same card again as cv, and eight TextView children. Both inflate
 * overloads feed bind, which casts the root first and then searches the eight ids in a fixed
 * order. It constructs the holder only when all of them are found, and otherwise throws with the
 * first missing id's name.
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

public final class ComponentExamListRvItemViewStudentDayOverviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, since bind fills both from one cast; a change made to the card
   * through either field shows through the other.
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

  /**
   * Private, so instances only come from bind, with every reference already checked as non-null.
   */
  private ComponentExamListRvItemViewStudentDayOverviewBinding(@NonNull MaterialCardView rootView,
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

  /**
   * Returns the same card that cv holds, typed as MaterialCardView rather than plain View.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentExamListRvItemViewStudentDayOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are dropped, so the caller adds the view
    // with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentExamListRvItemViewStudentDayOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, even when requested; attaching below means bind works on the returned
    // root in both paths.
    View root = inflater.inflate(R.layout.component_exam_list_rv_item_view_student_day_overview, parent, false);
    // Needs a non-null parent whenever this is true, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentExamListRvItemViewStudentDayOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id starts unassigned, but every break follows an assignment, so the throw always names the
    // lookup that just returned null.
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException before any id is checked.
      MaterialCardView cv = (MaterialCardView) rootView;

      // The searches run in declaration order; when both marksTv and sDateTimeTv are absent, only
      // marksTv, checked seventh, is reported.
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

      id = R.id.sDateTimeTv;
      TextView sDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sDateTimeTv == null) {
        break missingId;
      }

      return new ComponentExamListRvItemViewStudentDayOverviewBinding((MaterialCardView) rootView,
          cv, eDateTimeTv, ePassingMarksTv, eTotalMarksTv, eTotalQTv, eTotalTimeTv, examTitleTv,
          marksTv, sDateTimeTv);
    }
    // The message is the fixed prefix joined with this resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
