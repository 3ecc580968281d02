/*
 * Wraps the inflated teacher question-list layout in one typed object. The layout has a
 * ConstraintLayout root that holds four question sub-layouts, a Button and a ScrollView. Callers
 * either inflate the layout through one of the two inflate overloads, both of which end in bind,
 * or call bind on a view tree they already have. bind looks up each required child by id in a
 * fixed order and then either builds the binding through the private constructor or throws. A
 * returned instance therefore never holds a null view, and getRoot hands back the root for the
 * caller to place.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentSubjectStandardChaptersSubchaptersQuestionsListTeacherBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each question view is held as its nested component binding, not as a raw View, so callers
   * reach that sub-layout's children through the binding's own fields.
   */
  @NonNull
  public final ComponentSubChaptersQuestionViewBinding questionView1;

  @NonNull
  public final ComponentSubChaptersQuestionViewBinding questionView2;

  @NonNull
  public final ComponentSubChaptersQuestionViewBinding questionView3;

  @NonNull
  public final ComponentSubChaptersQuestionViewBinding questionView4;

  @NonNull
  public final Button selectQuestionsBtn;

  @NonNull
  public final ScrollView step2LL;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null; that is
   * what backs the NonNull mark on each field.
   */
  private FragmentSubjectStandardChaptersSubchaptersQuestionsListTeacherBinding(
      @NonNull ConstraintLayout rootView, @NonNull ComponentSubChaptersQuestionViewBinding questionView1,
      @NonNull ComponentSubChaptersQuestionViewBinding questionView2,
      @NonNull ComponentSubChaptersQuestionViewBinding questionView3,
      @NonNull ComponentSubChaptersQuestionViewBinding questionView4, @NonNull Button selectQuestionsBtn,
      @NonNull ScrollView step2LL) {
    this.rootView = rootView;
    this.questionView1 = questionView1;
    this.questionView2 = questionView2;
    this.questionView3 = questionView3;
    this.questionView4 = questionView4;
    this.selectQuestionsBtn = selectQuestionsBtn;
    this.step2LL = step2LL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectStandardChaptersSubchaptersQuestionsListTeacherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout attributes from XML are not applied, and the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectStandardChaptersSubchaptersQuestionsListTeacherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams from the parent
    // but leaves attaching to the explicit check below, so the tree is added at most once.
    View root = inflater.inflate(R.layout.fragment_subject_standard_chapters_subchapters_questions_list_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root may already be a child of parent
    // when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectStandardChaptersSubchaptersQuestionsListTeacherBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for every missing view. Each step stores its id before
    // the lookup, so after a break, id still names the first view that was not found, and no later
    // lookups run.
    missingId: {
      id = R.id.question_view1;
      View questionView1 = ViewBindings.findChildViewById(rootView, id);
      if (questionView1 == null) {
        break missingId;
      }
      // The found sub-view is passed to the component binding's bind right away, before the
      // remaining children are checked.
      ComponentSubChaptersQuestionViewBinding bindingQuestionView1 = ComponentSubChaptersQuestionViewBinding.bind(questionView1);

      id = R.id.question_view2;
      View questionView2 = ViewBindings.findChildViewById(rootView, id);
      if (questionView2 == null) {
        break missingId;
      }
      ComponentSubChaptersQuestionViewBinding bindingQuestionView2 = ComponentSubChaptersQuestionViewBinding.bind(questionView2);

      id = R.id.question_view3;
      View questionView3 = ViewBindings.findChildViewById(rootView, id);
      if (questionView3 == null) {
        break missingId;
      }
      ComponentSubChaptersQuestionViewBinding bindingQuestionView3 = ComponentSubChaptersQuestionViewBinding.bind(questionView3);

      id = R.id.question_view4;
      View questionView4 = ViewBindings.findChildViewById(rootView, id);
      if (questionView4 == null) {
        break missingId;
      }
      ComponentSubChaptersQuestionViewBinding bindingQuestionView4 = ComponentSubChaptersQuestionViewBinding.bind(questionView4);

      id = R.id.selectQuestionsBtn;
      Button selectQuestionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectQuestionsBtn == null) {
        break missingId;
      }

      id = R.id.step2LL;
      ScrollView step2LL = ViewBindings.findChildViewById(rootView, id);
      if (step2LL == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentSubjectStandardChaptersSubchaptersQuestionsListTeacherBinding((ConstraintLayout) rootView,
          bindingQuestionView1, bindingQuestionView2, bindingQuestionView3, bindingQuestionView4,
          selectQuestionsBtn, step2LL);
    }
    // Reached only through a break. getResourceName turns the stored id into package:type/entry
    // text, so a missing question_view3 gives a message ending in id/question_view3.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup throws instead of returning null, which keeps the NonNull promise on bind's
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
