/*
 * Holds the views of one question page rooted in a NestedScrollView. The page has a WebView for
 * the question, four answer TextViews, and two sets of four selectors: RadioButtons with a
 * RadioGroup, and CheckBoxes with a LinearLayout. Either inflate overload inflates
 * R.layout.component_student_give_exam_questions_item_view and passes the root to bind. bind looks
 * up all fifteen children by id before calling the private constructor. Because bind requires both
 * selector sets, every instance has all fifteen views whichever set a caller uses.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

/**
 * Unlike the card-rooted bindings, this root is a NestedScrollView; getRoot returns it and bind
 * casts to it.
 */
public final class ComponentStudentGiveExamQuestionsItemViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Answer text sits in TextViews here, while the question itself is in the WebView qWv.
   */
  @NonNull
  public final TextView ansFourTv;

  @NonNull
  public final TextView ansOneTv;

  @NonNull
  public final TextView ansThreeTv;

  @NonNull
  public final TextView ansTwoTv;

  /**
   * Each set of four is declared in alphabetical order (Four, One, Three, Two), not numeric order.
   * The constructor and bind follow the same order, and neighbouring arguments of the same type
   * can be swapped without a compile error.
   */
  @NonNull
  public final CheckBox cBFour;

  @NonNull
  public final CheckBox cBOne;

  @NonNull
  public final CheckBox cBThree;

  @NonNull
  public final CheckBox cBTwo;

  @NonNull
  public final LinearLayout cbLL;

  @NonNull
  public final WebView qWv;

  @NonNull
  public final RadioButton rBFour;

  @NonNull
  public final RadioButton rBOne;

  @NonNull
  public final RadioButton rBThree;

  @NonNull
  public final RadioButton rBTwo;

  /**
   * Held apart from the four RadioButtons. bind checks it last, so it is reported only when all
   * fourteen earlier ids were found.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Every parameter is already non-null when this runs, because bind calls it only after all
   * fifteen lookups succeed.
   */
  private ComponentStudentGiveExamQuestionsItemViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView ansFourTv, @NonNull TextView ansOneTv, @NonNull TextView ansThreeTv,
      @NonNull TextView ansTwoTv, @NonNull CheckBox cBFour, @NonNull CheckBox cBOne,
      @NonNull CheckBox cBThree, @NonNull CheckBox cBTwo, @NonNull LinearLayout cbLL,
      @NonNull WebView qWv, @NonNull RadioButton rBFour, @NonNull RadioButton rBOne,
      @NonNull RadioButton rBThree, @NonNull RadioButton rBTwo, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.ansFourTv = ansFourTv;
    this.ansOneTv = ansOneTv;
    this.ansThreeTv = ansThreeTv;
    this.ansTwoTv = ansTwoTv;
    this.cBFour = cBFour;
    this.cBOne = cBOne;
    this.cBThree = cBThree;
    this.cBTwo = cBTwo;
    this.cbLL = cbLL;
    this.qWv = qWv;
    this.rBFour = rBFour;
    this.rBOne = rBOne;
    this.rBThree = rBThree;
    this.rBTwo = rBTwo;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentGiveExamQuestionsItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentGiveExamQuestionsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method always returns the scroll view root; with
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.component_student_give_exam_questions_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fifteen ids in declaration order. For example, if cBOne and rBTwo are both absent,
   * the exception names cBOne because it comes first.
   */
  @NonNull
  public static ComponentStudentGiveExamQuestionsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the exact view
      // that was not found.
      id = R.id.ansFourTv;
      TextView ansFourTv = ViewBindings.findChildViewById(rootView, id);
      if (ansFourTv == null) {
        break missingId;
      }

      id = R.id.ansOneTv;
      TextView ansOneTv = ViewBindings.findChildViewById(rootView, id);
      if (ansOneTv == null) {
        break missingId;
      }

      id = R.id.ansThreeTv;
      TextView ansThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (ansThreeTv == null) {
        break missingId;
      }

      id = R.id.ansTwoTv;
      TextView ansTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (ansTwoTv == null) {
        break missingId;
      }

      id = R.id.cBFour;
      CheckBox cBFour = ViewBindings.findChildViewById(rootView, id);
      if (cBFour == null) {
        break missingId;
      }

      id = R.id.cBOne;
      CheckBox cBOne = ViewBindings.findChildViewById(rootView, id);
      if (cBOne == null) {
        break missingId;
      }

      id = R.id.cBThree;
      CheckBox cBThree = ViewBindings.findChildViewById(rootView, id);
      if (cBThree == null) {
        break missingId;
      }

      id = R.id.cBTwo;
      CheckBox cBTwo = ViewBindings.findChildViewById(rootView, id);
      if (cBTwo == null) {
        break missingId;
      }

      id = R.id.cbLL;
      LinearLayout cbLL = ViewBindings.findChildViewById(rootView, id);
      if (cbLL == null) {
        break missingId;
      }

      id = R.id.qWv;
      WebView qWv = ViewBindings.findChildViewById(rootView, id);
      if (qWv == null) {
        break missingId;
      }

      id = R.id.rBFour;
      RadioButton rBFour = ViewBindings.findChildViewById(rootView, id);
      if (rBFour == null) {
        break missingId;
      }

      id = R.id.rBOne;
      RadioButton rBOne = ViewBindings.findChildViewById(rootView, id);
      if (rBOne == null) {
        break missingId;
      }

      id = R.id.rBThree;
      RadioButton rBThree = ViewBindings.findChildViewById(rootView, id);
      if (rBThree == null) {
        break missingId;
      }

      id = R.id.rBTwo;
      RadioButton rBTwo = ViewBindings.findChildViewById(rootView, id);
      if (rBTwo == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after every child was found, so a wrong root type
      // shows up as ClassCastException, not the missing-view message.
      return new ComponentStudentGiveExamQuestionsItemViewBinding((NestedScrollView) rootView,
          ansFourTv, ansOneTv, ansThreeTv, ansTwoTv, cBFour, cBOne, cBThree, cBTwo, cbLL, qWv,
          rBFour, rBOne, rBThree, rBTwo, radioGroup);
    }
    // Resolves the failing id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
