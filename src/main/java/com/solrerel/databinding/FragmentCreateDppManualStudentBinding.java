/*
 * Gives typed access to the views of the fragment_create_dpp_manual_student layout, with every
 * required view checked for presence. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks up each required id under the root and wraps included spinner layouts in
 * their own binding objects. Only after every lookup succeeds does it call the private
 * constructor, so a finished instance never holds a null view. If an id is absent, bind stops at
 * the first gap and throws a NullPointerException naming that id's resource. The object only
 * stores references captured at bind time and never looks them up again.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solrerel.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and assigned once, so an instance is a fixed set of references into one inflated tree.
 */
public final class FragmentCreateDppManualStudentBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot. It is typed ConstraintLayout because
   * bind casts the given root to that class, so a layout whose root is another class fails at that
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built by ComponentSpinnerDropdownBinding.bind from the view at this id,
   * not the raw view, so the included layout's children are reached through this object.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding bookSpinner;

  /**
   * One of two MaterialCardView fields, with firstCV. Only the reference is held; this class sets
   * no styling or listeners.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final EditText classAssignedEt;

  /**
   * Same nested binding type as bookSpinner, built in bind from the view found under the
   * compNameSpinner id.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding compNameSpinner;

  @NonNull
  public final LinearLayout competitiveLL;

  /**
   * The RadioButton fields are stored apart from the RadioGroup fields. The binding records no
   * link between a button and a group, so which group holds which button is set only by the
   * layout.
   */
  @NonNull
  public final RadioButton competitiveRb;

  @NonNull
  public final EditText correctAnsMarksEt;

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
  public final EditText divisionEt;

  /**
   * Field names keep the ids' exact casing, such as eDateEt and sDateEt, because bind looks them
   * up as R.id.eDateEt and R.id.sDateEt.
   */
  @NonNull
  public final EditText eDateEt;

  @NonNull
  public final EditText eTimeEt;

  @NonNull
  public final EditText examEt;

  @NonNull
  public final EditText examTotalQuestionsEt;

  @NonNull
  public final EditText examTotalTimeEt;

  /**
   * One of five RadioGroup fields, with pubRIRg, rg, rgCompetitive and rgInstantOrSchedule.
   * Checked state lives in the views themselves, not in this binding.
   */
  @NonNull
  public final RadioGroup examTypeRg;

  /**
   * Button fields carry no click listeners from this class; whoever uses the binding must attach
   * them.
   */
  @NonNull
  public final Button finishButton;

  @NonNull
  public final MaterialCardView firstCV;

  @NonNull
  public final FrameLayout firstFl;

  @NonNull
  public final FrameLayout fourthFL;

  @NonNull
  public final Button generateBtn;

  @NonNull
  public final FrameLayout headerFL;

  /**
   * Like the other EditText fields, this holds text only. Any number read from it must be parsed
   * by the caller, who must also allow for empty text.
   */
  @NonNull
  public final EditText idealTimeForOneQuestionInSecsEt;

  @NonNull
  public final EditText incorrectAnsMarksEt;

  @NonNull
  public final RadioButton instantRb;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final RadioButton lessonRb;

  @NonNull
  public final RadioButton lessonRbComp;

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
  public final Button nextButtonThree;

  @NonNull
  public final Button nextButtonTwo;

  /**
   * The NestedScrollView is bound as found. Its scroll position and children are left exactly as
   * the layout inflated them.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final EditText passingMarksEt;

  /**
   * Uses ComponentSpinnerDropdownWhiteBinding, not ComponentSpinnerDropdownBinding. The two types
   * are not interchangeable, so pointing this id at the other included layout needs a matching
   * change here, in the constructor and in bind.
   */
  @NonNull
  public final ComponentSpinnerDropdownWhiteBinding patternSpinner;

  @NonNull
  public final Button prevButton2;

  @NonNull
  public final Button prevButton3;

  @NonNull
  public final Button prevButton4;

  /**
   * progressOne, progressThree and progressTwo are declared and bound in alphabetical order (One,
   * Three, Two), not numeric order, so always pick them by name.
   */
  @NonNull
  public final LinearProgressIndicator progressOne;

  @NonNull
  public final LinearProgressIndicator progressThree;

  @NonNull
  public final LinearProgressIndicator progressTwo;

  @NonNull
  public final RadioGroup pubRIRg;

  /**
   * One of six RecyclerView fields. This class sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView qBankRvLessonsWise;

  @NonNull
  public final RecyclerView qBankRvLessonsWiseComp;

  @NonNull
  public final RecyclerView qBankRvSubtopicsWise;

  @NonNull
  public final RecyclerView qBankRvSubtopicsWiseComp;

  @NonNull
  public final RecyclerView qBankRvTopicsWise;

  @NonNull
  public final RecyclerView qBankRvTopicsWiseComp;

  /**
   * rbPINo and rbPIYes are separate RadioButton references. Nothing here keeps them exclusive;
   * only a shared parent group in the layout could do that.
   */
  @NonNull
  public final RadioButton rbPINo;

  @NonNull
  public final RadioButton rbPIYes;

  @NonNull
  public final RelativeLayout relativeLayoutCard;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rgCompetitive;

  @NonNull
  public final RadioGroup rgInstantOrSchedule;

  @NonNull
  public final EditText sDateEt;

  @NonNull
  public final TextView sEasyTv;

  @NonNull
  public final TextView sHardTv;

  @NonNull
  public final TextView sMediumTv;

  @NonNull
  public final EditText sTimeEt;

  @NonNull
  public final RadioButton scheduleRb;

  @NonNull
  public final FrameLayout secondFL;

  @NonNull
  public final TextView singleTv;

  @NonNull
  public final LinearLayout step1LL;

  /**
   * There is no step1IV field: the ImageView steps start at step2IV, while the LinearLayout steps
   * start at step1LL.
   */
  @NonNull
  public final ImageView step2IV;

  @NonNull
  public final LinearLayout step2LL;

  @NonNull
  public final ImageView step3IV;

  @NonNull
  public final LinearLayout step3LL;

  @NonNull
  public final ImageView step4IV;

  @NonNull
  public final LinearLayout step4LL;

  @NonNull
  public final LinearLayout subLL;

  @NonNull
  public final EditText subjectAssignedEt;

  /**
   * Nested ComponentSpinnerDropdownBinding, as with bookSpinner. subjectSpinnerComp below is a
   * separate instance over a different included view.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding subjectSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding subjectSpinnerComp;

  @NonNull
  public final RadioButton subtopicRb;

  @NonNull
  public final RadioButton subtopicRbComp;

  @NonNull
  public final ComponentSpinnerDropdownBinding syllStrucSpinner;

  /**
   * Second ComponentSpinnerDropdownWhiteBinding field, alongside patternSpinner. Each wraps its
   * own included view.
   */
  @NonNull
  public final ComponentSpinnerDropdownWhiteBinding testTypeSpinner;

  @NonNull
  public final LinearLayout textBookLL;

  @NonNull
  public final RadioButton textBookRb;

  @NonNull
  public final FrameLayout thirdFL;

  @NonNull
  public final RadioButton topicRb;

  @NonNull
  public final RadioButton topicRbComp;

  /**
   * Holds text only, like every EditText here, so any total the caller computes from it must first
   * be parsed.
   */
  @NonNull
  public final EditText totalExamMarksEt;

  @NonNull
  public final TextView totalQuestionsNoTv;

  private FragmentCreateDppManualStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentSpinnerDropdownBinding bookSpinner, @NonNull MaterialCardView cardView,
      @NonNull EditText classAssignedEt, @NonNull ComponentSpinnerDropdownBinding compNameSpinner,
      @NonNull LinearLayout competitiveLL, @NonNull RadioButton competitiveRb,
      @NonNull EditText correctAnsMarksEt, @NonNull TextView descEasyTv, @NonNull EditText descEt,
      @NonNull TextView descHardTv, @NonNull TextView descMediumTv, @NonNull TextView descTv,
      @NonNull EditText divisionEt, @NonNull EditText eDateEt, @NonNull EditText eTimeEt,
      @NonNull EditText examEt, @NonNull EditText examTotalQuestionsEt,
      @NonNull EditText examTotalTimeEt, @NonNull RadioGroup examTypeRg,
      @NonNull Button finishButton, @NonNull MaterialCardView firstCV,
      @NonNull FrameLayout firstFl, @NonNull FrameLayout fourthFL, @NonNull Button generateBtn,
      @NonNull FrameLayout headerFL, @NonNull EditText idealTimeForOneQuestionInSecsEt,
      @NonNull EditText incorrectAnsMarksEt, @NonNull RadioButton instantRb,
      @NonNull TextView lessonNameTv, @NonNull RadioButton lessonRb,
      @NonNull RadioButton lessonRbComp, @NonNull TextView multipleEasyTv,
      @NonNull TextView multipleHardTv, @NonNull TextView multipleMediumTv,
      @NonNull TextView multipleTv, @NonNull Button nextButton, @NonNull Button nextButtonThree,
      @NonNull Button nextButtonTwo, @NonNull NestedScrollView nsv,
      @NonNull EditText passingMarksEt, @NonNull ComponentSpinnerDropdownWhiteBinding patternSpinner,
      @NonNull Button prevButton2, @NonNull Button prevButton3, @NonNull Button prevButton4,
      @NonNull LinearProgressIndicator progressOne,
      @NonNull LinearProgressIndicator progressThree,
      @NonNull LinearProgressIndicator progressTwo, @NonNull RadioGroup pubRIRg,
      @NonNull RecyclerView qBankRvLessonsWise, @NonNull RecyclerView qBankRvLessonsWiseComp,
      @NonNull RecyclerView qBankRvSubtopicsWise, @NonNull RecyclerView qBankRvSubtopicsWiseComp,
      @NonNull RecyclerView qBankRvTopicsWise, @NonNull RecyclerView qBankRvTopicsWiseComp,
      @NonNull RadioButton rbPINo, @NonNull RadioButton rbPIYes,
      @NonNull RelativeLayout relativeLayoutCard, @NonNull RadioGroup rg,
      @NonNull RadioGroup rgCompetitive, @NonNull RadioGroup rgInstantOrSchedule,
      @NonNull EditText sDateEt, @NonNull TextView sEasyTv, @NonNull TextView sHardTv,
      @NonNull TextView sMediumTv, @NonNull EditText sTimeEt, @NonNull RadioButton scheduleRb,
      @NonNull FrameLayout secondFL, @NonNull TextView singleTv, @NonNull LinearLayout step1LL,
      @NonNull ImageView step2IV, @NonNull LinearLayout step2LL, @NonNull ImageView step3IV,
      @NonNull LinearLayout step3LL, @NonNull ImageView step4IV, @NonNull LinearLayout step4LL,
      @NonNull LinearLayout subLL, @NonNull EditText subjectAssignedEt,
      @NonNull ComponentSpinnerDropdownBinding subjectSpinner,
      @NonNull ComponentSpinnerDropdownBinding subjectSpinnerComp,
      @NonNull RadioButton subtopicRb, @NonNull RadioButton subtopicRbComp,
      @NonNull ComponentSpinnerDropdownBinding syllStrucSpinner,
      @NonNull ComponentSpinnerDropdownWhiteBinding testTypeSpinner,
      @NonNull LinearLayout textBookLL, @NonNull RadioButton textBookRb,
      @NonNull FrameLayout thirdFL, @NonNull RadioButton topicRb,
      @NonNull RadioButton topicRbComp, @NonNull EditText totalExamMarksEt,
      @NonNull TextView totalQuestionsNoTv) {
    // Plain assignments with no copying or checks. Each field points at the live view, so changes
    // made through a field show up on screen.
    this.rootView = rootView;
    // Stores the nested binding object, not the view bind found. The raw included view is not kept
    // as a field of this class.
    this.bookSpinner = bookSpinner;
    this.cardView = cardView;
    this.classAssignedEt = classAssignedEt;
    this.compNameSpinner = compNameSpinner;
    this.competitiveLL = competitiveLL;
    this.competitiveRb = competitiveRb;
    this.correctAnsMarksEt = correctAnsMarksEt;
    this.descEasyTv = descEasyTv;
    this.descEt = descEt;
    this.descHardTv = descHardTv;
    this.descMediumTv = descMediumTv;
    this.descTv = descTv;
    this.divisionEt = divisionEt;
    this.eDateEt = eDateEt;
    this.eTimeEt = eTimeEt;
    this.examEt = examEt;
    this.examTotalQuestionsEt = examTotalQuestionsEt;
    this.examTotalTimeEt = examTotalTimeEt;
    this.examTypeRg = examTypeRg;
    this.finishButton = finishButton;
    this.firstCV = firstCV;
    this.firstFl = firstFl;
    this.fourthFL = fourthFL;
    this.generateBtn = generateBtn;
    this.headerFL = headerFL;
    this.idealTimeForOneQuestionInSecsEt = idealTimeForOneQuestionInSecsEt;
    this.incorrectAnsMarksEt = incorrectAnsMarksEt;
    this.instantRb = instantRb;
    this.lessonNameTv = lessonNameTv;
    this.lessonRb = lessonRb;
    this.lessonRbComp = lessonRbComp;
    this.multipleEasyTv = multipleEasyTv;
    this.multipleHardTv = multipleHardTv;
    this.multipleMediumTv = multipleMediumTv;
    this.multipleTv = multipleTv;
    this.nextButton = nextButton;
    this.nextButtonThree = nextButtonThree;
    this.nextButtonTwo = nextButtonTwo;
    this.nsv = nsv;
    this.passingMarksEt = passingMarksEt;
    this.patternSpinner = patternSpinner;
    this.prevButton2 = prevButton2;
    this.prevButton3 = prevButton3;
    this.prevButton4 = prevButton4;
    this.progressOne = progressOne;
    this.progressThree = progressThree;
    this.progressTwo = progressTwo;
    this.pubRIRg = pubRIRg;
    this.qBankRvLessonsWise = qBankRvLessonsWise;
    this.qBankRvLessonsWiseComp = qBankRvLessonsWiseComp;
    this.qBankRvSubtopicsWise = qBankRvSubtopicsWise;
    this.qBankRvSubtopicsWiseComp = qBankRvSubtopicsWiseComp;
    this.qBankRvTopicsWise = qBankRvTopicsWise;
    this.qBankRvTopicsWiseComp = qBankRvTopicsWiseComp;
    this.rbPINo = rbPINo;
    this.rbPIYes = rbPIYes;
    this.relativeLayoutCard = relativeLayoutCard;
    this.rg = rg;
    this.rgCompetitive = rgCompetitive;
    this.rgInstantOrSchedule = rgInstantOrSchedule;
    this.sDateEt = sDateEt;
    this.sEasyTv = sEasyTv;
    this.sHardTv = sHardTv;
    this.sMediumTv = sMediumTv;
    this.sTimeEt = sTimeEt;
    this.scheduleRb = scheduleRb;
    this.secondFL = secondFL;
    this.singleTv = singleTv;
    this.step1LL = step1LL;
    this.step2IV = step2IV;
    this.step2LL = step2LL;
    this.step3IV = step3IV;
    this.step3LL = step3LL;
    this.step4IV = step4IV;
    this.step4LL = step4LL;
    this.subLL = subLL;
    this.subjectAssignedEt = subjectAssignedEt;
    this.subjectSpinner = subjectSpinner;
    this.subjectSpinnerComp = subjectSpinnerComp;
    this.subtopicRb = subtopicRb;
    this.subtopicRbComp = subtopicRbComp;
    this.syllStrucSpinner = syllStrucSpinner;
    this.testTypeSpinner = testTypeSpinner;
    this.textBookLL = textBookLL;
    this.textBookRb = textBookRb;
    this.thirdFL = thirdFL;
    this.topicRb = topicRb;
    this.topicRbComp = topicRbComp;
    this.totalExamMarksEt = totalExamMarksEt;
    // Every public field is final, so each must be assigned exactly once in this constructor.
    // Adding a field without a matching assignment stops compilation.
    this.totalQuestionsNoTv = totalQuestionsNoTv;
  }

  /**
   * Returns the same root object that was passed to bind, with no fresh lookup. For bindings made
   * by inflate, that is the newly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is created detached and without layout params taken from a parent.
   * The caller must add it to a container or hand it on.
   */
  @NonNull
  public static FragmentCreateDppManualStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null and false, the one combination in which the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the later addView call uses it
   * directly. With false, parent may be null and only affects inflation.
   */
  @NonNull
  public static FragmentCreateDppManualStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. This makes
    // LayoutInflater return the layout's own root rather than the parent, and bind needs that root
    // to find the ids and to cast it to ConstraintLayout. Passing parent still lets the inflater
    // build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_create_dpp_manual_student, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation gives the same end state as attachToRoot true,
      // while root stays the layout's own top view.
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only ones made by inflate. rootView must be
   * the layout root itself, since it is cast rather than searched. Lookups run in ascending order
   * of id name, so when several ids are absent, the one reported is the first in that order.
   */
  @NonNull
  public static FragmentCreateDppManualStudentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block is a single exit point. Every failed lookup breaks out to the error code
    // after the block, and only the path where everything succeeds reaches the return inside.
    missingId: {
      // If this assignment were moved below its lookup, a failure here would report the id of the
      // previous view instead of this one.
      id = R.id.bookSpinner;
      // Fetched as a plain View because it is the root of an included layout. Its concrete type is
      // handled by the nested binding below, not by this lookup.
      View bookSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bookSpinner == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before any later lookup. If it throws,
      // that surfaces before the remaining ids are checked.
      ComponentSpinnerDropdownBinding binding_bookSpinner = ComponentSpinnerDropdownBinding.bind(bookSpinner);

      id = R.id.cardView;
      // Typed lookups rely on findChildViewById's generic return. A view of some other class under
      // this id would fail with ClassCastException at this assignment, not with the missing-view
      // error.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.classAssignedEt;
      EditText classAssignedEt = ViewBindings.findChildViewById(rootView, id);
      if (classAssignedEt == null) {
        break missingId;
      }

      id = R.id.compNameSpinner;
      View compNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (compNameSpinner == null) {
        break missingId;
      }
      // Built immediately, like bookSpinner's nested binding, so the raw compNameSpinner view is
      // used only as the argument to this call.
      ComponentSpinnerDropdownBinding binding_compNameSpinner = ComponentSpinnerDropdownBinding.bind(compNameSpinner);

      id = R.id.competitiveLL;
      LinearLayout competitiveLL = ViewBindings.findChildViewById(rootView, id);
      if (competitiveLL == null) {
        break missingId;
      }

      // Example: if competitiveRb and descEt are both absent, this check fails first. id holds
      // R.id.competitiveRb, the exception names that resource only, and descEt is never looked up.
      id = R.id.competitiveRb;
      RadioButton competitiveRb = ViewBindings.findChildViewById(rootView, id);
      if (competitiveRb == null) {
        break missingId;
      }

      id = R.id.correctAnsMarksEt;
      EditText correctAnsMarksEt = ViewBindings.findChildViewById(rootView, id);
      if (correctAnsMarksEt == null) {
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

      id = R.id.divisionEt;
      EditText divisionEt = ViewBindings.findChildViewById(rootView, id);
      if (divisionEt == null) {
        break missingId;
      }

      // The check covers presence only. Any text, hint or input type the layout gives this field
      // passes through unchanged.
      id = R.id.eDateEt;
      EditText eDateEt = ViewBindings.findChildViewById(rootView, id);
      if (eDateEt == null) {
        break missingId;
      }

      id = R.id.eTimeEt;
      EditText eTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (eTimeEt == null) {
        break missingId;
      }

      id = R.id.examEt;
      EditText examEt = ViewBindings.findChildViewById(rootView, id);
      if (examEt == null) {
        break missingId;
      }

      id = R.id.examTotalQuestionsEt;
      EditText examTotalQuestionsEt = ViewBindings.findChildViewById(rootView, id);
      if (examTotalQuestionsEt == null) {
        break missingId;
      }

      id = R.id.examTotalTimeEt;
      EditText examTotalTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (examTotalTimeEt == null) {
        break missingId;
      }

      // Only existence is checked, so a group with no buttons or no selection still binds.
      id = R.id.examTypeRg;
      RadioGroup examTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (examTypeRg == null) {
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

      id = R.id.fourthFL;
      FrameLayout fourthFL = ViewBindings.findChildViewById(rootView, id);
      if (fourthFL == null) {
        break missingId;
      }

      // Presence is all bind requires of a Button. Whether it is enabled or visible is left as the
      // layout sets it.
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

      id = R.id.idealTimeForOneQuestionInSecsEt;
      EditText idealTimeForOneQuestionInSecsEt = ViewBindings.findChildViewById(rootView, id);
      if (idealTimeForOneQuestionInSecsEt == null) {
        break missingId;
      }

      id = R.id.incorrectAnsMarksEt;
      EditText incorrectAnsMarksEt = ViewBindings.findChildViewById(rootView, id);
      if (incorrectAnsMarksEt == null) {
        break missingId;
      }

      id = R.id.instantRb;
      RadioButton instantRb = ViewBindings.findChildViewById(rootView, id);
      if (instantRb == null) {
        break missingId;
      }

      // A TextView found here is stored as is; any text shown comes from the layout until the
      // caller changes it.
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

      id = R.id.lessonRbComp;
      RadioButton lessonRbComp = ViewBindings.findChildViewById(rootView, id);
      if (lessonRbComp == null) {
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

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonThree;
      Button nextButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonThree == null) {
        break missingId;
      }

      id = R.id.nextButtonTwo;
      Button nextButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonTwo == null) {
        break missingId;
      }

      // The scroll container is found by id like any child, even though other bound views may sit
      // inside it; the search covers the whole tree under rootView.
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.passingMarksEt;
      EditText passingMarksEt = ViewBindings.findChildViewById(rootView, id);
      if (passingMarksEt == null) {
        break missingId;
      }

      // Same included-layout pattern as bookSpinner, but wrapped by
      // ComponentSpinnerDropdownWhiteBinding.
      id = R.id.patternSpinner;
      View patternSpinner = ViewBindings.findChildViewById(rootView, id);
      if (patternSpinner == null) {
        break missingId;
      }
      // Built right after its null check, like the other nested bindings, so patternSpinner's raw
      // view is not kept.
      ComponentSpinnerDropdownWhiteBinding binding_patternSpinner = ComponentSpinnerDropdownWhiteBinding.bind(patternSpinner);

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

      id = R.id.prevButton4;
      Button prevButton4 = ViewBindings.findChildViewById(rootView, id);
      if (prevButton4 == null) {
        break missingId;
      }

      // Here progressOne is checked before progressThree and progressTwo, following the
      // alphabetical order of the ids.
      id = R.id.progressOne;
      LinearProgressIndicator progressOne = ViewBindings.findChildViewById(rootView, id);
      if (progressOne == null) {
        break missingId;
      }

      id = R.id.progressThree;
      LinearProgressIndicator progressThree = ViewBindings.findChildViewById(rootView, id);
      if (progressThree == null) {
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

      // The six qBankRv lookups are checked one by one. A layout that drops any single one of them
      // fails the whole bind, not just that list.
      id = R.id.qBankRvLessonsWise;
      RecyclerView qBankRvLessonsWise = ViewBindings.findChildViewById(rootView, id);
      if (qBankRvLessonsWise == null) {
        break missingId;
      }

      id = R.id.qBankRvLessonsWiseComp;
      RecyclerView qBankRvLessonsWiseComp = ViewBindings.findChildViewById(rootView, id);
      if (qBankRvLessonsWiseComp == null) {
        break missingId;
      }

      id = R.id.qBankRvSubtopicsWise;
      RecyclerView qBankRvSubtopicsWise = ViewBindings.findChildViewById(rootView, id);
      if (qBankRvSubtopicsWise == null) {
        break missingId;
      }

      id = R.id.qBankRvSubtopicsWiseComp;
      RecyclerView qBankRvSubtopicsWiseComp = ViewBindings.findChildViewById(rootView, id);
      if (qBankRvSubtopicsWiseComp == null) {
        break missingId;
      }

      id = R.id.qBankRvTopicsWise;
      RecyclerView qBankRvTopicsWise = ViewBindings.findChildViewById(rootView, id);
      if (qBankRvTopicsWise == null) {
        break missingId;
      }

      id = R.id.qBankRvTopicsWiseComp;
      RecyclerView qBankRvTopicsWiseComp = ViewBindings.findChildViewById(rootView, id);
      if (qBankRvTopicsWiseComp == null) {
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

      // The short id rg is looked up like any other. Its name alone gives bind no special
      // handling.
      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rgCompetitive;
      RadioGroup rgCompetitive = ViewBindings.findChildViewById(rootView, id);
      if (rgCompetitive == null) {
        break missingId;
      }

      id = R.id.rgInstantOrSchedule;
      RadioGroup rgInstantOrSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rgInstantOrSchedule == null) {
        break missingId;
      }

      id = R.id.sDateEt;
      EditText sDateEt = ViewBindings.findChildViewById(rootView, id);
      if (sDateEt == null) {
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

      id = R.id.sTimeEt;
      EditText sTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (sTimeEt == null) {
        break missingId;
      }

      id = R.id.scheduleRb;
      RadioButton scheduleRb = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRb == null) {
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

      // First of the step lookups: step1LL, step2IV, step2LL, step3IV, step3LL, step4IV, step4LL.
      // Within each number, IV sorts before LL.
      id = R.id.step1LL;
      LinearLayout step1LL = ViewBindings.findChildViewById(rootView, id);
      if (step1LL == null) {
        break missingId;
      }

      // Part of the alphabetical order, so for step 2 the image is checked before its
      // LinearLayout.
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

      id = R.id.step4IV;
      ImageView step4IV = ViewBindings.findChildViewById(rootView, id);
      if (step4IV == null) {
        break missingId;
      }

      id = R.id.step4LL;
      LinearLayout step4LL = ViewBindings.findChildViewById(rootView, id);
      if (step4LL == null) {
        break missingId;
      }

      id = R.id.subLL;
      LinearLayout subLL = ViewBindings.findChildViewById(rootView, id);
      if (subLL == null) {
        break missingId;
      }

      id = R.id.subjectAssignedEt;
      EditText subjectAssignedEt = ViewBindings.findChildViewById(rootView, id);
      if (subjectAssignedEt == null) {
        break missingId;
      }

      // Included spinner layout again. The raw view is checked here, then wrapped below.
      id = R.id.subjectSpinner;
      View subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_subjectSpinner = ComponentSpinnerDropdownBinding.bind(subjectSpinner);

      // A separate lookup from subjectSpinner. The two ids must name different views for each
      // nested binding to wrap its own layout.
      id = R.id.subjectSpinnerComp;
      View subjectSpinnerComp = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinnerComp == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_subjectSpinnerComp = ComponentSpinnerDropdownBinding.bind(subjectSpinnerComp);

      id = R.id.subtopicRb;
      RadioButton subtopicRb = ViewBindings.findChildViewById(rootView, id);
      if (subtopicRb == null) {
        break missingId;
      }

      id = R.id.subtopicRbComp;
      RadioButton subtopicRbComp = ViewBindings.findChildViewById(rootView, id);
      if (subtopicRbComp == null) {
        break missingId;
      }

      // Same nested-binding pattern as bookSpinner, built only after this null check passes.
      id = R.id.syllStrucSpinner;
      View syllStrucSpinner = ViewBindings.findChildViewById(rootView, id);
      if (syllStrucSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_syllStrucSpinner = ComponentSpinnerDropdownBinding.bind(syllStrucSpinner);

      // Wrapped by ComponentSpinnerDropdownWhiteBinding like patternSpinner, so it must point at
      // that variant of the included layout.
      id = R.id.testTypeSpinner;
      View testTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (testTypeSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownWhiteBinding binding_testTypeSpinner = ComponentSpinnerDropdownWhiteBinding.bind(testTypeSpinner);

      id = R.id.textBookLL;
      LinearLayout textBookLL = ViewBindings.findChildViewById(rootView, id);
      if (textBookLL == null) {
        break missingId;
      }

      id = R.id.textBookRb;
      RadioButton textBookRb = ViewBindings.findChildViewById(rootView, id);
      if (textBookRb == null) {
        break missingId;
      }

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

      id = R.id.topicRbComp;
      RadioButton topicRbComp = ViewBindings.findChildViewById(rootView, id);
      if (topicRbComp == null) {
        break missingId;
      }

      id = R.id.totalExamMarksEt;
      EditText totalExamMarksEt = ViewBindings.findChildViewById(rootView, id);
      if (totalExamMarksEt == null) {
        break missingId;
      }

      // Last check. Reaching the return below means every id in this block was found.
      id = R.id.totalQuestionsNoTv;
      TextView totalQuestionsNoTv = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestionsNoTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups. A root of another type
      // passes every lookup and then fails with ClassCastException instead of the missing-view
      // error. Nested bindings are passed where the constructor expects them, in place of their
      // raw views.
      return new FragmentCreateDppManualStudentBinding((ConstraintLayout) rootView,
          binding_bookSpinner, cardView, classAssignedEt, binding_compNameSpinner, competitiveLL,
          competitiveRb, correctAnsMarksEt, descEasyTv, descEt, descHardTv, descMediumTv, descTv,
          divisionEt, eDateEt, eTimeEt, examEt, examTotalQuestionsEt, examTotalTimeEt, examTypeRg,
          finishButton, firstCV, firstFl, fourthFL, generateBtn, headerFL,
          idealTimeForOneQuestionInSecsEt, incorrectAnsMarksEt, instantRb, lessonNameTv, lessonRb,
          lessonRbComp, multipleEasyTv, multipleHardTv, multipleMediumTv, multipleTv, nextButton,
          nextButtonThree, nextButtonTwo, nsv, passingMarksEt, binding_patternSpinner,
          prevButton2, prevButton3, prevButton4, progressOne, progressThree, progressTwo, pubRIRg,
          qBankRvLessonsWise, qBankRvLessonsWiseComp, qBankRvSubtopicsWise,
          qBankRvSubtopicsWiseComp, qBankRvTopicsWise, qBankRvTopicsWiseComp, rbPINo, rbPIYes,
          relativeLayoutCard, rg, rgCompetitive, rgInstantOrSchedule, sDateEt, sEasyTv, sHardTv,
          sMediumTv, sTimeEt, scheduleRb, secondFL, singleTv, step1LL, step2IV, step2LL, step3IV,
          step3LL, step4IV, step4LL, subLL, subjectAssignedEt, binding_subjectSpinner,
          binding_subjectSpinnerComp, subtopicRb, subtopicRbComp, binding_syllStrucSpinner,
          binding_testTypeSpinner, textBookLL, textBookRb, thirdFL, topicRb, topicRbComp,
          totalExamMarksEt, totalQuestionsNoTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package:type/entry), which is easier to trace than the number. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resolved name appended by concat. No partial binding exists afterwards,
    // since the constructor was never called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
