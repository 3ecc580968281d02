/*
 * Binds a list-item layout rooted at a LinearLayout, with two required image buttons and one
 * required text view. inflate creates the layout and passes the root to bind, which looks up the
 * three children in order and builds the object only after all are found. The subtopicLL field is
 * the root itself, so it and getRoot refer to one object. The first absent child raises a
 * NullPointerException naming its id.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in subtopicLL, since bind passes the same view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton createDssTv;

  @NonNull
  public final ImageButton seeTv;

  @NonNull
  public final TextView subTopicTv;

  /**
   * Not a separate child: bind takes it from the root, so it is never looked up and cannot be
   * reported missing.
   */
  @NonNull
  public final LinearLayout subtopicLL;

  private ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding(
      @NonNull LinearLayout rootView, @NonNull ImageButton createDssTv,
      @NonNull ImageButton seeTv, @NonNull TextView subTopicTv,
      @NonNull LinearLayout subtopicLL) {
    this.rootView = rootView;
    this.createDssTv = createDssTv;
    this.seeTv = seeTv;
    this.subTopicTv = subTopicTv;
    this.subtopicLL = subtopicLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_teacher_study_material_content_book_list_item_view_only_subtopics, parent, false);
    // A null parent with attachToParent true makes addView throw on a null receiver.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding bind(
      @NonNull View rootView) {
    // A missing child view breaks out to the error below, with id naming it.
    int id;
    // id keeps the id of each lookup so a break can report which child was missing; for example,
    // if seeTv is absent, the message names seeTv and subTopicTv is never checked.
    missingId: {
      id = R.id.createDssTv;
      ImageButton createDssTv = ViewBindings.findChildViewById(rootView, id);
      if (createDssTv == null) {
        break missingId;
      }

      id = R.id.seeTv;
      ImageButton seeTv = ViewBindings.findChildViewById(rootView, id);
      if (seeTv == null) {
        break missingId;
      }

      id = R.id.subTopicTv;
      TextView subTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (subTopicTv == null) {
        break missingId;
      }

      // This cast runs only after all three children were found, so a wrong root type throws
      // ClassCastException only after the missing-view checks have passed.
      LinearLayout subtopicLL = (LinearLayout) rootView;

      return new ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding(
          (LinearLayout) rootView, createDssTv, seeTv, subTopicTv, subtopicLL);
    }
    // getResourceName converts the id from the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
