/*
 * Inflates or wraps the fragment_note_book_student layout, whose root is a ScrollView, and
 * resolves its twenty required children into final fields. Eight of them are nested bindings for
 * included layouts: seven spinner dropdowns and one no-data component, each bound as soon as its
 * root view is found. Both inflate overloads end in bind, and bind alone calls the private
 * constructor once every lookup has passed, so a missing view stops construction with a message
 * naming its id.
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

public final class FragmentNoteBookStudentBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the given root to that class; getRoot returns this same
   * view.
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
   * Each spinner field is a separate ComponentSpinnerDropdownBinding over its own included view,
   * so the seven spinners share a binding class but no widgets.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding lessonSpinner;

  /**
   * A nested binding for an included layout; show or hide the whole component through its getRoot.
   */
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

  /**
   * subjectSpinner and subjectSpinner2, like sylStrucSpinner and sylStrucSpinner2, are distinct
   * included views with distinct ids, so updating the wrong one of a pair changes a different part
   * of the screen.
   */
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
   * Private so that bind is the only caller; each argument is a view or nested binding bind has
   * already checked, in the same order as the lookups.
   */
  private FragmentNoteBookStudentBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton allRb, @NonNull LinearLayout lessonLL, @NonNull RecyclerView lessonRV,
      @NonNull RadioButton lessonRb, @NonNull ComponentSpinnerDropdownBinding lessonSpinner,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull RadioGroup rbG,
      @NonNull LinearLayout subSyllLL, @NonNull LinearLayout subTopicLL,
      @NonNull RadioButton subTopicRb,
      @NonNull ComponentSpinnerDropdownBinding subTopicSpinner,
      @NonNull ComponentSpinnerDropdownBinding subjectSpinner,
      @NonNull ComponentSpinnerDropdownBinding subjectSpinner2,
      @NonNull ComponentSpinnerDropdownBinding sylStrucSpinner,
      @NonNull ComponentSpinnerDropdownBinding sylStrucSpinner2,
      @NonNull LinearLayout syllSubLL, @NonNull LinearLayout topicLL,
      @NonNull RadioButton topicRb, @NonNull ComponentSpinnerDropdownBinding topicSpinner,
      @NonNull Button viewContentBook) {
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

  @NonNull
  public static FragmentNoteBookStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBookStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand below so both paths bind the
    // same root.
    View root = inflater.inflate(R.layout.fragment_note_book_student, parent, false);
    // A non-null parent is required here: attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the children of rootView, not rootView itself, so a root that is not a
   * ViewGroup fails on the first id, allRb.
   */
  @NonNull
  public static FragmentNoteBookStudentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    // Ids are checked in name order by character code, so lessonRV comes before lessonRb
    // (uppercase sorts first) and sylStrucSpinner2 before syllSubLL; the reported view is the
    // first missing one in that order.
    missingId: {
      id = R.id.allRb;
      // The lookup is generic, so a view that has this id but is not a RadioButton throws
      // ClassCastException here instead of breaking out of the block.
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
      // The included spinner is bound at once, so a child missing inside it throws from that
      // nested bind before noDataCL and the later ids are checked.
      ComponentSpinnerDropdownBinding binding_lessonSpinner = ComponentSpinnerDropdownBinding.bind(lessonSpinner);

      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      // If the no-data component lacks one of its own children and rbG is also missing, the error
      // comes from this nested bind, since rbG is checked later.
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if bind was
      // given a root that is not a ScrollView.
      return new FragmentNoteBookStudentBinding((ScrollView) rootView, allRb, lessonLL, lessonRV,
          lessonRb, binding_lessonSpinner, binding_noDataCL, rbG, subSyllLL, subTopicLL, subTopicRb,
          binding_subTopicSpinner, binding_subjectSpinner, binding_subjectSpinner2,
          binding_sylStrucSpinner, binding_sylStrucSpinner2, syllSubLL, topicLL, topicRb,
          binding_topicSpinner, viewContentBook);
    }
    // getResourceName yields a name of the form package:id/entry for the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended, since a required view was absent
    // from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
