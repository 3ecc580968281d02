/*
 * Connects the fragment_create_practice_random_teacher layout to typed references, so callers can
 * reach each of its views without repeated ID lookups. Callers either call inflate, which builds
 * the view tree and passes it on, or call bind directly on a tree they already have. bind looks up
 * every required ID under the root and wraps the five spinner views in their own
 * ComponentSpinnerDropdownBinding objects. Only after all of that does it call the private
 * constructor, so an instance exists only when every view was found. The first absent ID stops the
 * lookup and is reported in a NullPointerException.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solrerel.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and all fields are
 * final, so the references stay fixed for as long as the binding object is kept.
 */
public final class FragmentCreatePracticeRandomTeacherBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final TextView descTV;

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
   * Holds the ComponentSpinnerDropdownBinding that bind builds over the view with this ID, not the
   * view itself, so the spinner's inner views are reached through this object.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding patternSpinner;

  @NonNull
  public final TextView patternTV;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneTV;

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

  /**
   * Same shape as patternSpinner: a nested binding over the view with this ID rather than the
   * view.
   */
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

  /**
   * Like stdSpinner and stdSpinnerTwo, this field and subSpinnerTwo hold nested bindings built
   * inside bind.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding subSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding subSpinnerTwo;

  @NonNull
  public final FrameLayout thirdFL;

  private FragmentCreatePracticeRandomTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull EditText descEt, @NonNull TextView descTV,
      @NonNull FrameLayout expandFL, @NonNull ImageView expandFLIV, @NonNull LinearLayout expandedLL,
      @NonNull Button finishButton, @NonNull MaterialCardView firstCV, @NonNull FrameLayout firstFl,
      @NonNull Button generateBtn, @NonNull FrameLayout headerFL, @NonNull Button nextButton,
      @NonNull Button nextButtonTwo, @NonNull ComponentSpinnerDropdownBinding patternSpinner,
      @NonNull TextView patternTV, @NonNull EditText phoneEt, @NonNull TextView phoneTV,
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
    this.descTV = descTV;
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
    this.patternTV = patternTV;
    this.phoneEt = phoneEt;
    this.phoneTV = phoneTV;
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
   * Returns the ConstraintLayout that bind received, which is the top of the inflated tree, so the
   * caller can attach or return the whole hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent the root's layout_ attributes from
   * the XML are not turned into LayoutParams, so the caller must set layout params itself if it
   * adds the view later.
   */
  @NonNull
  public static FragmentCreatePracticeRandomTeacherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent reaches parent.addView and throws
   * NullPointerException, so a parent is required in that case.
   */
  @NonNull
  public static FragmentCreatePracticeRandomTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so LayoutInflater can build LayoutParams for the root from its layout_
    // attributes, but attachToRoot stays false so the returned View is the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_create_practice_random_teacher, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root pointing at the layout's own top view, which
      // bind needs to cast to ConstraintLayout.
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any required ID fails at inflate time, not
    // later when a field is used.
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's ConstraintLayout root with every ID below present under
   * it; any other root type fails the cast at the end with ClassCastException once all IDs are
   * found.
   */
  @NonNull
  public static FragmentCreatePracticeRandomTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with break,
    // and since the block's only normal exit is the return inside it, the code after it runs only
    // through a break.
    missingId: {
      // id is written before each lookup so that when a lookup fails and breaks out, id still
      // holds that missing ID; checks run in field order, so with several absent views only the
      // first in this sequence is reported, starting with cardView.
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

      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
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
      // Looked up as a plain View because the field holds a nested binding rather than a widget
      // type.
      View patternSpinner = ViewBindings.findChildViewById(rootView, id);
      if (patternSpinner == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so
      // ComponentSpinnerDropdownBinding.bind never receives null from here.
      ComponentSpinnerDropdownBinding binding_patternSpinner = ComponentSpinnerDropdownBinding.bind(patternSpinner);

      id = R.id.patternTV;
      TextView patternTV = ViewBindings.findChildViewById(rootView, id);
      if (patternTV == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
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

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order; many share a type, such as the Buttons, so swapping two would compile yet
      // bind the wrong views. The cast is the one place the root's type is checked.
      return new FragmentCreatePracticeRandomTeacherBinding((ConstraintLayout) rootView, cardView,
          descEt, descTV, expandFL, expandFLIV, expandedLL, finishButton, firstCV, firstFl,
          generateBtn, headerFL, nextButton, nextButtonTwo, binding_patternSpinner, patternTV,
          phoneEt, phoneTV, prevButton2, prevButton3, progressOne, progressTwo, relativeLayoutCard,
          secondFL, binding_stdSpinner, binding_stdSpinnerTwo, step1LL, step2IV, step2LL, step3IV,
          step3LL, subLL, binding_subSpinner, binding_subSpinnerTwo, thirdFL);
    }
    // getResourceName returns the package-qualified name of the ID, for example
    // com.solrerel:id/cardView. This points the message at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null return, so callers never get a
    // half-filled binding; for cardView the message reads Missing required view with ID:
    // com.solrerel:id/cardView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
