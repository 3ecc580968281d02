/*
 * Binds the fragment_create_exam_upload_teacher layout: two text inputs, a card, a text view, a
 * linear layout and a button as plain views, plus two included layouts held as their own binding
 * types. inflate creates the view tree and passes it to bind, which looks up each required id
 * under the root in turn and builds the instance only when all are present; otherwise it throws an
 * exception naming the first missing id. Fields are final and set once, so the binding is a fixed
 * map from ids to views.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class FragmentCreateExamUploadTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final MaterialCardView firstCV;

  @NonNull
  public final ComponentSpinnerDropdownBinding patternSpinner;

  @NonNull
  public final TextView pdfFileNameTv;

  @NonNull
  public final EditText phoneEt;

  /**
   * Held as a ComponentBtnPrimaryWidthWrapContentBinding rather than a Button, so any widget
   * inside that include is reached through that binding.
   */
  @NonNull
  public final ComponentBtnPrimaryWidthWrapContentBinding selectFileBtn;

  @NonNull
  public final LinearLayout subLL;

  @NonNull
  public final Button uploadBtn;

  private FragmentCreateExamUploadTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText descEt, @NonNull MaterialCardView firstCV,
      @NonNull ComponentSpinnerDropdownBinding patternSpinner, @NonNull TextView pdfFileNameTv,
      @NonNull EditText phoneEt, @NonNull ComponentBtnPrimaryWidthWrapContentBinding selectFileBtn,
      @NonNull LinearLayout subLL, @NonNull Button uploadBtn) {
    this.rootView = rootView;
    this.descEt = descEt;
    this.firstCV = firstCV;
    this.patternSpinner = patternSpinner;
    this.pdfFileNameTv = pdfFileNameTv;
    this.phoneEt = phoneEt;
    this.selectFileBtn = selectFileBtn;
    this.subLL = subLL;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateExamUploadTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateExamUploadTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is left to
    // addView, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_exam_upload_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateExamUploadTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from descEt first to uploadBtn last; a missing id stops the checks at that
    // point, so later ids are never looked up.
    missingId: {
      id = R.id.descEt;
      EditText descEt = ViewBindings.findChildViewById(rootView, id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.firstCV;
      MaterialCardView firstCV = ViewBindings.findChildViewById(rootView, id);
      if (firstCV == null) {
        break missingId;
      }

      id = R.id.patternSpinner;
      View patternSpinner = ViewBindings.findChildViewById(rootView, id);
      if (patternSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_patternSpinner = ComponentSpinnerDropdownBinding.bind(patternSpinner);

      id = R.id.pdfFileNameTv;
      TextView pdfFileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pdfFileNameTv == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.selectFileBtn;
      View selectFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectFileBtn == null) {
        break missingId;
      }
      // The wrap runs only once the include has been found, so a missing selectFileBtn is reported
      // by its own id.
      ComponentBtnPrimaryWidthWrapContentBinding binding_selectFileBtn = ComponentBtnPrimaryWidthWrapContentBinding.bind(selectFileBtn);

      id = R.id.subLL;
      LinearLayout subLL = ViewBindings.findChildViewById(rootView, id);
      if (subLL == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      Button uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view exception.
      return new FragmentCreateExamUploadTeacherBinding((ConstraintLayout) rootView, descEt, firstCV,
          binding_patternSpinner, pdfFileNameTv, phoneEt, binding_selectFileBtn, subLL, uploadBtn);
    }
    // For example, with every view present except subLL, id is R.id.subLL here and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
