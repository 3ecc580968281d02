/*
 * Binds the teachers' exams layout into one typed object. The layout has a LinearLayout root
 * holding two spinner sub-layouts, a RecyclerView and a no-data sub-layout. inflate produces the
 * tree and passes it to bind. bind resolves the four children in order, wraps the three included
 * components in their own bindings, and throws on the first child that is absent.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentTeachersExamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * classSpinner and subjectSpinner share one component binding type; they differ only in which
   * included view each one wraps.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding classSpinner;

  @NonNull
  public final RecyclerView examsRv;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final ComponentSpinnerDropdownBinding subjectSpinner;

  /**
   * The two spinner parameters have the same type, so swapping them in the call from bind would
   * still compile. The order is classSpinner first and subjectSpinner last.
   */
  private FragmentTeachersExamsBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentSpinnerDropdownBinding classSpinner, @NonNull RecyclerView examsRv,
      @NonNull ComponentTvNoDataBinding noDataCL,
      @NonNull ComponentSpinnerDropdownBinding subjectSpinner) {
    this.rootView = rootView;
    this.classSpinner = classSpinner;
    this.examsRv = examsRv;
    this.noDataCL = noDataCL;
    this.subjectSpinner = subjectSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachersExamsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent-derived LayoutParams and is left for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeachersExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; adding the root to it happens in the attachToParent
    // check below.
    View root = inflater.inflate(R.layout.fragment_teachers_exams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeachersExamsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, a missing subjectSpinner is reported after
    // classSpinner, examsRv and noDataCL were found and two component bindings were already built.
    missingId: {
      id = R.id.classSpinner;
      View classSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding bindingClassSpinner = ComponentSpinnerDropdownBinding.bind(classSpinner);

      id = R.id.examsRv;
      RecyclerView examsRv = ViewBindings.findChildViewById(rootView, id);
      if (examsRv == null) {
        break missingId;
      }

      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding bindingNoDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.subjectSpinner;
      View subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding bindingSubjectSpinner = ComponentSpinnerDropdownBinding.bind(subjectSpinner);

      // The cast requires the layout's top element to be a LinearLayout, or ClassCastException is
      // thrown.
      return new FragmentTeachersExamsBinding((LinearLayout) rootView, bindingClassSpinner, examsRv,
          bindingNoDataCL, bindingSubjectSpinner);
    }
    // Reached only after a break; the failed id's resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
