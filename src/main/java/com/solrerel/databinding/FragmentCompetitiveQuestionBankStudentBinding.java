/*
 * Binds the fragment_competitive_question_bank_student layout, rooted in a ScrollView, to typed
 * fields. The three included spinners and noDataCL are each wrapped in their own binding, while
 * lessonRV, pdfRV and viewEntireQBankBtn are stored as found. inflate builds the tree and calls
 * bind, which checks the seven ids in field order. bind throws NullPointerException naming the
 * first absent id, so an instance never has a null field.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentCompetitiveQuestionBankStudentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * bookSpinner, subjectSpinner and sylStrucSpinner hold ComponentSpinnerDropdownBinding objects
   * built over included views, not the views themselves.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding bookSpinner;

  @NonNull
  public final RecyclerView lessonRV;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView pdfRV;

  @NonNull
  public final ComponentSpinnerDropdownBinding subjectSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding sylStrucSpinner;

  @NonNull
  public final Button viewEntireQBankBtn;

  private FragmentCompetitiveQuestionBankStudentBinding(@NonNull ScrollView rootView,
      @NonNull ComponentSpinnerDropdownBinding bookSpinner, @NonNull RecyclerView lessonRV,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull RecyclerView pdfRV,
      @NonNull ComponentSpinnerDropdownBinding subjectSpinner,
      @NonNull ComponentSpinnerDropdownBinding sylStrucSpinner,
      @NonNull Button viewEntireQBankBtn) {
    this.rootView = rootView;
    this.bookSpinner = bookSpinner;
    this.lessonRV = lessonRV;
    this.noDataCL = noDataCL;
    this.pdfRV = pdfRV;
    this.subjectSpinner = subjectSpinner;
    this.sylStrucSpinner = sylStrucSpinner;
    this.viewEntireQBankBtn = viewEntireQBankBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitiveQuestionBankStudentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitiveQuestionBankStudentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns the root itself; addView below attaches it only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_competitive_question_bank_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitiveQuestionBankStudentBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bookSpinner;
      // Lookups run bookSpinner, lessonRV, noDataCL, pdfRV, subjectSpinner, sylStrucSpinner,
      // viewEntireQBankBtn; with both lessonRV and pdfRV absent, only lessonRV is reported.
      View bookSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bookSpinner == null) {
        break missingId;
      }
      // Each included view is bound right after it is found, so an exception from
      // ComponentSpinnerDropdownBinding.bind stops binding before later ids are checked.
      ComponentSpinnerDropdownBinding binding_bookSpinner = ComponentSpinnerDropdownBinding.bind(bookSpinner);

      id = R.id.lessonRV;
      RecyclerView lessonRV = ViewBindings.findChildViewById(rootView, id);
      if (lessonRV == null) {
        break missingId;
      }

      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.pdfRV;
      RecyclerView pdfRV = ViewBindings.findChildViewById(rootView, id);
      if (pdfRV == null) {
        break missingId;
      }

      id = R.id.subjectSpinner;
      View subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_subjectSpinner = ComponentSpinnerDropdownBinding.bind(subjectSpinner);

      id = R.id.sylStrucSpinner;
      View sylStrucSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sylStrucSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_sylStrucSpinner = ComponentSpinnerDropdownBinding.bind(sylStrucSpinner);

      id = R.id.viewEntireQBankBtn;
      Button viewEntireQBankBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewEntireQBankBtn == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // ScrollView.
      return new FragmentCompetitiveQuestionBankStudentBinding((ScrollView) rootView,
          binding_bookSpinner, lessonRV, binding_noDataCL, pdfRV, binding_subjectSpinner,
          binding_sylStrucSpinner, viewEntireQBankBtn);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
