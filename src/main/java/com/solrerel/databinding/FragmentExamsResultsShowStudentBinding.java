/*
 * Inflates the student results screen and holds its three LinearLayout sections, two
 * MaterialCardViews and an included spinner dropdown. bind looks up the six ids in field order and
 * throws naming the first absent one. Otherwise it wraps the spinner include in a
 * ComponentSpinnerDropdownBinding and builds the holder through the private constructor, so no
 * returned field is null.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class FragmentExamsResultsShowStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attemptLL;

  @NonNull
  public final MaterialCardView countCV;

  @NonNull
  public final MaterialCardView firstCV;

  @NonNull
  public final LinearLayout marksLL;

  @NonNull
  public final LinearLayout timeAnalysisLL;

  /**
   * Nested binding for an included layout; the spinner's own views are reached through this object
   * rather than being fields of this class.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding typeSpinner;

  private FragmentExamsResultsShowStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attemptLL, @NonNull MaterialCardView countCV,
      @NonNull MaterialCardView firstCV, @NonNull LinearLayout marksLL,
      @NonNull LinearLayout timeAnalysisLL, @NonNull ComponentSpinnerDropdownBinding typeSpinner) {
    this.rootView = rootView;
    this.attemptLL = attemptLL;
    this.countCV = countCV;
    this.firstCV = firstCV;
    this.marksLL = marksLL;
    this.timeAnalysisLL = timeAnalysisLL;
    this.typeSpinner = typeSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamsResultsShowStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamsResultsShowStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only supplies layout params and attaching happens below. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_exams_results_show_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamsResultsShowStudentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The first failed check fixes the reported id: if countCV and marksLL are both missing, the
    // message names countCV and marksLL is never looked up.
    missingId: {
      id = R.id.attemptLL;
      LinearLayout attemptLL = ViewBindings.findChildViewById(rootView, id);
      if (attemptLL == null) {
        break missingId;
      }

      id = R.id.countCV;
      MaterialCardView countCV = ViewBindings.findChildViewById(rootView, id);
      if (countCV == null) {
        break missingId;
      }

      id = R.id.firstCV;
      MaterialCardView firstCV = ViewBindings.findChildViewById(rootView, id);
      if (firstCV == null) {
        break missingId;
      }

      id = R.id.marksLL;
      LinearLayout marksLL = ViewBindings.findChildViewById(rootView, id);
      if (marksLL == null) {
        break missingId;
      }

      id = R.id.timeAnalysisLL;
      LinearLayout timeAnalysisLL = ViewBindings.findChildViewById(rootView, id);
      if (timeAnalysisLL == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      // Typed as View because the id belongs to an include. It is only converted to a binding
      // after the null check, so an absent include is reported by its own id.
      View typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_typeSpinner = ComponentSpinnerDropdownBinding.bind(typeSpinner);

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // every lookup has already passed.
      return new FragmentExamsResultsShowStudentBinding((ConstraintLayout) rootView, attemptLL,
          countCV, firstCV, marksLL, timeAnalysisLL, binding_typeSpinner);
    }
    // e.g. "com.solrerel:id/typeSpinner" when the spinner include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
