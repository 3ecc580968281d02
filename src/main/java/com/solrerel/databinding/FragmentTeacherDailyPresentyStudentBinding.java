/*
 * Binds the teacher daily-presenty student layout into one typed object. The layout has a
 * ConstraintLayout root with three CheckBoxes, an EditText, a MaterialSwitch, a no-data
 * sub-layout, a LinearLayout, a RecyclerView, a MaterialCardView and a TextView. Both inflate
 * overloads inflate the layout and route the tree into bind, and bind can also be used directly on
 * an existing tree. bind resolves the ten children in field order and stops at the first one that
 * is absent, throwing with its resource name. A constructed binding therefore holds every view.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.solrerel.R;

public final class FragmentTeacherDailyPresentyStudentBinding implements ViewBinding {
  /**
   * Root kept private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox absentDemoCb;

  @NonNull
  public final CheckBox checkUncheckAllCb;

  @NonNull
  public final EditText filterDayEt;

  @NonNull
  public final MaterialSwitch holidaySw;

  /**
   * This is the only field held as a nested binding; every other field is a direct widget
   * reference.
   */
  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final CheckBox presentDemoCb;

  @NonNull
  public final LinearLayout presentyInfoLL;

  @NonNull
  public final RecyclerView studentPresentyRv;

  @NonNull
  public final MaterialCardView syncResultsMcv;

  @NonNull
  public final TextView updateDTTv;

  /**
   * Private, so instances come only from bind, after all ten lookups have returned non-null.
   */
  private FragmentTeacherDailyPresentyStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox absentDemoCb, @NonNull CheckBox checkUncheckAllCb,
      @NonNull EditText filterDayEt, @NonNull MaterialSwitch holidaySw,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull CheckBox presentDemoCb,
      @NonNull LinearLayout presentyInfoLL, @NonNull RecyclerView studentPresentyRv,
      @NonNull MaterialCardView syncResultsMcv, @NonNull TextView updateDTTv) {
    this.rootView = rootView;
    this.absentDemoCb = absentDemoCb;
    this.checkUncheckAllCb = checkUncheckAllCb;
    this.filterDayEt = filterDayEt;
    this.holidaySw = holidaySw;
    this.noDataCL = noDataCL;
    this.presentDemoCb = presentDemoCb;
    this.presentyInfoLL = presentyInfoLL;
    this.studentPresentyRv = studentPresentyRv;
    this.syncResultsMcv = syncResultsMcv;
    this.updateDTTv = updateDTTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherDailyPresentyStudentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The root is inflated without parent-derived LayoutParams and
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherDailyPresentyStudentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; whether the root is added to it is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.fragment_teacher_daily_presenty_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherDailyPresentyStudentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, and a null result breaks out with id still pointing at that
    // view. For example, if holidaySw is missing, the three lookups before it succeed, the
    // exception names holidaySw, and none of the later views are looked up.
    missingId: {
      id = R.id.absentDemoCb;
      CheckBox absentDemoCb = ViewBindings.findChildViewById(rootView, id);
      if (absentDemoCb == null) {
        break missingId;
      }

      id = R.id.checkUncheckAllCb;
      CheckBox checkUncheckAllCb = ViewBindings.findChildViewById(rootView, id);
      if (checkUncheckAllCb == null) {
        break missingId;
      }

      id = R.id.filterDayEt;
      EditText filterDayEt = ViewBindings.findChildViewById(rootView, id);
      if (filterDayEt == null) {
        break missingId;
      }

      id = R.id.holidaySw;
      // findChildViewById is generic and its result is cast to the variable's type. A layout
      // element with this id but another class therefore fails with ClassCastException instead of
      // taking the break.
      MaterialSwitch holidaySw = ViewBindings.findChildViewById(rootView, id);
      if (holidaySw == null) {
        break missingId;
      }

      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      // The sub-layout is bound right after its lookup, before later children are checked, so this
      // sub-binding is built even if a later view turns out to be missing.
      ComponentTvNoDataBinding bindingNoDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.presentDemoCb;
      CheckBox presentDemoCb = ViewBindings.findChildViewById(rootView, id);
      if (presentDemoCb == null) {
        break missingId;
      }

      id = R.id.presentyInfoLL;
      LinearLayout presentyInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (presentyInfoLL == null) {
        break missingId;
      }

      id = R.id.studentPresentyRv;
      RecyclerView studentPresentyRv = ViewBindings.findChildViewById(rootView, id);
      if (studentPresentyRv == null) {
        break missingId;
      }

      id = R.id.syncResultsMcv;
      MaterialCardView syncResultsMcv = ViewBindings.findChildViewById(rootView, id);
      if (syncResultsMcv == null) {
        break missingId;
      }

      id = R.id.updateDTTv;
      TextView updateDTTv = ViewBindings.findChildViewById(rootView, id);
      if (updateDTTv == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout. The arguments must
      // follow the private constructor's parameter order, and swapping two of the same-typed
      // CheckBox arguments would still compile.
      return new FragmentTeacherDailyPresentyStudentBinding((ConstraintLayout) rootView, absentDemoCb,
          checkUncheckAllCb, filterDayEt, holidaySw, bindingNoDataCL, presentDemoCb, presentyInfoLL,
          studentPresentyRv, syncResultsMcv, updateDTTv);
    }
    // getResourceName gives package:type/entry text for the id left by the failed lookup, and that
    // text is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
