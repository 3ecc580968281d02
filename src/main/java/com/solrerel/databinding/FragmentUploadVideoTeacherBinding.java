/*
 * Binds fragment_upload_video_teacher to typed fields: two EditTexts, an upload Button, and five
 * included dropdown spinners, each held as a ComponentSpinnerDropdownBinding. inflate builds the
 * view tree from the layout resource and passes it to bind. bind resolves the eight children by id
 * in a fixed order and wraps each spinner once its view is found. It either returns one binding
 * holding the root and every child, or throws for the first id it cannot find.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentUploadVideoTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentSpinnerDropdownBinding lessonSpinner;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final ComponentSpinnerDropdownBinding subTopicSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding sylStrucSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding tagSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding topicSpinner;

  @NonNull
  public final Button uploadBtn;

  @NonNull
  public final EditText urlEt;

  private FragmentUploadVideoTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentSpinnerDropdownBinding lessonSpinner, @NonNull EditText nameEt,
      @NonNull ComponentSpinnerDropdownBinding subTopicSpinner,
      @NonNull ComponentSpinnerDropdownBinding sylStrucSpinner,
      @NonNull ComponentSpinnerDropdownBinding tagSpinner,
      @NonNull ComponentSpinnerDropdownBinding topicSpinner, @NonNull Button uploadBtn,
      @NonNull EditText urlEt) {
    this.rootView = rootView;
    this.lessonSpinner = lessonSpinner;
    this.nameEt = nameEt;
    this.subTopicSpinner = subTopicSpinner;
    this.sylStrucSpinner = sylStrucSpinner;
    this.tagSpinner = tagSpinner;
    this.topicSpinner = topicSpinner;
    this.uploadBtn = uploadBtn;
    this.urlEt = urlEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadVideoTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attachment, so the root gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadVideoTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the parent only supplies layout params.
    // Attaching is done explicitly below, and that step throws NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_upload_video_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadVideoTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and each failure breaks out with id set to that view. For
    // example, with urlEt absent, all seven earlier lookups succeed and their spinner bindings are
    // built, yet none of them is kept, because no binding object is returned.
    missingId: {
      id = R.id.lessonSpinner;
      // Spinners come back as plain View and are wrapped only after the null check, so the
      // wrapper's bind is only called on a view that was found.
      View lessonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lessonSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_lessonSpinner = ComponentSpinnerDropdownBinding.bind(lessonSpinner);

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.subTopicSpinner;
      View subTopicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subTopicSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_subTopicSpinner = ComponentSpinnerDropdownBinding.bind(subTopicSpinner);

      id = R.id.sylStrucSpinner;
      View sylStrucSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sylStrucSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_sylStrucSpinner = ComponentSpinnerDropdownBinding.bind(sylStrucSpinner);

      id = R.id.tagSpinner;
      View tagSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tagSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_tagSpinner = ComponentSpinnerDropdownBinding.bind(tagSpinner);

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

      id = R.id.urlEt;
      EditText urlEt = ViewBindings.findChildViewById(rootView, id);
      if (urlEt == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast requires the layout root
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentUploadVideoTeacherBinding((ConstraintLayout) rootView,
          binding_lessonSpinner, nameEt, binding_subTopicSpinner, binding_sylStrucSpinner,
          binding_tagSpinner, binding_topicSpinner, uploadBtn, urlEt);
    }
    // getResourceName turns the failed id into its package:type/entry name. For example, a missing
    // nameEt produces "Missing required view with ID: <package>:id/nameEt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
