/*
 * Inflates component_exam_list_rv_item_view_teacher_overview, or wraps a tree inflated elsewhere,
 * and holds its card root with eight TextView children. Both inflate overloads route to bind,
 * which searches the eight ids one after another. When all are found it builds the holder; the
 * first null result stops the search and raises an exception naming that id.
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

public final class ComponentExamListRvItemViewTeacherOverviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Public final fields let callers set text directly; bind ensures none is null by throwing
   * before construction.
   */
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
  public final TextView sDateTimeTv;

  @NonNull
  public final TextView showResultTv;

  /**
   * Private, so only bind can create an instance, after every lookup has succeeded.
   */
  private ComponentExamListRvItemViewTeacherOverviewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView eDateTimeTv, @NonNull TextView ePassingMarksTv,
      @NonNull TextView eTotalMarksTv, @NonNull TextView eTotalQTv, @NonNull TextView eTotalTimeTv,
      @NonNull TextView examTitleTv, @NonNull TextView sDateTimeTv,
      @NonNull TextView showResultTv) {
    this.rootView = rootView;
    this.eDateTimeTv = eDateTimeTv;
    this.ePassingMarksTv = ePassingMarksTv;
    this.eTotalMarksTv = eTotalMarksTv;
    this.eTotalQTv = eTotalQTv;
    this.eTotalTimeTv = eTotalTimeTv;
    this.examTitleTv = examTitleTv;
    this.sDateTimeTv = sDateTimeTv;
    this.showResultTv = showResultTv;
  }

  /**
   * Returned as MaterialCardView instead of View, so callers can use card methods on the row root
   * without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentExamListRvItemViewTeacherOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not applied, and no container
    // receives the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentExamListRvItemViewTeacherOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only supplies layout parameters,
    // and bind then receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.component_exam_list_rv_item_view_teacher_overview, parent, false);
    // A true flag with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups come first and the MaterialCardView cast only at construction, so a wrong root type
   * holding all eight ids fails with ClassCastException.
   */
  @NonNull
  public static ComponentExamListRvItemViewTeacherOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out keeps the id of the failed search; for example, when examTitleTv is the first
    // absent view, id is R.id.examTitleTv.
    missingId: {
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

      id = R.id.sDateTimeTv;
      TextView sDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sDateTimeTv == null) {
        break missingId;
      }

      id = R.id.showResultTv;
      TextView showResultTv = ViewBindings.findChildViewById(rootView, id);
      if (showResultTv == null) {
        break missingId;
      }

      return new ComponentExamListRvItemViewTeacherOverviewBinding((MaterialCardView) rootView,
          eDateTimeTv, ePassingMarksTv, eTotalMarksTv, eTotalQTv, eTotalTimeTv, examTitleTv,
          sDateTimeTv, showResultTv);
    }
    // Resolves the id to its package:type/entry name and throws it as a NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
