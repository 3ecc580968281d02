/*
 * Inflates or wraps the fragment_layout_daily_assignment_teacher_add layout and looks up its
 * required child views once, handing them out as final fields so a screen can reach its text
 * fields, radio groups, lists and buttons without its own findViewById calls. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. bind checks every
 * view before building the object, so an instance exists only when all of them were found. Two
 * fields are nested bindings for included layouts rather than plain views.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Holds no state beyond the views fixed at construction; every field is final and set once, so an
 * instance stays tied to the one view tree it was bound to.
 */
public final class FragmentLayoutDailyAssignmentTeacherAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button assignBtn;

  @NonNull
  public final EditText assignmentEt;

  @NonNull
  public final TextView assignmentEtLabel;

  @NonNull
  public final EditText assignmentNameEt;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final EditText examEt;

  @NonNull
  public final TextView fileBtn;

  @NonNull
  public final LinearLayout headerLL;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final RadioButton lessonRb;

  @NonNull
  public final RadioGroup pubRIRg;

  @NonNull
  public final TextView qBankBtn;

  @NonNull
  public final LinearLayout qBankLL;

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
  public final RadioGroup rg;

  @NonNull
  public final RadioButton subtopicRb;

  /**
   * A binding for an included spinner layout, not a View; reach the included root through its
   * getRoot. That nested binding has already checked its own children by the time this field is
   * set.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding syllStrucSpinner;

  /**
   * Also a nested binding, despite the Btn in its name; it wraps the included layout found under
   * the takePhotoBtn id.
   */
  @NonNull
  public final ComponentBtnPrimaryWidthWrapContentBinding takePhotoBtn;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final RadioButton topicRb;

  /**
   * Private so that bind is the only caller, which is what keeps every field non-null; the
   * arguments arrive in the same order as the lookups in bind.
   */
  private FragmentLayoutDailyAssignmentTeacherAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button assignBtn, @NonNull EditText assignmentEt,
      @NonNull TextView assignmentEtLabel, @NonNull EditText assignmentNameEt,
      @NonNull EditText descEt, @NonNull EditText examEt, @NonNull TextView fileBtn,
      @NonNull LinearLayout headerLL, @NonNull RecyclerView imageRv,
      @NonNull RadioButton lessonRb, @NonNull RadioGroup pubRIRg, @NonNull TextView qBankBtn,
      @NonNull LinearLayout qBankLL, @NonNull RecyclerView qBankRvLessonsWise,
      @NonNull RecyclerView qBankRvSubtopicsWise, @NonNull RecyclerView qBankRvTopicsWise,
      @NonNull RadioButton rbPINo, @NonNull RadioButton rbPIYes, @NonNull RadioGroup rg,
      @NonNull RadioButton subtopicRb,
      @NonNull ComponentSpinnerDropdownBinding syllStrucSpinner,
      @NonNull ComponentBtnPrimaryWidthWrapContentBinding takePhotoBtn, @NonNull TextView textBtn,
      @NonNull RadioButton topicRb) {
    this.rootView = rootView;
    this.assignBtn = assignBtn;
    this.assignmentEt = assignmentEt;
    this.assignmentEtLabel = assignmentEtLabel;
    this.assignmentNameEt = assignmentNameEt;
    this.descEt = descEt;
    this.examEt = examEt;
    this.fileBtn = fileBtn;
    this.headerLL = headerLL;
    this.imageRv = imageRv;
    this.lessonRb = lessonRb;
    this.pubRIRg = pubRIRg;
    this.qBankBtn = qBankBtn;
    this.qBankLL = qBankLL;
    this.qBankRvLessonsWise = qBankRvLessonsWise;
    this.qBankRvSubtopicsWise = qBankRvSubtopicsWise;
    this.qBankRvTopicsWise = qBankRvTopicsWise;
    this.rbPINo = rbPINo;
    this.rbPIYes = rbPIYes;
    this.rg = rg;
    this.subtopicRb = subtopicRb;
    this.syllStrucSpinner = syllStrucSpinner;
    this.takePhotoBtn = takePhotoBtn;
    this.textBtn = textBtn;
    this.topicRb = topicRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself. With no parent, the inflater builds no layout params for the root from its XML layout
   * attributes.
   */
  @NonNull
  public static FragmentLayoutDailyAssignmentTeacherAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutDailyAssignmentTeacherAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to that container, but false so the
    // inflater does not attach it; attaching is done by hand below so both paths reach bind with
    // the same root.
    View root = inflater.inflate(R.layout.fragment_layout_daily_assignment_teacher_add, parent, false);
    // A parent is required whenever attaching: attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view that already holds this layout. Each lookup searches the children of rootView,
   * not rootView itself, so a root that is not a ViewGroup fails on the first id, assignBtn.
   */
  @NonNull
  public static FragmentLayoutDailyAssignmentTeacherAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    // Lookups run in the order of the field names sorted by character code, so the id reported is
    // the first missing one by name, not by position in the layout; if both descEt and imageRv
    // were absent, descEt is reported.
    missingId: {
      id = R.id.assignBtn;
      // The lookup is generic, so a view that has this id but is not a Button throws
      // ClassCastException at this assignment instead of breaking out of the block.
      Button assignBtn = ViewBindings.findChildViewById(rootView, id);
      if (assignBtn == null) {
        break missingId;
      }

      id = R.id.assignmentEt;
      EditText assignmentEt = ViewBindings.findChildViewById(rootView, id);
      if (assignmentEt == null) {
        break missingId;
      }

      id = R.id.assignmentEtLabel;
      TextView assignmentEtLabel = ViewBindings.findChildViewById(rootView, id);
      if (assignmentEtLabel == null) {
        break missingId;
      }

      id = R.id.assignmentNameEt;
      EditText assignmentNameEt = ViewBindings.findChildViewById(rootView, id);
      if (assignmentNameEt == null) {
        break missingId;
      }

      id = R.id.descEt;
      EditText descEt = ViewBindings.findChildViewById(rootView, id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.examEt;
      EditText examEt = ViewBindings.findChildViewById(rootView, id);
      if (examEt == null) {
        break missingId;
      }

      id = R.id.fileBtn;
      TextView fileBtn = ViewBindings.findChildViewById(rootView, id);
      if (fileBtn == null) {
        break missingId;
      }

      id = R.id.headerLL;
      LinearLayout headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }

      id = R.id.imageRv;
      RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.lessonRb;
      RadioButton lessonRb = ViewBindings.findChildViewById(rootView, id);
      if (lessonRb == null) {
        break missingId;
      }

      id = R.id.pubRIRg;
      RadioGroup pubRIRg = ViewBindings.findChildViewById(rootView, id);
      if (pubRIRg == null) {
        break missingId;
      }

      id = R.id.qBankBtn;
      TextView qBankBtn = ViewBindings.findChildViewById(rootView, id);
      if (qBankBtn == null) {
        break missingId;
      }

      id = R.id.qBankLL;
      LinearLayout qBankLL = ViewBindings.findChildViewById(rootView, id);
      if (qBankLL == null) {
        break missingId;
      }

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

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.subtopicRb;
      RadioButton subtopicRb = ViewBindings.findChildViewById(rootView, id);
      if (subtopicRb == null) {
        break missingId;
      }

      id = R.id.syllStrucSpinner;
      View syllStrucSpinner = ViewBindings.findChildViewById(rootView, id);
      if (syllStrucSpinner == null) {
        break missingId;
      }
      // The included layout is bound at once, so a child missing inside it throws from that nested
      // bind before the ids after this one are checked.
      ComponentSpinnerDropdownBinding binding_syllStrucSpinner = ComponentSpinnerDropdownBinding.bind(syllStrucSpinner);

      id = R.id.takePhotoBtn;
      View takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn == null) {
        break missingId;
      }
      ComponentBtnPrimaryWidthWrapContentBinding binding_takePhotoBtn = ComponentBtnPrimaryWidthWrapContentBinding.bind(takePhotoBtn);

      id = R.id.textBtn;
      TextView textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.topicRb;
      RadioButton topicRb = ViewBindings.findChildViewById(rootView, id);
      if (topicRb == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if bind
      // was given a root that is not a ConstraintLayout.
      return new FragmentLayoutDailyAssignmentTeacherAddBinding((ConstraintLayout) rootView, assignBtn,
          assignmentEt, assignmentEtLabel, assignmentNameEt, descEt, examEt, fileBtn, headerLL,
          imageRv, lessonRb, pubRIRg, qBankBtn, qBankLL, qBankRvLessonsWise, qBankRvSubtopicsWise,
          qBankRvTopicsWise, rbPINo, rbPIYes, rg, subtopicRb, binding_syllStrucSpinner,
          binding_takePhotoBtn, textBtn, topicRb);
    }
    // Turns the numeric id into a resource name of the form package:id/entry so the message names
    // the view. The local shares the label's name, which Java allows because labels live in their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
