/*
 * Binds the fragment_study_material_question_bank_teacher_update_difficulty layout, whose root is
 * a ConstraintLayout, to typed fields. inflate builds the tree and hands its root to bind. bind
 * searches for fifteen required children in a fixed order, wraps the four spinner views and
 * noDataCL in their binding classes, and builds the object only when all are found. Alongside the
 * spinners and their LinearLayout fields, it exposes the RadioGroup rbG with four RadioButtons,
 * the questionsRv list and the updateQLevel TextView; how they are used is left to the caller.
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

public final class FragmentStudyMaterialQuestionBankTeacherUpdateDifficultyBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allRb, lessonRb, subTopicRb and topicRb are each found by their own id under the root; bind
   * does not check that they sit inside rbG.
   */
  @NonNull
  public final RadioButton allRb;

  @NonNull
  public final LinearLayout lessonLL;

  @NonNull
  public final RadioButton lessonRb;

  /**
   * Holds the nested binding built from the view with id lessonSpinner. The three other spinner
   * fields follow the same pattern, and noDataCL wraps its view in ComponentTvNoDataBinding.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding lessonSpinner;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView questionsRv;

  /**
   * Typed as RadioGroup, so the view with id rbG must be one, or the lookup in bind fails with
   * ClassCastException.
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
   * Private and called only from the end of bind, so any instance has passed all fifteen lookups.
   */
  private FragmentStudyMaterialQuestionBankTeacherUpdateDifficultyBinding(
      @NonNull ConstraintLayout rootView, @NonNull RadioButton allRb,
      @NonNull LinearLayout lessonLL, @NonNull RadioButton lessonRb,
      @NonNull ComponentSpinnerDropdownBinding lessonSpinner, @NonNull ComponentTvNoDataBinding noDataCL,
      @NonNull RecyclerView questionsRv, @NonNull RadioGroup rbG, @NonNull LinearLayout subTopicLL,
      @NonNull RadioButton subTopicRb, @NonNull ComponentSpinnerDropdownBinding subTopicSpinner,
      @NonNull ComponentSpinnerDropdownBinding sylStrucSpinner, @NonNull LinearLayout topicLL,
      @NonNull RadioButton topicRb, @NonNull ComponentSpinnerDropdownBinding topicSpinner,
      @NonNull TextView updateQLevel) {
    this.rootView = rootView;
    this.allRb = allRb;
    this.lessonLL = lessonLL;
    this.lessonRb = lessonRb;
    this.lessonSpinner = lessonSpinner;
    this.noDataCL = noDataCL;
    this.questionsRv = questionsRv;
    this.rbG = rbG;
    this.subTopicLL = subTopicLL;
    this.subTopicRb = subTopicRb;
    this.subTopicSpinner = subTopicSpinner;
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
  public static FragmentStudyMaterialQuestionBankTeacherUpdateDifficultyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyMaterialQuestionBankTeacherUpdateDifficultyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; with attachToRoot
    // false the result is the layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_study_material_question_bank_teacher_update_difficulty, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyMaterialQuestionBankTeacherUpdateDifficultyBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with allRb through questionsRv present but rbG absent, the break leaves id at
    // R.id.rbG, the later ids from subTopicLL to updateQLevel are never searched, and the
    // exception names rbG.
    missingId: {
      id = R.id.allRb;
      RadioButton allRb = ViewBindings.findChildViewById(rootView, id);
      if (allRb == null) {
        break missingId;
      }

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
      // Spinner lookups keep the result as a plain View and pass it to the nested binding's bind
      // right after the null check.
      ComponentSpinnerDropdownBinding lessonSpinnerBinding = ComponentSpinnerDropdownBinding.bind(lessonSpinner);

      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding noDataCLBinding = ComponentTvNoDataBinding.bind(noDataCL);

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
      ComponentSpinnerDropdownBinding subTopicSpinnerBinding = ComponentSpinnerDropdownBinding.bind(subTopicSpinner);

      id = R.id.sylStrucSpinner;
      View sylStrucSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sylStrucSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding sylStrucSpinnerBinding = ComponentSpinnerDropdownBinding.bind(sylStrucSpinner);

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
      ComponentSpinnerDropdownBinding topicSpinnerBinding = ComponentSpinnerDropdownBinding.bind(topicSpinner);

      id = R.id.updateQLevel;
      TextView updateQLevel = ViewBindings.findChildViewById(rootView, id);
      if (updateQLevel == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded here; casting rootView to ConstraintLayout is the last
      // check and throws ClassCastException for any other root type.
      return new FragmentStudyMaterialQuestionBankTeacherUpdateDifficultyBinding((ConstraintLayout) rootView,
          allRb, lessonLL, lessonRb, lessonSpinnerBinding, noDataCLBinding, questionsRv, rbG,
          subTopicLL, subTopicRb, subTopicSpinnerBinding, sylStrucSpinnerBinding, topicLL, topicRb,
          topicSpinnerBinding, updateQLevel);
    }
    // Reached only by a break; getResourceName converts the id of the first missing view into its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
