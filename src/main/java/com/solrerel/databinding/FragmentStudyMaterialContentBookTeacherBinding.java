package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

/**
 * Binding for fragment_study_material_content_book_teacher. The root is a ScrollView, and every
 * child view is required.
 */
public final class FragmentStudyMaterialContentBookTeacherBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton allRb;

  @NonNull
  public final LinearLayout lessonLL;

  @NonNull
  public final RecyclerView lessonRV;

  @NonNull
  public final RadioButton lessonRb;

  @NonNull
  public final ComponentSpinnerDropdownBinding lessonSpinner;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView pdfRV;

  @NonNull
  public final LinearLayout subTopicLL;

  @NonNull
  public final RadioButton subTopicRb;

  @NonNull
  public final ComponentSpinnerDropdownBinding subTopicSpinner;

  @NonNull
  public final RecyclerView sylStrucRv;

  @NonNull
  public final ComponentSpinnerDropdownBinding sylStrucSpinner;

  @NonNull
  public final LinearLayout topicLL;

  @NonNull
  public final RadioButton topicRb;

  @NonNull
  public final ComponentSpinnerDropdownBinding topicSpinner;

  @NonNull
  public final Button viewContentBook;

  private FragmentStudyMaterialContentBookTeacherBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton allRb,
      @NonNull LinearLayout lessonLL,
      @NonNull RecyclerView lessonRV,
      @NonNull RadioButton lessonRb,
      @NonNull ComponentSpinnerDropdownBinding lessonSpinner,
      @NonNull ComponentTvNoDataBinding noDataCL,
      @NonNull RecyclerView pdfRV,
      @NonNull LinearLayout subTopicLL,
      @NonNull RadioButton subTopicRb,
      @NonNull ComponentSpinnerDropdownBinding subTopicSpinner,
      @NonNull RecyclerView sylStrucRv,
      @NonNull ComponentSpinnerDropdownBinding sylStrucSpinner,
      @NonNull LinearLayout topicLL,
      @NonNull RadioButton topicRb,
      @NonNull ComponentSpinnerDropdownBinding topicSpinner,
      @NonNull Button viewContentBook) {
    this.rootView = rootView;
    this.allRb = allRb;
    this.lessonLL = lessonLL;
    this.lessonRV = lessonRV;
    this.lessonRb = lessonRb;
    this.lessonSpinner = lessonSpinner;
    this.noDataCL = noDataCL;
    this.pdfRV = pdfRV;
    this.subTopicLL = subTopicLL;
    this.subTopicRb = subTopicRb;
    this.subTopicSpinner = subTopicSpinner;
    this.sylStrucRv = sylStrucRv;
    this.sylStrucSpinner = sylStrucSpinner;
    this.topicLL = topicLL;
    this.topicRb = topicRb;
    this.topicSpinner = topicSpinner;
    this.viewContentBook = viewContentBook;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyMaterialContentBookTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyMaterialContentBookTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study_material_content_book_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyMaterialContentBookTeacherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.allRb;
      RadioButton allRb = ViewBindings.findChildViewById(rootView, id);
      if (allRb == null) {
        break missingId;
      }

      id = R.id.lessonLL;
      LinearLayout lessonLL = ViewBindings.findChildViewById(rootView, id);
      if (lessonLL == null) {
        break missingId;
      }

      id = R.id.lessonRV;
      RecyclerView lessonRV = ViewBindings.findChildViewById(rootView, id);
      if (lessonRV == null) {
        break missingId;
      }

      id = R.id.lessonRb;
      RadioButton lessonRb = ViewBindings.findChildViewById(rootView, id);
      if (lessonRb == null) {
        break missingId;
      }

      id = R.id.lessonSpinner;
      View lessonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lessonSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_lessonSpinner = ComponentSpinnerDropdownBinding.bind(lessonSpinner);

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

      id = R.id.subTopicLL;
      LinearLayout subTopicLL = ViewBindings.findChildViewById(rootView, id);
      if (subTopicLL == null) {
        break missingId;
      }

      id = R.id.subTopicRb;
      RadioButton subTopicRb = ViewBindings.findChildViewById(rootView, id);
      if (subTopicRb == null) {
        break missingId;
      }

      id = R.id.subTopicSpinner;
      View subTopicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subTopicSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_subTopicSpinner = ComponentSpinnerDropdownBinding.bind(subTopicSpinner);

      id = R.id.sylStrucRv;
      RecyclerView sylStrucRv = ViewBindings.findChildViewById(rootView, id);
      if (sylStrucRv == null) {
        break missingId;
      }

      id = R.id.sylStrucSpinner;
      View sylStrucSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sylStrucSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_sylStrucSpinner = ComponentSpinnerDropdownBinding.bind(sylStrucSpinner);

      id = R.id.topicLL;
      LinearLayout topicLL = ViewBindings.findChildViewById(rootView, id);
      if (topicLL == null) {
        break missingId;
      }

      id = R.id.topicRb;
      RadioButton topicRb = ViewBindings.findChildViewById(rootView, id);
      if (topicRb == null) {
        break missingId;
      }

      id = R.id.topicSpinner;
      View topicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (topicSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_topicSpinner = ComponentSpinnerDropdownBinding.bind(topicSpinner);

      id = R.id.viewContentBook;
      Button viewContentBook = ViewBindings.findChildViewById(rootView, id);
      if (viewContentBook == null) {
        break missingId;
      }

      return new FragmentStudyMaterialContentBookTeacherBinding((ScrollView) rootView, allRb, lessonLL, lessonRV, lessonRb, binding_lessonSpinner, binding_noDataCL, pdfRV, subTopicLL, subTopicRb, binding_subTopicSpinner, sylStrucRv, binding_sylStrucSpinner, topicLL, topicRb, binding_topicSpinner, viewContentBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
