/*
 * Binds a card layout with a MaterialCardView root to seven typed child views held in public final
 * fields. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind. Both paths end in bind, the only caller of the private constructor. bind
 * resolves each id in a fixed order and stops at the first miss, so a built instance has all seven
 * views non-null. Each instance only holds references into the one view tree it was bound to, and
 * instances share no state.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentAddAssignmentLessonsItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout expandFL;

  @NonNull
  public final ImageView expandFLIV;

  @NonNull
  public final LinearLayout expandedLL;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final RecyclerView questionsRv;

  @NonNull
  public final RecyclerView topicsRv;

  /**
   * Private, so bind is the only way to build an instance; this is what lets the non-null
   * annotations on the fields hold.
   */
  private ComponentAddAssignmentLessonsItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout expandFL, @NonNull ImageView expandFLIV,
      @NonNull LinearLayout expandedLL, @NonNull TextView labelTv, @NonNull TextView lessonNameTv,
      @NonNull RecyclerView questionsRv, @NonNull RecyclerView topicsRv) {
    this.rootView = rootView;
    this.expandFL = expandFL;
    this.expandFLIV = expandFLIV;
    this.expandedLL = expandedLL;
    this.labelTv = labelTv;
    this.lessonNameTv = lessonNameTv;
    this.questionsRv = questionsRv;
    this.topicsRv = topicsRv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAddAssignmentLessonsItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAddAssignmentLessonsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the card itself instead of parent. Attaching is done by hand
    // afterwards, and that requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_add_assignment_lessons_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAddAssignmentLessonsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. If expandFL is found but expandFLIV is not, id still holds the
      // expandFLIV id at the break, so the error names expandFLIV even when later views are
      // missing too.
      id = R.id.expandFL;
      FrameLayout expandFL = ViewBindings.findChildViewById(rootView, id);
      if (expandFL == null) {
        break missingId;
      }

      id = R.id.expandFLIV;
      ImageView expandFLIV = ViewBindings.findChildViewById(rootView, id);
      if (expandFLIV == null) {
        break missingId;
      }

      id = R.id.expandedLL;
      LinearLayout expandedLL = ViewBindings.findChildViewById(rootView, id);
      if (expandedLL == null) {
        break missingId;
      }

      id = R.id.labelTv;
      // findChildViewById returns whatever type the variable declares. A view with this id but of
      // another type causes a ClassCastException on assignment rather than the missing-view error.
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.lessonNameTv;
      TextView lessonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonNameTv == null) {
        break missingId;
      }

      id = R.id.questionsRv;
      RecyclerView questionsRv = ViewBindings.findChildViewById(rootView, id);
      if (questionsRv == null) {
        break missingId;
      }

      id = R.id.topicsRv;
      RecyclerView topicsRv = ViewBindings.findChildViewById(rootView, id);
      if (topicsRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ComponentAddAssignmentLessonsItemViewBinding((MaterialCardView) rootView,
          expandFL, expandFLIV, expandedLL, labelTv, lessonNameTv, questionsRv, topicsRv);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the exception message shows a readable view name instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
