package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

/**
 * Binding for fragment_study_material_pdf_teacher. The root is a ConstraintLayout, and every child
 * view is required.
 */
public final class FragmentStudyMaterialPdfTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView pdfRV;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final ImageView toggleIv;

  @NonNull
  public final LinearLayout videosLL;

  private FragmentStudyMaterialPdfTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentTvNoDataBinding noDataCL,
      @NonNull RecyclerView pdfRV,
      @NonNull RecyclerView rvTag,
      @NonNull ImageView toggleIv,
      @NonNull LinearLayout videosLL) {
    this.rootView = rootView;
    this.noDataCL = noDataCL;
    this.pdfRV = pdfRV;
    this.rvTag = rvTag;
    this.toggleIv = toggleIv;
    this.videosLL = videosLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyMaterialPdfTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyMaterialPdfTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study_material_pdf_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyMaterialPdfTeacherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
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

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.toggleIv;
      ImageView toggleIv = ViewBindings.findChildViewById(rootView, id);
      if (toggleIv == null) {
        break missingId;
      }

      id = R.id.videosLL;
      LinearLayout videosLL = ViewBindings.findChildViewById(rootView, id);
      if (videosLL == null) {
        break missingId;
      }

      return new FragmentStudyMaterialPdfTeacherBinding((ConstraintLayout) rootView, binding_noDataCL, pdfRV, rvTag, toggleIv, videosLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
