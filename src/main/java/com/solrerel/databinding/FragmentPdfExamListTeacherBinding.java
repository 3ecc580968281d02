/*
 * Binds the teacher's PDF exam list layout, whose LinearLayout root holds a RecyclerView for exams
 * and an included no-data view. inflate creates the tree and delegates to bind. bind either
 * returns a fully populated instance or throws a NullPointerException naming the first missing
 * view.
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

public final class FragmentPdfExamListTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView examsRv;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  private FragmentPdfExamListTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView examsRv, @NonNull ComponentTvNoDataBinding noDataCL) {
    this.rootView = rootView;
    this.examsRv = examsRv;
    this.noDataCL = noDataCL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfExamListTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfExamListTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_pdf_exam_list_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfExamListTeacherBinding bind(@NonNull View rootView) {
    int id;
    // If examsRv is absent, the block exits before noDataCL is looked up, and id still holds
    // R.id.examsRv for the message.
    missingId: {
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
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      // Throws ClassCastException if the layout's root is not a LinearLayout, since the checks
      // above cover only the children.
      return new FragmentPdfExamListTeacherBinding((LinearLayout) rootView, examsRv,
          binding_noDataCL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
