/*
 * Wraps the views of the fragment_dss_student_create layout in typed final fields, so callers
 * reach each view without doing their own lookups. An instance comes from inflate, which builds
 * the layout and passes its root to bind, or from calling bind directly on a root that was built
 * elsewhere. bind resolves every required id in a fixed order and wraps the included spinner and
 * no-data layouts in their own bindings. Only after all of that does it call the private
 * constructor, so a half-filled binding is never returned. A missing view is instead reported by
 * its resource name through a NullPointerException.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentDssStudentCreateBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it as a ScrollView rather than
   * a plain View.
   */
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

  /**
   * Holds the binding of an included layout rather than a raw view, and that layout's children are
   * reached through it. subTopicSpinner, subjectSpinner, subjectSpinner2, sylStrucSpinner,
   * sylStrucSpinner2, topicSpinner and noDataCL work the same way.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding lessonSpinner;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RadioGroup rbG;

  @NonNull
  public final LinearLayout subSyllLL;

  @NonNull
  public final LinearLayout subTopicLL;

  @NonNull
  public final RadioButton subTopicRb;

  @NonNull
  public final ComponentSpinnerDropdownBinding subTopicSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding subjectSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding subjectSpinner2;

  @NonNull
  public final ComponentSpinnerDropdownBinding sylStrucSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding sylStrucSpinner2;

  @NonNull
  public final LinearLayout syllSubLL;

  @NonNull
  public final LinearLayout topicLL;

  @NonNull
  public final RadioButton topicRb;

  @NonNull
  public final ComponentSpinnerDropdownBinding topicSpinner;

  @NonNull
  public final Button viewContentBook;

  /**
   * Private, so instances come only from bind, which passes only arguments it has already checked
   * for null. Each argument is stored unchanged in a final field.
   */
  private FragmentDssStudentCreateBinding(@NonNull ScrollView rootView, @NonNull RadioButton allRb,
      @NonNull LinearLayout lessonLL, @NonNull RecyclerView lessonRV,
      @NonNull RadioButton lessonRb, @NonNull ComponentSpinnerDropdownBinding lessonSpinner,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull RadioGroup rbG,
      @NonNull LinearLayout subSyllLL, @NonNull LinearLayout subTopicLL,
      @NonNull RadioButton subTopicRb, @NonNull ComponentSpinnerDropdownBinding subTopicSpinner,
      @NonNull ComponentSpinnerDropdownBinding subjectSpinner,
      @NonNull ComponentSpinnerDropdownBinding subjectSpinner2,
      @NonNull ComponentSpinnerDropdownBinding sylStrucSpinner,
      @NonNull ComponentSpinnerDropdownBinding sylStrucSpinner2,
      @NonNull LinearLayout syllSubLL, @NonNull LinearLayout topicLL, @NonNull RadioButton topicRb,
      @NonNull ComponentSpinnerDropdownBinding topicSpinner, @NonNull Button viewContentBook) {
    this.rootView = rootView;
    this.allRb = allRb;
    this.lessonLL = lessonLL;
    this.lessonRV = lessonRV;
    this.lessonRb = lessonRb;
    this.lessonSpinner = lessonSpinner;
    this.noDataCL = noDataCL;
    this.rbG = rbG;
    this.subSyllLL = subSyllLL;
    this.subTopicLL = subTopicLL;
    this.subTopicRb = subTopicRb;
    this.subTopicSpinner = subTopicSpinner;
    this.subjectSpinner = subjectSpinner;
    this.subjectSpinner2 = subjectSpinner2;
    this.sylStrucSpinner = sylStrucSpinner;
    this.sylStrucSpinner2 = sylStrucSpinner2;
    this.syllSubLL = syllSubLL;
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

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static FragmentDssStudentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout and binds it in one step. When attachToParent is true, parent must not be
   * null, because the root is added to it with addView.
   */
  @NonNull
  public static FragmentDssStudentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching lets the inflater give the root layout parameters suited
    // to that parent. Attaching separately means bind receives the layout's own root; an attaching
    // inflate would have returned the parent instead.
    View root = inflater.inflate(R.layout.fragment_dss_student_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required view is looked up among rootView's descendants in a fixed order, and the first
   * one not found ends the search.
   */
  @NonNull
  public static FragmentDssStudentCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path below, since the
    // block otherwise ends in a return.
    missingId: {
      // id is overwritten before every lookup, so after a break it still holds the id that was not
      // found. When several views are missing, the earliest one in this order is reported.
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
      // An included layout is found as a plain view first and wrapped only afterwards, so the null
      // check applies to the include's root itself.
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

      id = R.id.rbG;
      RadioGroup rbG = ViewBindings.findChildViewById(rootView, id);
      if (rbG == null) {
        break missingId;
      }

      id = R.id.subSyllLL;
      LinearLayout subSyllLL = ViewBindings.findChildViewById(rootView, id);
      if (subSyllLL == null) {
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

      id = R.id.subjectSpinner;
      View subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_subjectSpinner = ComponentSpinnerDropdownBinding.bind(subjectSpinner);

      id = R.id.subjectSpinner2;
      View subjectSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner2 == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_subjectSpinner2 = ComponentSpinnerDropdownBinding.bind(subjectSpinner2);

      id = R.id.sylStrucSpinner;
      View sylStrucSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sylStrucSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_sylStrucSpinner = ComponentSpinnerDropdownBinding.bind(sylStrucSpinner);

      id = R.id.sylStrucSpinner2;
      View sylStrucSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (sylStrucSpinner2 == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_sylStrucSpinner2 = ComponentSpinnerDropdownBinding.bind(sylStrucSpinner2);

      id = R.id.syllSubLL;
      LinearLayout syllSubLL = ViewBindings.findChildViewById(rootView, id);
      if (syllSubLL == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // ScrollView; any other root type fails here with a ClassCastException rather than with the
      // missing-view message.
      return new FragmentDssStudentCreateBinding((ScrollView) rootView, allRb, lessonLL, lessonRV,
          lessonRb, binding_lessonSpinner, binding_noDataCL, rbG, subSyllLL, subTopicLL, subTopicRb,
          binding_subTopicSpinner, binding_subjectSpinner, binding_subjectSpinner2,
          binding_sylStrucSpinner, binding_sylStrucSpinner2, syllSubLL, topicLL, topicRb,
          binding_topicSpinner, viewContentBook);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // allRb and lessonLL are found but lessonRV is absent, the message ends in id/lessonRV rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
