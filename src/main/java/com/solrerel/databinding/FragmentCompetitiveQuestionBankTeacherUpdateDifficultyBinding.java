/*
 * Binds the difficulty update layout, rooted at a ConstraintLayout, to seventeen typed fields:
 * four radio buttons, a RadioGroup, three LinearLayouts, six included spinner sub-layouts, a
 * no-data sub-layout, a RecyclerView and a TextView. inflate creates the tree and defers to bind.
 * bind fetches every child in the same order as the fields are declared and turns each included
 * sub-layout into its own binding object. It reaches the private constructor only after all
 * lookups succeed, so a caller gets either a fully filled binding or an exception, never a partial
 * one.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentCompetitiveQuestionBankTeacherUpdateDifficultyBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; bind casts the root view to ConstraintLayout to
   * fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton allRb;

  /**
   * Holds the binding of the included spinner sub-layout, not the view itself; the same applies to
   * lessonSpinner, subTopicSpinner, subjectSpinner, sylStrucSpinner and topicSpinner.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding bookSpinner;

  @NonNull
  public final LinearLayout lessonLL;

  @NonNull
  public final RadioButton lessonRb;

  @NonNull
  public final ComponentSpinnerDropdownBinding lessonSpinner;

  /**
   * A ComponentTvNoDataBinding built by bind from the child under noDataCL, giving access to that
   * sub-layout's own views.
   */
  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView questionsRv;

  /**
   * findChildViewById is generic, so the assignment to RadioGroup checks the class: a view of
   * another type under this id throws ClassCastException rather than breaking out as missing.
   */
  @NonNull
  public final RadioGroup rbG;

  @NonNull
  public final LinearLayout subTopicLL;

  @NonNull
  public final RadioButton subTopicRb;

  @NonNull
  public final ComponentSpinnerDropdownBinding subTopicSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding subjectSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding sylStrucSpinner;

  @NonNull
  public final LinearLayout topicLL;

  @NonNull
  public final RadioButton topicRb;

  @NonNull
  public final ComponentSpinnerDropdownBinding topicSpinner;

  @NonNull
  public final TextView updateQLevel;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null references
   * it has already looked up.
   */
  private FragmentCompetitiveQuestionBankTeacherUpdateDifficultyBinding(
      @NonNull ConstraintLayout rootView, @NonNull RadioButton allRb,
      @NonNull ComponentSpinnerDropdownBinding bookSpinner, @NonNull LinearLayout lessonLL,
      @NonNull RadioButton lessonRb, @NonNull ComponentSpinnerDropdownBinding lessonSpinner,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull RecyclerView questionsRv,
      @NonNull RadioGroup rbG, @NonNull LinearLayout subTopicLL, @NonNull RadioButton subTopicRb,
      @NonNull ComponentSpinnerDropdownBinding subTopicSpinner,
      @NonNull ComponentSpinnerDropdownBinding subjectSpinner,
      @NonNull ComponentSpinnerDropdownBinding sylStrucSpinner, @NonNull LinearLayout topicLL,
      @NonNull RadioButton topicRb, @NonNull ComponentSpinnerDropdownBinding topicSpinner,
      @NonNull TextView updateQLevel) {
    this.rootView = rootView;
    this.allRb = allRb;
    this.bookSpinner = bookSpinner;
    this.lessonLL = lessonLL;
    this.lessonRb = lessonRb;
    this.lessonSpinner = lessonSpinner;
    this.noDataCL = noDataCL;
    this.questionsRv = questionsRv;
    this.rbG = rbG;
    this.subTopicLL = subTopicLL;
    this.subTopicRb = subTopicRb;
    this.subTopicSpinner = subTopicSpinner;
    this.subjectSpinner = subjectSpinner;
    this.sylStrucSpinner = sylStrucSpinner;
    this.topicLL = topicLL;
    this.topicRb = topicRb;
    this.topicSpinner = topicSpinner;
    this.updateQLevel = updateQLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitiveQuestionBankTeacherUpdateDifficultyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: inflates without a parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitiveQuestionBankTeacherUpdateDifficultyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_competitive_question_bank_teacher_update_difficulty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitiveQuestionBankTeacherUpdateDifficultyBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first gap: if topicLL is missing, the thirteen
    // lookups before it succeed, id then holds R.id.topicLL, and topicRb, topicSpinner and
    // updateQLevel are never searched.
    missingId: {
      id = R.id.allRb;
      RadioButton allRb = ViewBindings.findChildViewById(rootView, id);
      if (allRb == null) {
        break missingId;
      }

      id = R.id.bookSpinner;
      View bookSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bookSpinner == null) {
        break missingId;
      }
      // Each included sub-layout is bound right after its lookup, so any exception from the nested
      // bind propagates from here before the remaining ids are checked.
      ComponentSpinnerDropdownBinding binding_bookSpinner = ComponentSpinnerDropdownBinding.bind(bookSpinner);

      id = R.id.lessonLL;
      LinearLayout lessonLL = ViewBindings.findChildViewById(rootView, id);
      if (lessonLL == null) {
        break missingId;
      }

      id = R.id.lessonRb;
      RadioButton lessonRb = ViewBindings.findChildViewById(rootView, id);
      if (lessonRb == null) {
        break missingId;
      }

      id = R.id.lessonSpinner;
      View lessonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lessonSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_lessonSpinner = ComponentSpinnerDropdownBinding.bind(lessonSpinner);

      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.questionsRv;
      RecyclerView questionsRv = ViewBindings.findChildViewById(rootView, id);
      if (questionsRv == null) {
        break missingId;
      }

      id = R.id.rbG;
      RadioGroup rbG = ViewBindings.findChildViewById(rootView, id);
      if (rbG == null) {
        break missingId;
      }

      id = R.id.subTopicLL;
      LinearLayout subTopicLL = ViewBindings.findChildViewById(rootView, id);
      if (subTopicLL == null) {
        break missingId;
      }

      id = R.id.subTopicRb;
      RadioButton subTopicRb = ViewBindings.findChildViewById(rootView, id);
      if (subTopicRb == null) {
        break missingId;
      }

      id = R.id.subTopicSpinner;
      View subTopicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subTopicSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_subTopicSpinner = ComponentSpinnerDropdownBinding.bind(subTopicSpinner);

      id = R.id.subjectSpinner;
      View subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_subjectSpinner = ComponentSpinnerDropdownBinding.bind(subjectSpinner);

      id = R.id.sylStrucSpinner;
      View sylStrucSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sylStrucSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_sylStrucSpinner = ComponentSpinnerDropdownBinding.bind(sylStrucSpinner);

      id = R.id.topicLL;
      LinearLayout topicLL = ViewBindings.findChildViewById(rootView, id);
      if (topicLL == null) {
        break missingId;
      }

      id = R.id.topicRb;
      RadioButton topicRb = ViewBindings.findChildViewById(rootView, id);
      if (topicRb == null) {
        break missingId;
      }

      id = R.id.topicSpinner;
      View topicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (topicSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_topicSpinner = ComponentSpinnerDropdownBinding.bind(topicSpinner);

      id = R.id.updateQLevel;
      TextView updateQLevel = ViewBindings.findChildViewById(rootView, id);
      if (updateQLevel == null) {
        break missingId;
      }

      // All seventeen children were found; the cast still throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentCompetitiveQuestionBankTeacherUpdateDifficultyBinding((ConstraintLayout) rootView,
          allRb, binding_bookSpinner, lessonLL, lessonRb, binding_lessonSpinner, binding_noDataCL,
          questionsRv, rbG, subTopicLL, subTopicRb, binding_subTopicSpinner, binding_subjectSpinner,
          binding_sylStrucSpinner, topicLL, topicRb, binding_topicSpinner, updateQLevel);
    }
    // Reached only through a break, so id is always the view that was missing, e.g.
    // "com.solrerel:id/rbG".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
