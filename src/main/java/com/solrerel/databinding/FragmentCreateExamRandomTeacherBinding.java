/*
 * Holds typed references to every view with an id in the fragment_create_exam_random_teacher
 * layout, so callers reach widgets through fields instead of repeated lookups. Callers either use
 * an inflate overload, which inflates the layout and then calls bind, or pass an already inflated
 * root straight to bind. bind looks up each required view under the root, wraps the included
 * spinner layouts in their own bindings, and builds the instance only after every lookup succeeds.
 * A single missing view aborts the whole bind with an exception naming it. The instance keeps no
 * state beyond these final references.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solrerel.R;

/**
 * Instances come only from bind through the private constructor, so every view field of an
 * existing binding was set from a lookup that passed its null check.
 */
public final class FragmentCreateExamRandomTeacherBinding implements ViewBinding {
  /**
   * The layout's top view, typed as ConstraintLayout because bind casts the root to it; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final FrameLayout expandFL;

  @NonNull
  public final ImageView expandFLIV;

  @NonNull
  public final LinearLayout expandedLL;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final MaterialCardView firstCV;

  @NonNull
  public final FrameLayout firstFl;

  @NonNull
  public final Button generateBtn;

  @NonNull
  public final FrameLayout headerFL;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button nextButtonTwo;

  /**
   * The spinner fields hold bindings of an included layout rather than raw views, so callers reach
   * the widgets inside each include through that binding type, not through this class.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding patternSpinner;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button prevButton2;

  @NonNull
  public final Button prevButton3;

  @NonNull
  public final LinearProgressIndicator progressOne;

  @NonNull
  public final LinearProgressIndicator progressTwo;

  @NonNull
  public final RelativeLayout relativeLayoutCard;

  @NonNull
  public final FrameLayout secondFL;

  @NonNull
  public final ComponentSpinnerDropdownBinding stdSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding stdSpinnerTwo;

  @NonNull
  public final LinearLayout step1LL;

  @NonNull
  public final ImageView step2IV;

  @NonNull
  public final LinearLayout step2LL;

  @NonNull
  public final ImageView step3IV;

  @NonNull
  public final LinearLayout step3LL;

  @NonNull
  public final LinearLayout subLL;

  @NonNull
  public final ComponentSpinnerDropdownBinding subSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding subSpinnerTwo;

  @NonNull
  public final FrameLayout thirdFL;

  /**
   * Only assigns and checks nothing, relying on bind to pass values it has already checked for
   * null.
   */
  private FragmentCreateExamRandomTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull EditText descEt, @NonNull FrameLayout expandFL,
      @NonNull ImageView expandFLIV, @NonNull LinearLayout expandedLL, @NonNull Button finishButton,
      @NonNull MaterialCardView firstCV, @NonNull FrameLayout firstFl, @NonNull Button generateBtn,
      @NonNull FrameLayout headerFL, @NonNull Button nextButton, @NonNull Button nextButtonTwo,
      @NonNull ComponentSpinnerDropdownBinding patternSpinner, @NonNull EditText phoneEt,
      @NonNull Button prevButton2, @NonNull Button prevButton3,
      @NonNull LinearProgressIndicator progressOne, @NonNull LinearProgressIndicator progressTwo,
      @NonNull RelativeLayout relativeLayoutCard, @NonNull FrameLayout secondFL,
      @NonNull ComponentSpinnerDropdownBinding stdSpinner,
      @NonNull ComponentSpinnerDropdownBinding stdSpinnerTwo, @NonNull LinearLayout step1LL,
      @NonNull ImageView step2IV, @NonNull LinearLayout step2LL, @NonNull ImageView step3IV,
      @NonNull LinearLayout step3LL, @NonNull LinearLayout subLL,
      @NonNull ComponentSpinnerDropdownBinding subSpinner,
      @NonNull ComponentSpinnerDropdownBinding subSpinnerTwo, @NonNull FrameLayout thirdFL) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descEt = descEt;
    this.expandFL = expandFL;
    this.expandFLIV = expandFLIV;
    this.expandedLL = expandedLL;
    this.finishButton = finishButton;
    this.firstCV = firstCV;
    this.firstFl = firstFl;
    this.generateBtn = generateBtn;
    this.headerFL = headerFL;
    this.nextButton = nextButton;
    this.nextButtonTwo = nextButtonTwo;
    this.patternSpinner = patternSpinner;
    this.phoneEt = phoneEt;
    this.prevButton2 = prevButton2;
    this.prevButton3 = prevButton3;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.relativeLayoutCard = relativeLayoutCard;
    this.secondFL = secondFL;
    this.stdSpinner = stdSpinner;
    this.stdSpinnerTwo = stdSpinnerTwo;
    this.step1LL = step1LL;
    this.step2IV = step2IV;
    this.step2LL = step2LL;
    this.step3IV = step3IV;
    this.step3LL = step3LL;
    this.subLL = subLL;
    this.subSpinner = subSpinner;
    this.subSpinnerTwo = subSpinnerTwo;
    this.thirdFL = thirdFL;
  }

  /**
   * Returns the very view that was passed to bind, not a wrapper, as the ViewBinding contract
   * expects.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout_ attributes get no
   * container to turn them into layout params; the caller must add the root itself.
   */
  @NonNull
  public static FragmentCreateExamRandomTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateExamRandomTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent only supplies layout params; attaching is
    // done by the explicit addView below, which keeps the returned view the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_create_exam_random_teacher, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; a null parent here throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids one by one in the order below, so when several are missing the
   * exception names the first in that order. For example, if cardView is found but descEt is not,
   * id still holds R.id.descEt at the break.
   */
  @NonNull
  public static FragmentCreateExamRandomTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before its lookup, which lets the code after the block report the
      // failed id without an extra variable.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.descEt;
      EditText descEt = ViewBindings.findChildViewById(rootView, id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.expandFL;
      FrameLayout expandFL = ViewBindings.findChildViewById(rootView, id);
      if (expandFL == null) {
        break missingId;
      }

      id = R.id.expandFLIV;
      ImageView expandFLIV = ViewBindings.findChildViewById(rootView, id);
      if (expandFLIV == null) {
        break missingId;
      }

      id = R.id.expandedLL;
      LinearLayout expandedLL = ViewBindings.findChildViewById(rootView, id);
      if (expandedLL == null) {
        break missingId;
      }

      id = R.id.finishButton;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.firstCV;
      MaterialCardView firstCV = ViewBindings.findChildViewById(rootView, id);
      if (firstCV == null) {
        break missingId;
      }

      id = R.id.firstFl;
      FrameLayout firstFl = ViewBindings.findChildViewById(rootView, id);
      if (firstFl == null) {
        break missingId;
      }

      id = R.id.generateBtn;
      Button generateBtn = ViewBindings.findChildViewById(rootView, id);
      if (generateBtn == null) {
        break missingId;
      }

      id = R.id.headerFL;
      FrameLayout headerFL = ViewBindings.findChildViewById(rootView, id);
      if (headerFL == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonTwo;
      Button nextButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonTwo == null) {
        break missingId;
      }

      id = R.id.patternSpinner;
      View patternSpinner = ViewBindings.findChildViewById(rootView, id);
      if (patternSpinner == null) {
        break missingId;
      }
      // An include is found as a plain View and only then wrapped by the spinner binding's bind;
      // because the wrap comes after the null check, a missing include is reported by its own id
      // here.
      ComponentSpinnerDropdownBinding binding_patternSpinner = ComponentSpinnerDropdownBinding.bind(patternSpinner);

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.prevButton2;
      Button prevButton2 = ViewBindings.findChildViewById(rootView, id);
      if (prevButton2 == null) {
        break missingId;
      }

      id = R.id.prevButton3;
      Button prevButton3 = ViewBindings.findChildViewById(rootView, id);
      if (prevButton3 == null) {
        break missingId;
      }

      id = R.id.progressOne;
      LinearProgressIndicator progressOne = ViewBindings.findChildViewById(rootView, id);
      if (progressOne == null) {
        break missingId;
      }

      id = R.id.progressTwo;
      LinearProgressIndicator progressTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressTwo == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCard;
      RelativeLayout relativeLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCard == null) {
        break missingId;
      }

      id = R.id.secondFL;
      FrameLayout secondFL = ViewBindings.findChildViewById(rootView, id);
      if (secondFL == null) {
        break missingId;
      }

      id = R.id.stdSpinner;
      View stdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stdSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_stdSpinner = ComponentSpinnerDropdownBinding.bind(stdSpinner);

      id = R.id.stdSpinnerTwo;
      View stdSpinnerTwo = ViewBindings.findChildViewById(rootView, id);
      if (stdSpinnerTwo == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_stdSpinnerTwo = ComponentSpinnerDropdownBinding.bind(stdSpinnerTwo);

      id = R.id.step1LL;
      LinearLayout step1LL = ViewBindings.findChildViewById(rootView, id);
      if (step1LL == null) {
        break missingId;
      }

      id = R.id.step2IV;
      ImageView step2IV = ViewBindings.findChildViewById(rootView, id);
      if (step2IV == null) {
        break missingId;
      }

      id = R.id.step2LL;
      LinearLayout step2LL = ViewBindings.findChildViewById(rootView, id);
      if (step2LL == null) {
        break missingId;
      }

      id = R.id.step3IV;
      ImageView step3IV = ViewBindings.findChildViewById(rootView, id);
      if (step3IV == null) {
        break missingId;
      }

      id = R.id.step3LL;
      LinearLayout step3LL = ViewBindings.findChildViewById(rootView, id);
      if (step3LL == null) {
        break missingId;
      }

      id = R.id.subLL;
      LinearLayout subLL = ViewBindings.findChildViewById(rootView, id);
      if (subLL == null) {
        break missingId;
      }

      id = R.id.subSpinner;
      View subSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_subSpinner = ComponentSpinnerDropdownBinding.bind(subSpinner);

      id = R.id.subSpinnerTwo;
      View subSpinnerTwo = ViewBindings.findChildViewById(rootView, id);
      if (subSpinnerTwo == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_subSpinnerTwo = ComponentSpinnerDropdownBinding.bind(subSpinnerTwo);

      id = R.id.thirdFL;
      FrameLayout thirdFL = ViewBindings.findChildViewById(rootView, id);
      if (thirdFL == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast needs the layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException here, after every child
      // lookup has passed.
      return new FragmentCreateExamRandomTeacherBinding((ConstraintLayout) rootView, cardView, descEt,
          expandFL, expandFLIV, expandedLL, finishButton, firstCV, firstFl, generateBtn, headerFL,
          nextButton, nextButtonTwo, binding_patternSpinner, phoneEt, prevButton2, prevButton3,
          progressOne, progressTwo, relativeLayoutCard, secondFL, binding_stdSpinner,
          binding_stdSpinnerTwo, step1LL, step2IV, step2LL, step3IV, step3LL, subLL,
          binding_subSpinner, binding_subSpinnerTwo, thirdFL);
    }
    // Reachable only after a break; getResourceName turns the numeric id into its
    // package:type/entry name, one ending in id/descEt for example, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
