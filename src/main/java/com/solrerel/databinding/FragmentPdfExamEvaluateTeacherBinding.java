/*
 * Binds the teacher's PDF exam evaluation screen. inflate builds
 * R.layout.fragment_pdf_exam_evaluate_teacher and passes the tree to bind. bind resolves each
 * required child by ID, wraps the included no-data view in a ComponentTvNoDataBinding and
 * constructs the immutable holder. A missing view stops bind with a NullPointerException naming
 * that view's resource, so a returned instance always has every field set.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentPdfExamEvaluateTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView evaluateTv;

  @NonNull
  public final LinearLayout headerLL;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView passingMarksTv;

  @NonNull
  public final RecyclerView studentsRv;

  @NonNull
  public final TextView totalMarksTv;

  private FragmentPdfExamEvaluateTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView evaluateTv, @NonNull LinearLayout headerLL, @NonNull TextView nameTv,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView passingMarksTv, @NonNull RecyclerView studentsRv,
      @NonNull TextView totalMarksTv) {
    this.rootView = rootView;
    this.evaluateTv = evaluateTv;
    this.headerLL = headerLL;
    this.nameTv = nameTv;
    this.noDataCL = noDataCL;
    this.parentLayout = parentLayout;
    this.passingMarksTv = passingMarksTv;
    this.studentsRv = studentsRv;
    this.totalMarksTv = totalMarksTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfExamEvaluateTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfExamEvaluateTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdf_exam_evaluate_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfExamEvaluateTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first absent view, and id keeps that view's ID for
    // the error after the block.
    missingId: {
      id = R.id.evaluateTv;
      TextView evaluateTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluateTv == null) {
        break missingId;
      }

      id = R.id.headerLL;
      LinearLayout headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      // Reached only once noDataCL is found, so the nested bind is never handed null.
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      // ViewBindings.findChildViewById searches the root's children, not the root itself, so the
      // root is cast directly instead of being found by its own ID. This step can never break out
      // of the block.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.passingMarksTv;
      TextView passingMarksTv = ViewBindings.findChildViewById(rootView, id);
      if (passingMarksTv == null) {
        break missingId;
      }

      id = R.id.studentsRv;
      RecyclerView studentsRv = ViewBindings.findChildViewById(rootView, id);
      if (studentsRv == null) {
        break missingId;
      }

      id = R.id.totalMarksTv;
      TextView totalMarksTv = ViewBindings.findChildViewById(rootView, id);
      if (totalMarksTv == null) {
        break missingId;
      }

      return new FragmentPdfExamEvaluateTeacherBinding((ConstraintLayout) rootView, evaluateTv,
          headerLL, nameTv, binding_noDataCL, parentLayout, passingMarksTv, studentsRv,
          totalMarksTv);
    }
    // Reached only through a break. It turns the saved int ID into its full resource name for the
    // message, for example package:id/totalMarksTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
