/*
 * Inflates the component_exam_list_rv_item_view layout, or wraps a tree that is already inflated,
 * and holds its card root plus eight TextView children as final fields. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order. It then either builds the holder
 * through the private constructor or throws, naming the first id that was not found.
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

public final class ComponentExamListRvItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Public final so callers write to the child views directly; none can be null, because bind
   * throws before construction when any lookup fails.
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
   * Private, so every instance comes from bind after all eight lookups have succeeded.
   */
  private ComponentExamListRvItemViewBinding(@NonNull MaterialCardView rootView,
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
   * Narrows the return type to MaterialCardView, so callers reach card methods on the root without
   * a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout parameters are not resolved against any
   * container and the caller must supply them when adding the view.
   */
  @NonNull
  public static ComponentExamListRvItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentExamListRvItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent, when given, only supplies layout
    // parameters, and attaching happens below so bind receives the same root either way.
    View root = inflater.inflate(R.layout.component_exam_list_rv_item_view, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a MaterialCardView, but the cast runs only after every lookup succeeds, so a
   * root of another type that holds all eight ids fails with ClassCastException.
   */
  @NonNull
  public static ComponentExamListRvItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed, for example R.id.eTotalQTv when the fourth
    // search returns null, and control drops to the throw below.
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

      return new ComponentExamListRvItemViewBinding((MaterialCardView) rootView, eDateTimeTv,
          ePassingMarksTv, eTotalMarksTv, eTotalQTv, eTotalTimeTv, examTitleTv, sDateTimeTv,
          showResultTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
