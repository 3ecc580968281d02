/*
 * Wraps a card-shaped exam row rooted in a MaterialCardView, exposing five text views, an inner
 * LinearLayout and the card again as firstCV. inflate builds the tree and passes it to bind. bind
 * checks each child in sequence, takes firstCV directly from the root, and constructs the instance
 * only when nothing is missing. If a child is absent, it throws with the first missing view's
 * resource name.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentStudentDayOverviewExamListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView byTv;

  @NonNull
  public final TextView eDateTimeTv;

  @NonNull
  public final TextView examNameTv;

  @NonNull
  public final MaterialCardView firstCV;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView sDateTimeTv;

  @NonNull
  public final TextView typeTv;

  private ComponentStudentDayOverviewExamListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView byTv, @NonNull TextView eDateTimeTv, @NonNull TextView examNameTv,
      @NonNull MaterialCardView firstCV, @NonNull LinearLayout parentLL,
      @NonNull TextView sDateTimeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.byTv = byTv;
    this.eDateTimeTv = eDateTimeTv;
    this.examNameTv = examNameTv;
    this.firstCV = firstCV;
    this.parentLL = parentLL;
    this.sDateTimeTv = sDateTimeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentDayOverviewExamListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentDayOverviewExamListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The row joins the parent through addView only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.component_student_day_overview_exam_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentDayOverviewExamListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks here with id still set to that lookup. For example, if examNameTv is
    // absent, id holds R.id.examNameTv, parentLL and the rest are skipped, and the message names
    // examNameTv.
    missingId: {
      id = R.id.byTv;
      TextView byTv = ViewBindings.findChildViewById(rootView, id);
      if (byTv == null) {
        break missingId;
      }

      id = R.id.eDateTimeTv;
      TextView eDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eDateTimeTv == null) {
        break missingId;
      }

      id = R.id.examNameTv;
      TextView examNameTv = ViewBindings.findChildViewById(rootView, id);
      if (examNameTv == null) {
        break missingId;
      }

      // firstCV is the root itself, obtained by cast, because the child search does not include
      // the root. Unlike the lookups around it, it cannot be missing and leaves id unchanged.
      MaterialCardView firstCV = (MaterialCardView) rootView;

      id = R.id.parentLL;
      LinearLayout parentLL = ViewBindings.findChildViewById(rootView, id);
      if (parentLL == null) {
        break missingId;
      }

      id = R.id.sDateTimeTv;
      TextView sDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sDateTimeTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so getRoot() and firstCV return the
      // same card object.
      return new ComponentStudentDayOverviewExamListItemViewBinding((MaterialCardView) rootView,
          byTv, eDateTimeTv, examNameTv, firstCV, parentLL, sDateTimeTv, typeTv);
    }
    // Runs only after a break. It converts the stored id into its resource name so the exception
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
