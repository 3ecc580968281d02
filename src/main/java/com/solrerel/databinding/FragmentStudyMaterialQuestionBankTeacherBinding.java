/*
 * Binds the fragment_study_material_question_bank_teacher layout to typed fields, with the same
 * fields as the student binding above except that it has no subjectSpinner. inflate creates the
 * tree and passes its root to bind. bind looks up eleven required children in a fixed order, wraps
 * the four spinner views and noDataCL in their binding classes, and only then calls the private
 * constructor. A missing id stops the lookups and throws, naming that id, so no partly filled
 * binding is returned.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentStudyMaterialQuestionBankTeacherBinding implements ViewBinding {
  /**
   * getRoot returns this object, the same root bind searched.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout lessonLL;

  @NonNull
  public final RecyclerView lessonRV;

  /**
   * Holds the result of ComponentSpinnerDropdownBinding.bind for the view with id lessonSpinner
   * rather than the raw View, as do subTopicSpinner, sylStrucSpinner and topicSpinner.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding lessonSpinner;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView pdfRV;

  @NonNull
  public final LinearLayout subTopicLL;

  @NonNull
  public final ComponentSpinnerDropdownBinding subTopicSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding sylStrucSpinner;

  @NonNull
  public final LinearLayout topicLL;

  @NonNull
  public final ComponentSpinnerDropdownBinding topicSpinner;

  @NonNull
  public final Button viewContentBook;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored reference came from a
   * successful search.
   */
  private FragmentStudyMaterialQuestionBankTeacherBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout lessonLL, @NonNull RecyclerView lessonRV,
      @NonNull ComponentSpinnerDropdownBinding lessonSpinner, @NonNull ComponentTvNoDataBinding noDataCL,
      @NonNull RecyclerView pdfRV, @NonNull LinearLayout subTopicLL,
      @NonNull ComponentSpinnerDropdownBinding subTopicSpinner,
      @NonNull ComponentSpinnerDropdownBinding sylStrucSpinner, @NonNull LinearLayout topicLL,
      @NonNull ComponentSpinnerDropdownBinding topicSpinner, @NonNull Button viewContentBook) {
    this.rootView = rootView;
    this.lessonLL = lessonLL;
    this.lessonRV = lessonRV;
    this.lessonSpinner = lessonSpinner;
    this.noDataCL = noDataCL;
    this.pdfRV = pdfRV;
    this.subTopicLL = subTopicLL;
    this.subTopicSpinner = subTopicSpinner;
    this.sylStrucSpinner = sylStrucSpinner;
    this.topicLL = topicLL;
    this.topicSpinner = topicSpinner;
    this.viewContentBook = viewContentBook;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyMaterialQuestionBankTeacherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyMaterialQuestionBankTeacherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout's root
    // and not parent; otherwise bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_study_material_question_bank_teacher, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyMaterialQuestionBankTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed check jump past the return straight to the throw below,
    // with id still set to the view that was not found. For example, a missing pdfRV leaves id
    // equal to R.id.pdfRV after lessonLL through noDataCL were found.
    missingId: {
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

      id = R.id.lessonSpinner;
      // Spinner entries are looked up as a plain View, since the field type is the nested binding
      // and not a widget class.
      View lessonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lessonSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding lessonSpinnerBinding = ComponentSpinnerDropdownBinding.bind(lessonSpinner);

      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding noDataCLBinding = ComponentTvNoDataBinding.bind(noDataCL);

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

      id = R.id.subTopicSpinner;
      View subTopicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subTopicSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding subTopicSpinnerBinding = ComponentSpinnerDropdownBinding.bind(subTopicSpinner);

      id = R.id.sylStrucSpinner;
      View sylStrucSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sylStrucSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding sylStrucSpinnerBinding = ComponentSpinnerDropdownBinding.bind(sylStrucSpinner);

      id = R.id.topicLL;
      LinearLayout topicLL = ViewBindings.findChildViewById(rootView, id);
      if (topicLL == null) {
        break missingId;
      }

      id = R.id.topicSpinner;
      View topicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (topicSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding topicSpinnerBinding = ComponentSpinnerDropdownBinding.bind(topicSpinner);

      id = R.id.viewContentBook;
      Button viewContentBook = ViewBindings.findChildViewById(rootView, id);
      if (viewContentBook == null) {
        break missingId;
      }

      // The cast to ScrollView runs only now, so a root of another type passes every lookup and
      // then fails with ClassCastException.
      return new FragmentStudyMaterialQuestionBankTeacherBinding((ScrollView) rootView, lessonLL,
          lessonRV, lessonSpinnerBinding, noDataCLBinding, pdfRV, subTopicLL, subTopicSpinnerBinding,
          sylStrucSpinnerBinding, topicLL, topicSpinnerBinding, viewContentBook);
    }
    // Turns the integer id left by the break into a readable resource name. NullPointerException
    // is unchecked, so inflate and bind declare no exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
