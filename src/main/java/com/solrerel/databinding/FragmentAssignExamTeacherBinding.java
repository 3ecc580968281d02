/*
 * Binds the fragment_assign_exam_teacher form layout into one object that exposes its button, its
 * text fields, its radio buttons and groups, and the bindings of its included spinner and password
 * components. inflate builds the view tree from the layout and hands it to bind. bind looks up
 * each required child by ID in a fixed sequence, wraps the included components in their own
 * binding classes, and only then calls the private constructor. A failed lookup stops the sequence
 * at once and turns the missing ID into a NullPointerException naming the resource, so a returned
 * instance always holds all twenty-nine child references.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

/**
 * The constructor is private and every field is final, so instances come only from inflate or bind
 * and their references never change after construction.
 */
public final class FragmentAssignExamTeacherBinding implements ViewBinding {
  /**
   * rootView is the inflated layout root, kept private and exposed through getRoot. bind casts the
   * view it receives to ConstraintLayout, so a tree whose root is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button assignBtn;

  @NonNull
  public final EditText classAssignedEt;

  @NonNull
  public final EditText correctAnsMarksEt;

  /**
   * divisionSpinner and examSpinner are typed as ComponentSpinnerDropdownBinding rather than as
   * views, so the widgets inside each included dropdown are reached through that binding's own
   * fields.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding divisionSpinner;

  @NonNull
  public final EditText eDateEt;

  @NonNull
  public final EditText eTimeEt;

  @NonNull
  public final EditText examNameEt;

  @NonNull
  public final ComponentSpinnerDropdownBinding examSpinner;

  @NonNull
  public final EditText examTotalQuestionsEt;

  @NonNull
  public final EditText examTotalTimeEt;

  @NonNull
  public final EditText idealTimeForOneQuestionInSecsEt;

  @NonNull
  public final EditText incorrectAnsMarksEt;

  @NonNull
  public final EditText passingMarksEt;

  /**
   * passwordEt and passwordEtReExam share ComponentEdittextPasswordWhiteBinding. With passwordTv
   * and passwordTvReExam and the two radio groups further down, they form two parallel sets of
   * password controls that this class keeps as separate fields.
   */
  @NonNull
  public final ComponentEdittextPasswordWhiteBinding passwordEt;

  @NonNull
  public final ComponentEdittextPasswordWhiteBinding passwordEtReExam;

  @NonNull
  public final TextView passwordTv;

  @NonNull
  public final TextView passwordTvReExam;

  /**
   * patternSpinner and testTypeSpinner use the white dropdown binding type, which differs from the
   * type used by divisionSpinner and examSpinner, so the two kinds cannot be passed in place of
   * each other.
   */
  @NonNull
  public final ComponentSpinnerDropdownWhiteBinding patternSpinner;

  /**
   * The four radio buttons are exposed on their own, apart from the two RadioGroup fields, so a
   * caller can check or read one button directly.
   */
  @NonNull
  public final RadioButton rbPasswordTypeManual;

  @NonNull
  public final RadioButton rbPasswordTypeManualReExam;

  @NonNull
  public final RadioButton rbPasswordTypeRandom;

  @NonNull
  public final RadioButton rbPasswordTypeRandomReExam;

  @NonNull
  public final RadioGroup rgPasswordType;

  @NonNull
  public final RadioGroup rgPasswordTypeReExam;

  @NonNull
  public final EditText sDateEt;

  @NonNull
  public final EditText sTimeEt;

  @NonNull
  public final EditText subjectAssignedEt;

  @NonNull
  public final ComponentSpinnerDropdownWhiteBinding testTypeSpinner;

  @NonNull
  public final EditText totalExamMarksEt;

  /**
   * Parameters are positional, and fourteen of them share the EditText type. Reordering arguments
   * here or in the call inside bind still compiles but silently assigns fields to the wrong views;
   * both lists follow the same alphabetical order of the IDs.
   */
  private FragmentAssignExamTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button assignBtn, @NonNull EditText classAssignedEt,
      @NonNull EditText correctAnsMarksEt, @NonNull ComponentSpinnerDropdownBinding divisionSpinner,
      @NonNull EditText eDateEt, @NonNull EditText eTimeEt, @NonNull EditText examNameEt,
      @NonNull ComponentSpinnerDropdownBinding examSpinner, @NonNull EditText examTotalQuestionsEt,
      @NonNull EditText examTotalTimeEt, @NonNull EditText idealTimeForOneQuestionInSecsEt,
      @NonNull EditText incorrectAnsMarksEt, @NonNull EditText passingMarksEt,
      @NonNull ComponentEdittextPasswordWhiteBinding passwordEt,
      @NonNull ComponentEdittextPasswordWhiteBinding passwordEtReExam,
      @NonNull TextView passwordTv, @NonNull TextView passwordTvReExam,
      @NonNull ComponentSpinnerDropdownWhiteBinding patternSpinner,
      @NonNull RadioButton rbPasswordTypeManual, @NonNull RadioButton rbPasswordTypeManualReExam,
      @NonNull RadioButton rbPasswordTypeRandom,
      @NonNull RadioButton rbPasswordTypeRandomReExam, @NonNull RadioGroup rgPasswordType,
      @NonNull RadioGroup rgPasswordTypeReExam, @NonNull EditText sDateEt,
      @NonNull EditText sTimeEt, @NonNull EditText subjectAssignedEt,
      @NonNull ComponentSpinnerDropdownWhiteBinding testTypeSpinner,
      @NonNull EditText totalExamMarksEt) {
    this.rootView = rootView;
    this.assignBtn = assignBtn;
    this.classAssignedEt = classAssignedEt;
    this.correctAnsMarksEt = correctAnsMarksEt;
    this.divisionSpinner = divisionSpinner;
    this.eDateEt = eDateEt;
    this.eTimeEt = eTimeEt;
    this.examNameEt = examNameEt;
    this.examSpinner = examSpinner;
    this.examTotalQuestionsEt = examTotalQuestionsEt;
    this.examTotalTimeEt = examTotalTimeEt;
    this.idealTimeForOneQuestionInSecsEt = idealTimeForOneQuestionInSecsEt;
    this.incorrectAnsMarksEt = incorrectAnsMarksEt;
    this.passingMarksEt = passingMarksEt;
    this.passwordEt = passwordEt;
    this.passwordEtReExam = passwordEtReExam;
    this.passwordTv = passwordTv;
    this.passwordTvReExam = passwordTvReExam;
    this.patternSpinner = patternSpinner;
    this.rbPasswordTypeManual = rbPasswordTypeManual;
    this.rbPasswordTypeManualReExam = rbPasswordTypeManualReExam;
    this.rbPasswordTypeRandom = rbPasswordTypeRandom;
    this.rbPasswordTypeRandomReExam = rbPasswordTypeRandomReExam;
    this.rgPasswordType = rgPasswordType;
    this.rgPasswordTypeReExam = rgPasswordTypeReExam;
    this.sDateEt = sDateEt;
    this.sTimeEt = sTimeEt;
    this.subjectAssignedEt = subjectAssignedEt;
    this.testTypeSpinner = testTypeSpinner;
    this.totalExamMarksEt = totalExamMarksEt;
  }

  /**
   * Returns the same ConstraintLayout that bind received, and every child field points into this
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignExamTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // parameters, so a caller that places the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignExamTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for attaching. The
    // parent is still passed so that its type shapes the root's layout parameters, and the
    // explicit addView below does the attaching. A null parent combined with attachToParent true
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_assign_exam_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAssignExamTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the ID just searched for. The message therefore names the first missing view
    // in lookup order: if both eDateEt and sDateEt are absent, only eDateEt is reported.
    missingId: {
      // Each id assignment must stay before its lookup. The error path reads id, so dropping one
      // assignment would report the previous view's name instead.
      id = R.id.assignBtn;
      Button assignBtn = ViewBindings.findChildViewById(rootView, id);
      if (assignBtn == null) {
        break missingId;
      }

      id = R.id.classAssignedEt;
      EditText classAssignedEt = ViewBindings.findChildViewById(rootView, id);
      if (classAssignedEt == null) {
        break missingId;
      }

      id = R.id.correctAnsMarksEt;
      EditText correctAnsMarksEt = ViewBindings.findChildViewById(rootView, id);
      if (correctAnsMarksEt == null) {
        break missingId;
      }

      // Only the included component's root is checked here. Any checking of its inner views is
      // left to ComponentSpinnerDropdownBinding.bind, and an exception from that call passes
      // through this method unchanged rather than through the error path below.
      id = R.id.divisionSpinner;
      View divisionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (divisionSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_divisionSpinner = ComponentSpinnerDropdownBinding.bind(divisionSpinner);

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

      id = R.id.examNameEt;
      EditText examNameEt = ViewBindings.findChildViewById(rootView, id);
      if (examNameEt == null) {
        break missingId;
      }

      id = R.id.examSpinner;
      View examSpinner = ViewBindings.findChildViewById(rootView, id);
      if (examSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_examSpinner = ComponentSpinnerDropdownBinding.bind(examSpinner);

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

      id = R.id.passingMarksEt;
      EditText passingMarksEt = ViewBindings.findChildViewById(rootView, id);
      if (passingMarksEt == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      View passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }
      ComponentEdittextPasswordWhiteBinding binding_passwordEt = ComponentEdittextPasswordWhiteBinding.bind(passwordEt);

      id = R.id.passwordEtReExam;
      View passwordEtReExam = ViewBindings.findChildViewById(rootView, id);
      if (passwordEtReExam == null) {
        break missingId;
      }
      ComponentEdittextPasswordWhiteBinding binding_passwordEtReExam = ComponentEdittextPasswordWhiteBinding.bind(passwordEtReExam);

      id = R.id.passwordTv;
      TextView passwordTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordTv == null) {
        break missingId;
      }

      id = R.id.passwordTvReExam;
      TextView passwordTvReExam = ViewBindings.findChildViewById(rootView, id);
      if (passwordTvReExam == null) {
        break missingId;
      }

      id = R.id.patternSpinner;
      View patternSpinner = ViewBindings.findChildViewById(rootView, id);
      if (patternSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownWhiteBinding binding_patternSpinner = ComponentSpinnerDropdownWhiteBinding.bind(patternSpinner);

      id = R.id.rbPasswordTypeManual;
      RadioButton rbPasswordTypeManual = ViewBindings.findChildViewById(rootView, id);
      if (rbPasswordTypeManual == null) {
        break missingId;
      }

      id = R.id.rbPasswordTypeManualReExam;
      RadioButton rbPasswordTypeManualReExam = ViewBindings.findChildViewById(rootView, id);
      if (rbPasswordTypeManualReExam == null) {
        break missingId;
      }

      id = R.id.rbPasswordTypeRandom;
      RadioButton rbPasswordTypeRandom = ViewBindings.findChildViewById(rootView, id);
      if (rbPasswordTypeRandom == null) {
        break missingId;
      }

      id = R.id.rbPasswordTypeRandomReExam;
      RadioButton rbPasswordTypeRandomReExam = ViewBindings.findChildViewById(rootView, id);
      if (rbPasswordTypeRandomReExam == null) {
        break missingId;
      }

      id = R.id.rgPasswordType;
      RadioGroup rgPasswordType = ViewBindings.findChildViewById(rootView, id);
      if (rgPasswordType == null) {
        break missingId;
      }

      id = R.id.rgPasswordTypeReExam;
      RadioGroup rgPasswordTypeReExam = ViewBindings.findChildViewById(rootView, id);
      if (rgPasswordTypeReExam == null) {
        break missingId;
      }

      id = R.id.sDateEt;
      EditText sDateEt = ViewBindings.findChildViewById(rootView, id);
      if (sDateEt == null) {
        break missingId;
      }

      id = R.id.sTimeEt;
      EditText sTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (sTimeEt == null) {
        break missingId;
      }

      id = R.id.subjectAssignedEt;
      EditText subjectAssignedEt = ViewBindings.findChildViewById(rootView, id);
      if (subjectAssignedEt == null) {
        break missingId;
      }

      id = R.id.testTypeSpinner;
      View testTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (testTypeSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownWhiteBinding binding_testTypeSpinner = ComponentSpinnerDropdownWhiteBinding.bind(testTypeSpinner);

      id = R.id.totalExamMarksEt;
      EditText totalExamMarksEt = ViewBindings.findChildViewById(rootView, id);
      if (totalExamMarksEt == null) {
        break missingId;
      }

      // Reaching this line means all twenty-nine lookups succeeded. The cast to ConstraintLayout
      // happens only here, so a wrong root type is detected after every child has been found, not
      // before.
      return new FragmentAssignExamTeacherBinding((ConstraintLayout) rootView, assignBtn,
          classAssignedEt, correctAnsMarksEt, binding_divisionSpinner, eDateEt, eTimeEt,
          examNameEt, binding_examSpinner, examTotalQuestionsEt, examTotalTimeEt,
          idealTimeForOneQuestionInSecsEt, incorrectAnsMarksEt, passingMarksEt,
          binding_passwordEt, binding_passwordEtReExam, passwordTv, passwordTvReExam,
          binding_patternSpinner, rbPasswordTypeManual, rbPasswordTypeManualReExam,
          rbPasswordTypeRandom, rbPasswordTypeRandomReExam, rgPasswordType, rgPasswordTypeReExam,
          sDateEt, sTimeEt, subjectAssignedEt, binding_testTypeSpinner, totalExamMarksEt);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. Because it
    // is called on the root's Resources, it can itself throw Resources.NotFoundException if those
    // Resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind. Callers see a
    // failure that names the resource rather than a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
