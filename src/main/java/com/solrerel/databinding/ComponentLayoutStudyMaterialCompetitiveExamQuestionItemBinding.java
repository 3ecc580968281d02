/*
 * Gives typed access to a question-item card layout. bind finds three RadioButtons, one RadioGroup
 * and five WebViews under the root and passes them, with the root cast to MaterialCardView, to the
 * private constructor. Both inflate overloads inflate the same layout and finish in bind, so an
 * instance exists only when all nine ids were found. The fields match
 * ComponentLayoutStudyMaterialTextBookQuestionItemBinding view for view, but each class inflates
 * its own layout resource.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentLayoutStudyMaterialCompetitiveExamQuestionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The ids easy_rb, hard_rb and medium_rb are snake_case, while the fields are their camelCase
   * forms; search the layout for the snake_case names.
   */
  @NonNull
  public final RadioButton easyRb;

  @NonNull
  public final RadioButton hardRb;

  @NonNull
  public final RadioButton mediumRb;

  @NonNull
  public final WebView optionAWv;

  @NonNull
  public final WebView optionBWv;

  @NonNull
  public final WebView optionCWv;

  @NonNull
  public final WebView optionDWv;

  @NonNull
  public final WebView qWv;

  /**
   * Looked up independently of the three buttons, so callers get the group without walking the
   * view tree.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ComponentLayoutStudyMaterialCompetitiveExamQuestionItemBinding(
      @NonNull MaterialCardView rootView, @NonNull RadioButton easyRb,
      @NonNull RadioButton hardRb, @NonNull RadioButton mediumRb, @NonNull WebView optionAWv,
      @NonNull WebView optionBWv, @NonNull WebView optionCWv, @NonNull WebView optionDWv,
      @NonNull WebView qWv, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.easyRb = easyRb;
    this.hardRb = hardRb;
    this.mediumRb = mediumRb;
    this.optionAWv = optionAWv;
    this.optionBWv = optionBWv;
    this.optionCWv = optionCWv;
    this.optionDWv = optionDWv;
    this.qWv = qWv;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutStudyMaterialCompetitiveExamQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutStudyMaterialCompetitiveExamQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params; the explicit addView
    // attaches, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_layout_study_material_competitive_exam_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutStudyMaterialCompetitiveExamQuestionItemBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first miss breaks out with id still naming it. Example:
    // if optionCWv is absent, the three buttons, optionAWv and optionBWv have already been found,
    // while optionDWv, qWv and radioGroup are never searched.
    missingId: {
      id = R.id.easy_rb;
      RadioButton easyRb = ViewBindings.findChildViewById(rootView, id);
      if (easyRb == null) {
        break missingId;
      }

      id = R.id.hard_rb;
      RadioButton hardRb = ViewBindings.findChildViewById(rootView, id);
      if (hardRb == null) {
        break missingId;
      }

      id = R.id.medium_rb;
      RadioButton mediumRb = ViewBindings.findChildViewById(rootView, id);
      if (mediumRb == null) {
        break missingId;
      }

      id = R.id.optionAWv;
      WebView optionAWv = ViewBindings.findChildViewById(rootView, id);
      if (optionAWv == null) {
        break missingId;
      }

      id = R.id.optionBWv;
      WebView optionBWv = ViewBindings.findChildViewById(rootView, id);
      if (optionBWv == null) {
        break missingId;
      }

      id = R.id.optionCWv;
      WebView optionCWv = ViewBindings.findChildViewById(rootView, id);
      if (optionCWv == null) {
        break missingId;
      }

      id = R.id.optionDWv;
      WebView optionDWv = ViewBindings.findChildViewById(rootView, id);
      if (optionDWv == null) {
        break missingId;
      }

      id = R.id.qWv;
      WebView qWv = ViewBindings.findChildViewById(rootView, id);
      if (qWv == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast expects a MaterialCardView root and throws ClassCastException for any other root
      // type.
      return new ComponentLayoutStudyMaterialCompetitiveExamQuestionItemBinding((MaterialCardView) rootView,
          easyRb, hardRb, mediumRb, optionAWv, optionBWv, optionCWv, optionDWv, qWv, radioGroup);
    }
    // Converts the failed int id to its package:type/entry name so the exception names the view,
    // for example one ending in id/qWv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
