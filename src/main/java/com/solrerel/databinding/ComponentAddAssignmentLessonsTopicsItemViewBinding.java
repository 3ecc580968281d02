/*
 * Binds a card layout with a MaterialCardView root to five typed child views. Callers reach bind
 * either directly with an existing root or through an inflate overload. bind checks the ids in a
 * fixed order and builds an instance only when all five are present, so its public fields are
 * never null. The constructor is private, so bind is the only way to obtain an instance.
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

public final class ComponentAddAssignmentLessonsTopicsItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout expandFL;

  @NonNull
  public final ImageView expandFLIV;

  @NonNull
  public final LinearLayout expandedLL;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final RecyclerView topicsRv;

  /**
   * Only bind calls this, and only with references it has already checked for null.
   */
  private ComponentAddAssignmentLessonsTopicsItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout expandFL, @NonNull ImageView expandFLIV,
      @NonNull LinearLayout expandedLL, @NonNull TextView lessonNameTv,
      @NonNull RecyclerView topicsRv) {
    this.rootView = rootView;
    this.expandFL = expandFL;
    this.expandFLIV = expandFLIV;
    this.expandedLL = expandedLL;
    this.lessonNameTv = lessonNameTv;
    this.topicsRv = topicsRv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAddAssignmentLessonsTopicsItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAddAssignmentLessonsTopicsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated card rather than parent and leaves attaching to the lines
    // below. A true attachToParent with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.component_add_assignment_lessons_topics_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAddAssignmentLessonsTopicsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first null lookup decides the message. For example, with expandedLL present and
    // lessonNameTv absent, id holds the lessonNameTv id at the break and the error names
    // lessonNameTv.
    missingId: {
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

      id = R.id.lessonNameTv;
      TextView lessonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonNameTv == null) {
        break missingId;
      }

      id = R.id.topicsRv;
      RecyclerView topicsRv = ViewBindings.findChildViewById(rootView, id);
      if (topicsRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; otherwise ClassCastException
      // is thrown here instead of the missing-view error.
      return new ComponentAddAssignmentLessonsTopicsItemViewBinding((MaterialCardView) rootView,
          expandFL, expandFLIV, expandedLL, lessonNameTv, topicsRv);
    }
    // The missing id is turned into its package:type/entry name before being put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
