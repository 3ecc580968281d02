/*
 * Binds the fragment_competitive_exam_question_bank_book_topic_and_subtopic layout, rooted in a
 * ConstraintLayout, to typed fields: noDataCL wrapped in a ComponentTvNoDataBinding, the
 * RecyclerView rv and the LinearLayout videosLL. inflate builds the tree and hands its root to
 * bind. bind checks those ids in that order and throws NullPointerException naming the first
 * missing one.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding over the included view, not the view; its inner views are reached through
   * it.
   */
  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout videosLL;

  private FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding(
      @NonNull ConstraintLayout rootView, @NonNull ComponentTvNoDataBinding noDataCL,
      @NonNull RecyclerView rv, @NonNull LinearLayout videosLL) {
    this.rootView = rootView;
    this.noDataCL = noDataCL;
    this.rv = rv;
    this.videosLL = videosLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root; addView below attaches it only
    // on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_competitive_exam_question_bank_book_topic_and_subtopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding bind(
      @NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.videosLL;
      LinearLayout videosLL = ViewBindings.findChildViewById(rootView, id);
      if (videosLL == null) {
        break missingId;
      }

      // All three lookups passed; the cast requires the root to be a ConstraintLayout.
      return new FragmentCompetitiveExamQuestionBankBookTopicAndSubtopicBinding(
          (ConstraintLayout) rootView, binding_noDataCL, rv, videosLL);
    }
    // id holds the lookup that failed; for example, with only videosLL absent it is R.id.videosLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
