/*
 * Inflates the exams screen and holds its three exam lists, three buttons, three included no-data
 * components and a title frame. bind checks ten ids in a fixed order and either throws for the
 * first one absent or passes all of them to the private constructor, so a returned binding never
 * has a null field. The three includes are found as plain Views and wrapped in
 * ComponentTvNoDataBinding objects during the same pass, before later ids are checked.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentExamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView examsNewRv;

  @NonNull
  public final RecyclerView examsNotAtteptedRv;

  @NonNull
  public final RecyclerView examsSolvedRv;

  @NonNull
  public final Button newBtn;

  /**
   * Holds a nested binding for an included layout, so the component's own views are reached
   * through this field rather than being fields here.
   */
  @NonNull
  public final ComponentTvNoDataBinding noDataCLAttempted;

  @NonNull
  public final ComponentTvNoDataBinding noDataCLNotAttempted;

  @NonNull
  public final ComponentTvNoDataBinding noDataCLUpcoming;

  @NonNull
  public final Button notAttemptedBtn;

  @NonNull
  public final Button solvedBtn;

  @NonNull
  public final FrameLayout titleFl;

  /**
   * Private, and called only from bind, which passes values it has null-checked one by one.
   */
  private FragmentExamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView examsNewRv, @NonNull RecyclerView examsNotAtteptedRv,
      @NonNull RecyclerView examsSolvedRv, @NonNull Button newBtn,
      @NonNull ComponentTvNoDataBinding noDataCLAttempted,
      @NonNull ComponentTvNoDataBinding noDataCLNotAttempted,
      @NonNull ComponentTvNoDataBinding noDataCLUpcoming, @NonNull Button notAttemptedBtn,
      @NonNull Button solvedBtn, @NonNull FrameLayout titleFl) {
    this.rootView = rootView;
    this.examsNewRv = examsNewRv;
    this.examsNotAtteptedRv = examsNotAtteptedRv;
    this.examsSolvedRv = examsSolvedRv;
    this.newBtn = newBtn;
    this.noDataCLAttempted = noDataCLAttempted;
    this.noDataCLNotAttempted = noDataCLNotAttempted;
    this.noDataCLUpcoming = noDataCLUpcoming;
    this.notAttemptedBtn = notAttemptedBtn;
    this.solvedBtn = solvedBtn;
    this.titleFl = titleFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-level layout params from the XML are not generated for the
    // returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the optional parent only shapes layout params. A true
    // attachToParent needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_exams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order decides which name is reported: with newBtn and titleFl both absent, id still
    // holds newBtn at the break, so newBtn is named.
    missingId: {
      id = R.id.examsNewRv;
      RecyclerView examsNewRv = ViewBindings.findChildViewById(rootView, id);
      if (examsNewRv == null) {
        break missingId;
      }

      id = R.id.examsNotAtteptedRv;
      RecyclerView examsNotAtteptedRv = ViewBindings.findChildViewById(rootView, id);
      if (examsNotAtteptedRv == null) {
        break missingId;
      }

      id = R.id.examsSolvedRv;
      RecyclerView examsSolvedRv = ViewBindings.findChildViewById(rootView, id);
      if (examsSolvedRv == null) {
        break missingId;
      }

      id = R.id.newBtn;
      Button newBtn = ViewBindings.findChildViewById(rootView, id);
      if (newBtn == null) {
        break missingId;
      }

      id = R.id.noDataCLAttempted;
      // Found as a plain View because the id marks an included layout. Only after the null check
      // is it handed to ComponentTvNoDataBinding.bind, whose result is what the constructor
      // receives.
      View noDataCLAttempted = ViewBindings.findChildViewById(rootView, id);
      if (noDataCLAttempted == null) {
        break missingId;
      }
      // Runs before noDataCLNotAttempted and the other later ids are looked up, so anything this
      // call raises is seen before a later missing id could be reported.
      ComponentTvNoDataBinding binding_noDataCLAttempted = ComponentTvNoDataBinding.bind(noDataCLAttempted);

      id = R.id.noDataCLNotAttempted;
      View noDataCLNotAttempted = ViewBindings.findChildViewById(rootView, id);
      if (noDataCLNotAttempted == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCLNotAttempted = ComponentTvNoDataBinding.bind(noDataCLNotAttempted);

      id = R.id.noDataCLUpcoming;
      View noDataCLUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (noDataCLUpcoming == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCLUpcoming = ComponentTvNoDataBinding.bind(noDataCLUpcoming);

      id = R.id.notAttemptedBtn;
      Button notAttemptedBtn = ViewBindings.findChildViewById(rootView, id);
      if (notAttemptedBtn == null) {
        break missingId;
      }

      id = R.id.solvedBtn;
      Button solvedBtn = ViewBindings.findChildViewById(rootView, id);
      if (solvedBtn == null) {
        break missingId;
      }

      id = R.id.titleFl;
      FrameLayout titleFl = ViewBindings.findChildViewById(rootView, id);
      if (titleFl == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentExamsBinding((ConstraintLayout) rootView, examsNewRv, examsNotAtteptedRv,
          examsSolvedRv, newBtn, binding_noDataCLAttempted, binding_noDataCLNotAttempted,
          binding_noDataCLUpcoming, notAttemptedBtn, solvedBtn, titleFl);
    }
    // e.g. "com.solrerel:id/titleFl" when only titleFl is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
