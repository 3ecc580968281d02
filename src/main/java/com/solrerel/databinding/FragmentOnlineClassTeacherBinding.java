/*
 * Holds typed references to the views of the online class teacher form, so callers avoid repeated
 * findViewById lookups. Either inflate overload inflates R.layout.fragment_online_class_teacher
 * and hands the new tree to bind. bind finds every required child by ID, wraps the four included
 * spinner sub-layouts in their own ComponentSpinnerDropdownBinding, and builds the instance. Every
 * field is final and is set once by the private constructor, so instances come only from inflate
 * or bind.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentOnlineClassTeacherBinding implements ViewBinding {
  /**
   * The inflated tree's top view. bind casts the passed root to ConstraintLayout, so a layout with
   * another root type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final EditText eDateEt;

  @NonNull
  public final EditText eTimeEt;

  /**
   * Included sub-layouts are held as their own binding objects, not as bare Views, so callers
   * reach an include's children through that nested binding without looking them up again.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding lessonSpinner;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText sDateEt;

  @NonNull
  public final EditText sTimeEt;

  @NonNull
  public final ComponentSpinnerDropdownBinding subTopicSpinner;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final ComponentSpinnerDropdownBinding sylStrucSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding topicSpinner;

  @NonNull
  public final Button uploadBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentOnlineClassTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addBtn, @NonNull EditText descEt, @NonNull EditText eDateEt,
      @NonNull EditText eTimeEt, @NonNull ComponentSpinnerDropdownBinding lessonSpinner,
      @NonNull EditText nameEt, @NonNull RecyclerView rv, @NonNull EditText sDateEt,
      @NonNull EditText sTimeEt, @NonNull ComponentSpinnerDropdownBinding subTopicSpinner,
      @NonNull ScrollView sv, @NonNull ComponentSpinnerDropdownBinding sylStrucSpinner,
      @NonNull ComponentSpinnerDropdownBinding topicSpinner, @NonNull Button uploadBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.descEt = descEt;
    this.eDateEt = eDateEt;
    this.eTimeEt = eTimeEt;
    this.lessonSpinner = lessonSpinner;
    this.nameEt = nameEt;
    this.rv = rv;
    this.sDateEt = sDateEt;
    this.sTimeEt = sTimeEt;
    this.subTopicSpinner = subTopicSpinner;
    this.sv = sv;
    this.sylStrucSpinner = sylStrucSpinner;
    this.topicSpinner = topicSpinner;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineClassTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineClassTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching
    // always happens in the explicit addView below, so attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_online_class_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws even though the root may
    // already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineClassTeacherBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a check breaks out of the block, it still names
    // the absent view, and the error after the block uses it.
    int id;
    // Views are checked in a fixed order and the first missing one ends the block. With both
    // nameEt and sv absent, the error names nameEt only.
    missingId: {
      id = R.id.addBtn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.descEt;
      EditText descEt = ViewBindings.findChildViewById(rootView, id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.eDateEt;
      EditText eDateEt = ViewBindings.findChildViewById(rootView, id);
      if (eDateEt == null) {
        break missingId;
      }

      id = R.id.eTimeEt;
      EditText eTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (eTimeEt == null) {
        break missingId;
      }

      id = R.id.lessonSpinner;
      View lessonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lessonSpinner == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so this method never hands null
      // to ComponentSpinnerDropdownBinding.bind.
      ComponentSpinnerDropdownBinding binding_lessonSpinner = ComponentSpinnerDropdownBinding.bind(lessonSpinner);

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sDateEt;
      EditText sDateEt = ViewBindings.findChildViewById(rootView, id);
      if (sDateEt == null) {
        break missingId;
      }

      id = R.id.sTimeEt;
      EditText sTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (sTimeEt == null) {
        break missingId;
      }

      id = R.id.subTopicSpinner;
      View subTopicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subTopicSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_subTopicSpinner = ComponentSpinnerDropdownBinding.bind(subTopicSpinner);

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.sylStrucSpinner;
      View sylStrucSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sylStrucSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_sylStrucSpinner = ComponentSpinnerDropdownBinding.bind(sylStrucSpinner);

      id = R.id.topicSpinner;
      View topicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (topicSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_topicSpinner = ComponentSpinnerDropdownBinding.bind(topicSpinner);

      id = R.id.uploadBtn;
      Button uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      return new FragmentOnlineClassTeacherBinding((ConstraintLayout) rootView, addBtn, descEt,
          eDateEt, eTimeEt, binding_lessonSpinner, nameEt, rv, sDateEt, sTimeEt,
          binding_subTopicSpinner, sv, binding_sylStrucSpinner, binding_topicSpinner, uploadBtn);
    }
    // Reached only through a break. getResourceName turns the stored int ID back into its full
    // resource name for the message, for example package:id/sTimeEt.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, so bind and both inflate overloads never return
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
