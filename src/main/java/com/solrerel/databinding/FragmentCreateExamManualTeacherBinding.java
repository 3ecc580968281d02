/*
 * Gives typed access to the views of the fragment_create_exam_manual_teacher layout, so a fragment
 * can reach them without looking them up again. A caller gets an instance from inflate, which
 * inflates the layout and passes its root to bind, or calls bind itself on a root that is already
 * inflated. bind looks up each required child by id in a fixed order and wraps the included
 * spinner layout in its own binding. It then hands every reference to the private constructor, or
 * throws and names the first id it could not find. The instance keeps the root and these
 * references unchanged for as long as it exists.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solrerel.R;

/**
 * The constructor is private, so bind is the only way to build an instance, and every field is
 * final and set once. A binding therefore always matches the one view tree it was built from, and
 * inflating the layout again needs a new binding.
 */
public final class FragmentCreateExamManualTeacherBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind and returned by getRoot; the cast throws
   * ClassCastException if the bound root is any other view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView descEasyTv;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final TextView descHardTv;

  @NonNull
  public final TextView descMediumTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final EditText examEt;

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
  public final TextView lessonNameTv;

  @NonNull
  public final RadioButton lessonRb;

  @NonNull
  public final TextView multipleEasyTv;

  @NonNull
  public final TextView multipleHardTv;

  @NonNull
  public final TextView multipleMediumTv;

  @NonNull
  public final TextView multipleTv;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button nextButtonTwo;

  @NonNull
  public final Button prevButton2;

  @NonNull
  public final Button prevButton3;

  @NonNull
  public final LinearProgressIndicator progressOne;

  @NonNull
  public final LinearProgressIndicator progressTwo;

  @NonNull
  public final RadioGroup pubRIRg;

  /**
   * Nothing in this class sets an adapter or layout manager on qBankRvLessonsWise,
   * qBankRvSubtopicsWise or qBankRvTopicsWise, so the code that uses the binding has to attach
   * them before these lists show anything.
   */
  @NonNull
  public final RecyclerView qBankRvLessonsWise;

  @NonNull
  public final RecyclerView qBankRvSubtopicsWise;

  @NonNull
  public final RecyclerView qBankRvTopicsWise;

  @NonNull
  public final RadioButton rbPINo;

  @NonNull
  public final RadioButton rbPIYes;

  @NonNull
  public final RelativeLayout relativeLayoutCard;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView sEasyTv;

  @NonNull
  public final TextView sHardTv;

  @NonNull
  public final TextView sMediumTv;

  @NonNull
  public final FrameLayout secondFL;

  @NonNull
  public final TextView singleTv;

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
  public final RadioButton subtopicRb;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. bind builds it from
   * the root of the included layout, so the spinner's own children are reached through this
   * object.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding syllStrucSpinner;

  @NonNull
  public final FrameLayout thirdFL;

  @NonNull
  public final RadioButton topicRb;

  @NonNull
  public final TextView totalQuestionsNoTv;

  /**
   * Parameters arrive in the same order that bind passes its locals. Many neighbours share a type,
   * such as the run of TextViews or the Buttons, so swapping two would still compile but would
   * store the wrong view in a field.
   */
  private FragmentCreateExamManualTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView descEasyTv, @NonNull EditText descEt,
      @NonNull TextView descHardTv, @NonNull TextView descMediumTv, @NonNull TextView descTv,
      @NonNull EditText examEt, @NonNull Button finishButton, @NonNull MaterialCardView firstCV,
      @NonNull FrameLayout firstFl, @NonNull Button generateBtn, @NonNull FrameLayout headerFL,
      @NonNull TextView lessonNameTv, @NonNull RadioButton lessonRb,
      @NonNull TextView multipleEasyTv, @NonNull TextView multipleHardTv,
      @NonNull TextView multipleMediumTv, @NonNull TextView multipleTv, @NonNull Button nextButton,
      @NonNull Button nextButtonTwo, @NonNull Button prevButton2, @NonNull Button prevButton3,
      @NonNull LinearProgressIndicator progressOne, @NonNull LinearProgressIndicator progressTwo,
      @NonNull RadioGroup pubRIRg, @NonNull RecyclerView qBankRvLessonsWise,
      @NonNull RecyclerView qBankRvSubtopicsWise, @NonNull RecyclerView qBankRvTopicsWise,
      @NonNull RadioButton rbPINo, @NonNull RadioButton rbPIYes,
      @NonNull RelativeLayout relativeLayoutCard, @NonNull RadioGroup rg,
      @NonNull TextView sEasyTv, @NonNull TextView sHardTv, @NonNull TextView sMediumTv,
      @NonNull FrameLayout secondFL, @NonNull TextView singleTv, @NonNull LinearLayout step1LL,
      @NonNull ImageView step2IV, @NonNull LinearLayout step2LL, @NonNull ImageView step3IV,
      @NonNull LinearLayout step3LL, @NonNull LinearLayout subLL, @NonNull RadioButton subtopicRb,
      @NonNull ComponentSpinnerDropdownBinding syllStrucSpinner, @NonNull FrameLayout thirdFL,
      @NonNull RadioButton topicRb, @NonNull TextView totalQuestionsNoTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descEasyTv = descEasyTv;
    this.descEt = descEt;
    this.descHardTv = descHardTv;
    this.descMediumTv = descMediumTv;
    this.descTv = descTv;
    this.examEt = examEt;
    this.finishButton = finishButton;
    this.firstCV = firstCV;
    this.firstFl = firstFl;
    this.generateBtn = generateBtn;
    this.headerFL = headerFL;
    this.lessonNameTv = lessonNameTv;
    this.lessonRb = lessonRb;
    this.multipleEasyTv = multipleEasyTv;
    this.multipleHardTv = multipleHardTv;
    this.multipleMediumTv = multipleMediumTv;
    this.multipleTv = multipleTv;
    this.nextButton = nextButton;
    this.nextButtonTwo = nextButtonTwo;
    this.prevButton2 = prevButton2;
    this.prevButton3 = prevButton3;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.pubRIRg = pubRIRg;
    this.qBankRvLessonsWise = qBankRvLessonsWise;
    this.qBankRvSubtopicsWise = qBankRvSubtopicsWise;
    this.qBankRvTopicsWise = qBankRvTopicsWise;
    this.rbPINo = rbPINo;
    this.rbPIYes = rbPIYes;
    this.relativeLayoutCard = relativeLayoutCard;
    this.rg = rg;
    this.sEasyTv = sEasyTv;
    this.sHardTv = sHardTv;
    this.sMediumTv = sMediumTv;
    this.secondFL = secondFL;
    this.singleTv = singleTv;
    this.step1LL = step1LL;
    this.step2IV = step2IV;
    this.step2LL = step2LL;
    this.step3IV = step3IV;
    this.step3LL = step3LL;
    this.subLL = subLL;
    this.subtopicRb = subtopicRb;
    this.syllStrucSpinner = syllStrucSpinner;
    this.thirdFL = thirdFL;
    this.topicRb = topicRb;
    this.totalQuestionsNoTv = totalQuestionsNoTv;
  }

  /**
   * Returns the exact root that bind received; a fragment usually returns this from its
   * view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attach. The inflater then has no parent to build layout params
   * from, so the root's layout_ attributes take effect only once some container adds the view.
   */
  @NonNull
  public static FragmentCreateExamManualTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or parent.addView below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentCreateExamManualTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false. With true the inflater would return the parent instead of the
    // layout root, and bind would then search the wrong tree. Passing parent still lets the
    // inflater create fitting layout params for the root.
    View root = inflater.inflate(R.layout.fragment_create_exam_manual_teacher, parent, false);
    // Attaching is done by hand after inflation, so the returned binding still wraps the layout's
    // own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, so inflate fails with the same NullPointerException.
    return bind(root);
  }

  /**
   * Each lookup searches under rootView for a required id. The views are checked one at a time,
   * and the thrown message reports only the first one absent in this order, even if several are
   * missing.
   */
  @NonNull
  public static FragmentCreateExamManualTeacherBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Trace: if descEt is absent, cardView and descEasyTv are found, id holds R.id.descEt when the
    // break runs, and the code after the block reports that name.
    missingId: {
      // id is set before each lookup so that it already holds the failing id when the break leaves
      // the block.
      id = R.id.cardView;
      // The lookup is generic, so if the view with this id has a different class, the assignment
      // throws ClassCastException rather than returning null.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.descEasyTv;
      TextView descEasyTv = ViewBindings.findChildViewById(rootView, id);
      if (descEasyTv == null) {
        break missingId;
      }

      id = R.id.descEt;
      EditText descEt = ViewBindings.findChildViewById(rootView, id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.descHardTv;
      TextView descHardTv = ViewBindings.findChildViewById(rootView, id);
      if (descHardTv == null) {
        break missingId;
      }

      id = R.id.descMediumTv;
      TextView descMediumTv = ViewBindings.findChildViewById(rootView, id);
      if (descMediumTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.examEt;
      EditText examEt = ViewBindings.findChildViewById(rootView, id);
      if (examEt == null) {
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

      id = R.id.lessonNameTv;
      TextView lessonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonNameTv == null) {
        break missingId;
      }

      id = R.id.lessonRb;
      RadioButton lessonRb = ViewBindings.findChildViewById(rootView, id);
      if (lessonRb == null) {
        break missingId;
      }

      id = R.id.multipleEasyTv;
      TextView multipleEasyTv = ViewBindings.findChildViewById(rootView, id);
      if (multipleEasyTv == null) {
        break missingId;
      }

      id = R.id.multipleHardTv;
      TextView multipleHardTv = ViewBindings.findChildViewById(rootView, id);
      if (multipleHardTv == null) {
        break missingId;
      }

      id = R.id.multipleMediumTv;
      TextView multipleMediumTv = ViewBindings.findChildViewById(rootView, id);
      if (multipleMediumTv == null) {
        break missingId;
      }

      id = R.id.multipleTv;
      TextView multipleTv = ViewBindings.findChildViewById(rootView, id);
      if (multipleTv == null) {
        break missingId;
      }

      // nextButton and nextButtonTwo are separate ids, and each must exist on its own for bind to
      // succeed.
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

      // The two back buttons are numbered prevButton2 and prevButton3; there is no prevButton
      // lookup, so the layout does not need one.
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

      id = R.id.pubRIRg;
      RadioGroup pubRIRg = ViewBindings.findChildViewById(rootView, id);
      if (pubRIRg == null) {
        break missingId;
      }

      // The three RecyclerViews are all required, even though the fragment may show only one of
      // them at a time; a layout variant that leaves any of them out makes bind throw.
      id = R.id.qBankRvLessonsWise;
      RecyclerView qBankRvLessonsWise = ViewBindings.findChildViewById(rootView, id);
      if (qBankRvLessonsWise == null) {
        break missingId;
      }

      id = R.id.qBankRvSubtopicsWise;
      RecyclerView qBankRvSubtopicsWise = ViewBindings.findChildViewById(rootView, id);
      if (qBankRvSubtopicsWise == null) {
        break missingId;
      }

      id = R.id.qBankRvTopicsWise;
      RecyclerView qBankRvTopicsWise = ViewBindings.findChildViewById(rootView, id);
      if (qBankRvTopicsWise == null) {
        break missingId;
      }

      id = R.id.rbPINo;
      RadioButton rbPINo = ViewBindings.findChildViewById(rootView, id);
      if (rbPINo == null) {
        break missingId;
      }

      id = R.id.rbPIYes;
      RadioButton rbPIYes = ViewBindings.findChildViewById(rootView, id);
      if (rbPIYes == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCard;
      RelativeLayout relativeLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCard == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.sEasyTv;
      TextView sEasyTv = ViewBindings.findChildViewById(rootView, id);
      if (sEasyTv == null) {
        break missingId;
      }

      id = R.id.sHardTv;
      TextView sHardTv = ViewBindings.findChildViewById(rootView, id);
      if (sHardTv == null) {
        break missingId;
      }

      id = R.id.sMediumTv;
      TextView sMediumTv = ViewBindings.findChildViewById(rootView, id);
      if (sMediumTv == null) {
        break missingId;
      }

      id = R.id.secondFL;
      FrameLayout secondFL = ViewBindings.findChildViewById(rootView, id);
      if (secondFL == null) {
        break missingId;
      }

      id = R.id.singleTv;
      TextView singleTv = ViewBindings.findChildViewById(rootView, id);
      if (singleTv == null) {
        break missingId;
      }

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

      id = R.id.subtopicRb;
      RadioButton subtopicRb = ViewBindings.findChildViewById(rootView, id);
      if (subtopicRb == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View, because only the nested binding's
      // bind knows its concrete type and children.
      id = R.id.syllStrucSpinner;
      View syllStrucSpinner = ViewBindings.findChildViewById(rootView, id);
      if (syllStrucSpinner == null) {
        break missingId;
      }
      // The nested bind runs before thirdFL, topicRb and totalQuestionsNoTv are checked. Any
      // exception it throws escapes at this point, before those lookups and before the throw at
      // the end of this method.
      ComponentSpinnerDropdownBinding binding_syllStrucSpinner = ComponentSpinnerDropdownBinding.bind(syllStrucSpinner);

      id = R.id.thirdFL;
      FrameLayout thirdFL = ViewBindings.findChildViewById(rootView, id);
      if (thirdFL == null) {
        break missingId;
      }

      id = R.id.topicRb;
      RadioButton topicRb = ViewBindings.findChildViewById(rootView, id);
      if (topicRb == null) {
        break missingId;
      }

      id = R.id.totalQuestionsNoTv;
      TextView totalQuestionsNoTv = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestionsNoTv == null) {
        break missingId;
      }

      // This line is reached only when every lookup found its view, and only here is rootView cast
      // to ConstraintLayout. The argument list must stay in step with the constructor's parameter
      // order.
      return new FragmentCreateExamManualTeacherBinding((ConstraintLayout) rootView, cardView,
          descEasyTv, descEt, descHardTv, descMediumTv, descTv, examEt, finishButton, firstCV,
          firstFl, generateBtn, headerFL, lessonNameTv, lessonRb, multipleEasyTv, multipleHardTv,
          multipleMediumTv, multipleTv, nextButton, nextButtonTwo, prevButton2, prevButton3,
          progressOne, progressTwo, pubRIRg, qBankRvLessonsWise, qBankRvSubtopicsWise,
          qBankRvTopicsWise, rbPINo, rbPIYes, relativeLayoutCard, rg, sEasyTv, sHardTv, sMediumTv,
          secondFL, singleTv, step1LL, step2IV, step2LL, step3IV, step3LL, subLL, subtopicRb,
          binding_syllStrucSpinner, thirdFL, topicRb, totalQuestionsNoTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, and it reaches callers of both inflate overloads as well as
    // direct callers of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
