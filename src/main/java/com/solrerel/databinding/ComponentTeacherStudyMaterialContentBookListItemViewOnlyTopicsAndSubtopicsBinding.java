/*
 * Binds a list-item layout whose root is a MaterialCardView, with a LinearLayout, two text views
 * and a RecyclerView as required children. An inflate overload creates the layout and passes the
 * root to bind, or a caller binds an existing view directly. bind first casts the root to get cv,
 * then looks up the four children in order. It builds the object only after all are found, and the
 * first missing child raises a NullPointerException naming its id. cv and getRoot return the same
 * card, because both are taken from the root.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentTeacherStudyMaterialContentBookListItemViewOnlyTopicsAndSubtopicsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root itself, so it always refers to the same object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView seeTv;

  /**
   * Only the view is bound here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView subTopicsRv;

  @NonNull
  public final TextView topicTv;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ComponentTeacherStudyMaterialContentBookListItemViewOnlyTopicsAndSubtopicsBinding(
      @NonNull MaterialCardView rootView, @NonNull MaterialCardView cv,
      @NonNull LinearLayout llView, @NonNull TextView seeTv,
      @NonNull RecyclerView subTopicsRv, @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.cv = cv;
    this.llView = llView;
    this.seeTv = seeTv;
    this.subTopicsRv = subTopicsRv;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherStudyMaterialContentBookListItemViewOnlyTopicsAndSubtopicsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherStudyMaterialContentBookListItemViewOnlyTopicsAndSubtopicsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_teacher_study_material_content_book_list_item_view_only_topics_and_subtopics, parent, false);
    // attachToParent true requires a non-null parent, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherStudyMaterialContentBookListItemViewOnlyTopicsAndSubtopicsBinding bind(
      @NonNull View rootView) {
    // A missing child view breaks out to the error below, with id naming it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException before any missing child is reported. id is still unset here, but no
      // break comes before the first assignment.
      MaterialCardView cv = (MaterialCardView) rootView;

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.seeTv;
      TextView seeTv = ViewBindings.findChildViewById(rootView, id);
      if (seeTv == null) {
        break missingId;
      }

      id = R.id.subTopicsRv;
      RecyclerView subTopicsRv = ViewBindings.findChildViewById(rootView, id);
      if (subTopicsRv == null) {
        break missingId;
      }

      id = R.id.topicTv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      // rootView is passed both as the root and as cv, so the two fields hold the same card.
      return new ComponentTeacherStudyMaterialContentBookListItemViewOnlyTopicsAndSubtopicsBinding(
          (MaterialCardView) rootView, cv, llView, seeTv, subTopicsRv, topicTv);
    }
    // If llView and seeTv exist but subTopicsRv does not, id equals R.id.subTopicsRv here and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
