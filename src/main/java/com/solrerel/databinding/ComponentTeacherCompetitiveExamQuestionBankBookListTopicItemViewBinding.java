/*
 * Binds a topic card layout that holds a topic label, two image buttons, a linear layout and a
 * nested RecyclerView for subtopics. The inflate methods expand the layout and always end in bind,
 * which finds each child below the root in a fixed order and stores it in a final field. The root
 * card is exposed both through getRoot() and as cv. The first view that cannot be found stops bind
 * with a NullPointerException that names its resource id, so a caller never gets a holder with a
 * null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton createDssTv;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ImageButton seeTv;

  @NonNull
  public final RecyclerView subTopicsRv;

  @NonNull
  public final TextView topicTv;

  /**
   * Reached only from bind, after every view has been found, so none of these arguments is null.
   */
  private ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding(
      @NonNull MaterialCardView rootView, @NonNull ImageButton createDssTv,
      @NonNull MaterialCardView cv, @NonNull LinearLayout llView, @NonNull ImageButton seeTv,
      @NonNull RecyclerView subTopicsRv, @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.createDssTv = createDssTv;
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
  public static ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; the root is added to the parent below only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.component_teacher_competitive_exam_question_bank_book_list_topic_item_view, parent, false);
    // When attachToParent is true, parent must be non-null or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding bind(
      @NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    missingId: {
      // createDssTv is checked before the root is cast, so a layout without it reports that
      // missing id even if its root is not a card.
      id = R.id.createDssTv;
      ImageButton createDssTv = ViewBindings.findChildViewById(rootView, id);
      if (createDssTv == null) {
        break missingId;
      }

      // cv is the root itself, not a child lookup, so cv and getRoot() refer to the same card; a
      // root of another type throws ClassCastException here.
      MaterialCardView cv = (MaterialCardView) rootView;

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.seeTv;
      ImageButton seeTv = ViewBindings.findChildViewById(rootView, id);
      if (seeTv == null) {
        break missingId;
      }

      id = R.id.subTopicsRv;
      // Only the RecyclerView reference is taken; no adapter or layout manager is set on it in
      // this code.
      RecyclerView subTopicsRv = ViewBindings.findChildViewById(rootView, id);
      if (subTopicsRv == null) {
        break missingId;
      }

      id = R.id.topicTv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      return new ComponentTeacherCompetitiveExamQuestionBankBookListTopicItemViewBinding((MaterialCardView) rootView,
          createDssTv, cv, llView, seeTv, subTopicsRv, topicTv);
    }
    // id still holds the id whose lookup failed, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
