/*
 * Gives typed access to the text-book question-item card layout. Both inflate overloads inflate
 * component_layout_study_material_text_book_question_item and hand the root to bind, which finds
 * nine required children (three RadioButtons, a RadioGroup and five WebViews) before building the
 * instance. A missing id ends in an exception, never in a null field. The class mirrors the
 * competitive-exam question-item binding field for field, but it is tied to a different layout
 * resource.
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

public final class ComponentLayoutStudyMaterialTextBookQuestionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found under the id easy_rb; the hard and medium buttons use the same snake_case-to-camelCase
   * naming.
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

  /**
   * One of the five WebViews, each a separate required lookup in bind.
   */
  @NonNull
  public final WebView qWv;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Reachable only through bind, so every argument has already passed a null check.
   */
  private ComponentLayoutStudyMaterialTextBookQuestionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioButton easyRb, @NonNull RadioButton hardRb, @NonNull RadioButton mediumRb,
      @NonNull WebView optionAWv, @NonNull WebView optionBWv, @NonNull WebView optionCWv,
      @NonNull WebView optionDWv, @NonNull WebView qWv, @NonNull RadioGroup radioGroup) {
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
  public static ComponentLayoutStudyMaterialTextBookQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutStudyMaterialTextBookQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because the addView below attaches the view.
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.component_layout_study_material_text_book_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutStudyMaterialTextBookQuestionItemBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported when several are missing. Example:
    // with both medium_rb and qWv absent, id is still R.id.medium_rb when the break happens, so
    // the message names medium_rb.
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

      // Expects a MaterialCardView root; any other root type throws ClassCastException.
      return new ComponentLayoutStudyMaterialTextBookQuestionItemBinding((MaterialCardView) rootView,
          easyRb, hardRb, mediumRb, optionAWv, optionBWv, optionCWv, optionDWv, qWv, radioGroup);
    }
    // Turns the int id left by the break into a package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
