/*
 * Binds the fragment_study_material_question_bank_student layout to typed fields so callers reach
 * its views without searching by id. inflate builds the view tree and hands its root to bind. bind
 * then finds each required child under that root, wraps the five spinner views and noDataCL in
 * their own binding classes, and passes everything to the private constructor. An object is built
 * only after every lookup succeeds; otherwise bind throws, naming the first missing id. getRoot
 * returns the top ScrollView.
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

public final class FragmentStudyMaterialQuestionBankStudentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout lessonLL;

  @NonNull
  public final RecyclerView lessonRV;

  /**
   * Holds the ComponentSpinnerDropdownBinding that bind built from the view with id lessonSpinner,
   * not that View itself; the other spinner fields and noDataCL work the same way with their own
   * binding types.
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
  public final ComponentSpinnerDropdownBinding subjectSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding sylStrucSpinner;

  @NonNull
  public final LinearLayout topicLL;

  @NonNull
  public final ComponentSpinnerDropdownBinding topicSpinner;

  @NonNull
  public final Button viewContentBook;

  /**
   * Private, so every instance comes from bind, whose final call passes the references in this
   * parameter order.
   */
  private FragmentStudyMaterialQuestionBankStudentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout lessonLL, @NonNull RecyclerView lessonRV,
      @NonNull ComponentSpinnerDropdownBinding lessonSpinner, @NonNull ComponentTvNoDataBinding noDataCL,
      @NonNull RecyclerView pdfRV, @NonNull LinearLayout subTopicLL,
      @NonNull ComponentSpinnerDropdownBinding subTopicSpinner,
      @NonNull ComponentSpinnerDropdownBinding subjectSpinner,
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
    this.subjectSpinner = subjectSpinner;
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
  public static FragmentStudyMaterialQuestionBankStudentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container and is not attached, so
    // the caller must place getRoot() into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyMaterialQuestionBankStudentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it. The result is still the layout's own top view, which is what bind needs;
    // the add happens separately below.
    View root = inflater.inflate(R.layout.fragment_study_material_question_bank_student, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyMaterialQuestionBankStudentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if lessonLL is found but lessonRV is not, id still holds R.id.lessonRV at the
    // break, the message below names it, and no view after it in this order is searched.
    missingId: {
      id = R.id.lessonLL;
      // findChildViewById returns the view typed as the local variable, so a view of another class
      // under this id fails here with ClassCastException rather than with a missing-id error.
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

      id = R.id.subjectSpinner;
      View subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding subjectSpinnerBinding = ComponentSpinnerDropdownBinding.bind(subjectSpinner);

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

      // Reached only after all twelve lookups succeed; the cast fails with ClassCastException if
      // the root passed in is not a ScrollView.
      return new FragmentStudyMaterialQuestionBankStudentBinding((ScrollView) rootView, lessonLL,
          lessonRV, lessonSpinnerBinding, noDataCLBinding, pdfRV, subTopicLL, subTopicSpinnerBinding,
          subjectSpinnerBinding, sylStrucSpinnerBinding, topicLL, topicSpinnerBinding, viewContentBook);
    }
    // getResourceName turns the id kept from the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
