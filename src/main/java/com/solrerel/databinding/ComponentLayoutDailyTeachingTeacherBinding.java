/*
 * Gives typed access to a form layout whose root is a ScrollView holding three EditText inputs,
 * two TextViews used as buttons, and four included component layouts, each wrapped in its own
 * binding. Both inflate overloads create the layout and pass its root to bind. bind looks up every
 * required child by ID and only then calls the private constructor. A missing child stops bind
 * with a NullPointerException, so a caller gets either a fully populated binding or none.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentLayoutDailyTeachingTeacherBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText fDateEt;

  @NonNull
  public final EditText lecNoEt;

  /**
   * Included layouts are held as their own binding objects, built from the view found under this
   * ID, rather than as plain views.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding lessonSpinner;

  @NonNull
  public final ComponentAutocompleteChipLayoutBinding subTopicSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding sylStrucSpinner;

  @NonNull
  public final EditText tDateEt;

  @NonNull
  public final ComponentAutocompleteChipLayoutBinding topicSpinner;

  private ComponentLayoutDailyTeachingTeacherBinding(@NonNull ScrollView rootView,
      @NonNull TextView addBtn, @NonNull TextView cancelBtn, @NonNull EditText fDateEt,
      @NonNull EditText lecNoEt, @NonNull ComponentSpinnerDropdownBinding lessonSpinner,
      @NonNull ComponentAutocompleteChipLayoutBinding subTopicSpinner,
      @NonNull ComponentSpinnerDropdownBinding sylStrucSpinner, @NonNull EditText tDateEt,
      @NonNull ComponentAutocompleteChipLayoutBinding topicSpinner) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.cancelBtn = cancelBtn;
    this.fDateEt = fDateEt;
    this.lecNoEt = lecNoEt;
    this.lessonSpinner = lessonSpinner;
    this.subTopicSpinner = subTopicSpinner;
    this.sylStrucSpinner = sylStrucSpinner;
    this.tDateEt = tDateEt;
    this.topicSpinner = topicSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's own root layout params are not applied and nothing is attached,
   * so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ComponentLayoutDailyTeachingTeacherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutDailyTeachingTeacherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's own root instead of parent,
    // while parent still supplies the layout params type. Attaching is done separately so that
    // bind always receives that root.
    View root = inflater.inflate(R.layout.component_layout_daily_teaching_teacher, parent, false);
    // If attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutDailyTeachingTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so breaking out of this labelled block leaves it
    // holding the ID that was not found. Lookups run in a fixed order, and the first absent view
    // is the one reported.
    missingId: {
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.fDateEt;
      EditText fDateEt = ViewBindings.findChildViewById(rootView, id);
      if (fDateEt == null) {
        break missingId;
      }

      id = R.id.lecNoEt;
      EditText lecNoEt = ViewBindings.findChildViewById(rootView, id);
      if (lecNoEt == null) {
        break missingId;
      }

      id = R.id.lessonSpinner;
      // The included layout's root is fetched as a plain View and then wrapped by that layout's
      // own bind method.
      View lessonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lessonSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_lessonSpinner = ComponentSpinnerDropdownBinding.bind(lessonSpinner);

      id = R.id.subTopicSpinner;
      View subTopicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subTopicSpinner == null) {
        break missingId;
      }
      ComponentAutocompleteChipLayoutBinding binding_subTopicSpinner = ComponentAutocompleteChipLayoutBinding.bind(subTopicSpinner);

      id = R.id.sylStrucSpinner;
      View sylStrucSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sylStrucSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_sylStrucSpinner = ComponentSpinnerDropdownBinding.bind(sylStrucSpinner);

      id = R.id.tDateEt;
      EditText tDateEt = ViewBindings.findChildViewById(rootView, id);
      if (tDateEt == null) {
        break missingId;
      }

      id = R.id.topicSpinner;
      View topicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (topicSpinner == null) {
        break missingId;
      }
      ComponentAutocompleteChipLayoutBinding binding_topicSpinner = ComponentAutocompleteChipLayoutBinding.bind(topicSpinner);

      // The cast requires the inflated root to be a ScrollView; any other type fails here with
      // ClassCastException.
      return new ComponentLayoutDailyTeachingTeacherBinding((ScrollView) rootView, addBtn,
          cancelBtn, fDateEt, lecNoEt, binding_lessonSpinner, binding_subTopicSpinner,
          binding_sylStrucSpinner, tDateEt, binding_topicSpinner);
    }
    // Example: if fDateEt is absent, the lookups for addBtn and cancelBtn succeed and the break
    // happens with id equal to R.id.fDateEt. The message then ends with that ID's full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
