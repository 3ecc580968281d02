/*
 * Wraps the fragment_dss_list_teacher layout so callers get its root ConstraintLayout and its
 * named children as typed final fields. The children are three radio buttons, four text views, two
 * linear layouts, a nested constraint layout, four RecyclerViews and one included no-data layout.
 * inflate builds the tree and passes it to bind, which looks up every child by id before calling
 * the private constructor. A binding object therefore exists only when all fifteen children were
 * found, and each field is set once and never reassigned.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentDssListTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton allRb;

  @NonNull
  public final TextView closedBtn;

  @NonNull
  public final LinearLayout headerLL;

  /**
   * This field is a binding of an included layout rather than a plain view; its own fields reach
   * the views inside it.
   */
  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final TextView ongoingBtn;

  @NonNull
  public final LinearLayout rbLL;

  @NonNull
  public final TextView rejectsBtn;

  @NonNull
  public final TextView reportsBtn;

  @NonNull
  public final ConstraintLayout reportsLL;

  @NonNull
  public final RecyclerView rvClosed;

  @NonNull
  public final RecyclerView rvOngoing;

  @NonNull
  public final RecyclerView rvReject;

  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final RadioButton studentRb;

  @NonNull
  public final RadioButton teacherRb;

  /**
   * Only reachable through bind, which supplies every argument already checked to be non-null.
   */
  private FragmentDssListTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton allRb, @NonNull TextView closedBtn, @NonNull LinearLayout headerLL,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull TextView ongoingBtn,
      @NonNull LinearLayout rbLL, @NonNull TextView rejectsBtn, @NonNull TextView reportsBtn,
      @NonNull ConstraintLayout reportsLL, @NonNull RecyclerView rvClosed,
      @NonNull RecyclerView rvOngoing, @NonNull RecyclerView rvReject,
      @NonNull RecyclerView rvReport, @NonNull RadioButton studentRb,
      @NonNull RadioButton teacherRb) {
    this.rootView = rootView;
    this.allRb = allRb;
    this.closedBtn = closedBtn;
    this.headerLL = headerLL;
    this.noDataCL = noDataCL;
    this.ongoingBtn = ongoingBtn;
    this.rbLL = rbLL;
    this.rejectsBtn = rejectsBtn;
    this.reportsBtn = reportsBtn;
    this.reportsLL = reportsLL;
    this.rvClosed = rvClosed;
    this.rvOngoing = rvOngoing;
    this.rvReject = rvReject;
    this.rvReport = rvReport;
    this.studentRb = studentRb;
    this.teacherRb = teacherRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDssListTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDssListTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind runs on the layout's own root rather than
    // on the parent it could have been added to. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_dss_list_teacher, parent, false);
    if (attachToParent) {
      // Only reached when the caller asks to attach; the view is added after inflation and before
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDssListTeacherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.allRb;
      RadioButton allRb = ViewBindings.findChildViewById(rootView, id);
      if (allRb == null) {
        break missingId;
      }

      id = R.id.closedBtn;
      TextView closedBtn = ViewBindings.findChildViewById(rootView, id);
      if (closedBtn == null) {
        break missingId;
      }

      id = R.id.headerLL;
      LinearLayout headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }

      id = R.id.noDataCL;
      // Looked up as a plain View because the id marks an included layout, which is then wrapped
      // by its own binding.
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      // That nested bind runs its own required-view checks on the included layout and may throw
      // before the remaining lookups here.
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.ongoingBtn;
      TextView ongoingBtn = ViewBindings.findChildViewById(rootView, id);
      if (ongoingBtn == null) {
        break missingId;
      }

      id = R.id.rbLL;
      LinearLayout rbLL = ViewBindings.findChildViewById(rootView, id);
      if (rbLL == null) {
        break missingId;
      }

      id = R.id.rejectsBtn;
      TextView rejectsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectsBtn == null) {
        break missingId;
      }

      id = R.id.reportsBtn;
      TextView reportsBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportsBtn == null) {
        break missingId;
      }

      id = R.id.reportsLL;
      ConstraintLayout reportsLL = ViewBindings.findChildViewById(rootView, id);
      if (reportsLL == null) {
        break missingId;
      }

      id = R.id.rvClosed;
      RecyclerView rvClosed = ViewBindings.findChildViewById(rootView, id);
      if (rvClosed == null) {
        break missingId;
      }

      id = R.id.rvOngoing;
      RecyclerView rvOngoing = ViewBindings.findChildViewById(rootView, id);
      if (rvOngoing == null) {
        break missingId;
      }

      id = R.id.rvReject;
      RecyclerView rvReject = ViewBindings.findChildViewById(rootView, id);
      if (rvReject == null) {
        break missingId;
      }

      id = R.id.rvReport;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.studentRb;
      RadioButton studentRb = ViewBindings.findChildViewById(rootView, id);
      if (studentRb == null) {
        break missingId;
      }

      id = R.id.teacherRb;
      RadioButton teacherRb = ViewBindings.findChildViewById(rootView, id);
      if (teacherRb == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; reaching this line means every
      // lookup succeeded.
      return new FragmentDssListTeacherBinding((ConstraintLayout) rootView, allRb, closedBtn,
          headerLL, binding_noDataCL, ongoingBtn, rbLL, rejectsBtn, reportsBtn, reportsLL, rvClosed,
          rvOngoing, rvReject, rvReport, studentRb, teacherRb);
    }
    // The resource name comes from id's last value, so the exception names exactly one view, the
    // first absent one, as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
