/*
 * Holds typed references to the views of the teacher question bank layout, whose root is a
 * ScrollView. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each required child by id in a fixed order, wraps the included sub-layouts in their own
 * binding objects, and only then calls the private constructor. The fields are final and set once,
 * so a binding always describes the tree it was bound to, and a new tree needs a new inflate or
 * bind.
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

public final class FragmentCompetitiveQuestionBankTeacherBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; typed as ScrollView because bind casts the
   * root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not a raw view: bind passes the child found under this id to
   * ComponentSpinnerDropdownBinding.bind, so its inner views are reached through this object, as
   * with subjectSpinner, sylStrucSpinner and noDataCL.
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

  private FragmentCompetitiveQuestionBankTeacherBinding(@NonNull ScrollView rootView,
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
  public static FragmentCompetitiveQuestionBankTeacherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitiveQuestionBankTeacherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand below, so bind receives the
    // inflated layout root rather than the parent; a true attachToParent with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_competitive_question_bank_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitiveQuestionBankTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves the block early, id names
    // the first missing view; if both bookSpinner and pdfRV are absent, only bookSpinner is
    // reported.
    missingId: {
      id = R.id.bookSpinner;
      View bookSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bookSpinner == null) {
        break missingId;
      }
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

      // The cast throws ClassCastException if the layout root is not a ScrollView, even when every
      // child was found.
      return new FragmentCompetitiveQuestionBankTeacherBinding((ScrollView) rootView, binding_bookSpinner,
          lessonRV, binding_noDataCL, pdfRV, binding_subjectSpinner, binding_sylStrucSpinner,
          viewEntireQBankBtn);
    }
    // Turns the missing id into its full resource name for the message, in the form
    // "com.solrerel:id/pdfRV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
