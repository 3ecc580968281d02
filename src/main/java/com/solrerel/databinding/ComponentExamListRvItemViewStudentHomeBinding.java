/*
 * Inflates component_exam_list_rv_item_view_student_home, or wraps an existing tree, and holds its
 * card root, that card again as cv, and eight TextView children. Both inflate overloads hand the
 * root to bind, which casts it and then searches each id in a fixed order. The private constructor
 * runs only when all of them resolve; otherwise bind throws naming the first id it could not find.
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

public final class ComponentExamListRvItemViewStudentHomeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same card as rootView, because bind passes the single cast result for both
   * parameters.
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
  public final TextView sDateTimeTv;

  @NonNull
  public final TextView showResultTv;

  /**
   * Private, so every instance comes out of bind with all ten references non-null.
   */
  private ComponentExamListRvItemViewStudentHomeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cv, @NonNull TextView eDateTimeTv,
      @NonNull TextView ePassingMarksTv, @NonNull TextView eTotalMarksTv,
      @NonNull TextView eTotalQTv, @NonNull TextView eTotalTimeTv, @NonNull TextView examTitleTv,
      @NonNull TextView sDateTimeTv, @NonNull TextView showResultTv) {
    this.rootView = rootView;
    this.cv = cv;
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
   * Covariant override, so callers get the card type directly; this is the same object as cv.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentExamListRvItemViewStudentHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout parameters declared on the root are not
    // turned into LayoutParams; callers must provide their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentExamListRvItemViewStudentHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here; attaching is done by hand so bind
    // always sees the inflated root itself.
    View root = inflater.inflate(R.layout.component_exam_list_rv_item_view_student_home, parent, false);
    // When this is true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentExamListRvItemViewStudentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return with id holding the failed lookup's value, and control
    // falls to the throw below.
    missingId: {
      // Cast before any search, so a root of the wrong type fails with ClassCastException even
      // when a child id is also missing.
      MaterialCardView cv = (MaterialCardView) rootView;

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

      // The last check: if showResultTv alone is absent, the message names it after seven
      // successful lookups.
      id = R.id.showResultTv;
      TextView showResultTv = ViewBindings.findChildViewById(rootView, id);
      if (showResultTv == null) {
        break missingId;
      }

      return new ComponentExamListRvItemViewStudentHomeBinding((MaterialCardView) rootView, cv,
          eDateTimeTv, ePassingMarksTv, eTotalMarksTv, eTotalQTv, eTotalTimeTv, examTitleTv,
          sDateTimeTv, showResultTv);
    }
    // getResourceName gives the id's package:type/entry form, so the failure text is readable
    // without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
