package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

/**
 * Binding for fragment_student_profile. The root is a ScrollView, and every child view is
 * required.
 */
public final class FragmentStudentProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText divisionEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText gradeEt;

  @NonNull
  public final EditText idEt;

  @NonNull
  public final EditText insEt;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivPhotoUpdate;

  @NonNull
  public final ImageView ivPhotoUpdateDelete;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneNoEt;

  @NonNull
  public final ConstraintLayout photoUpdateCl;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final EditText sectionEt;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ComponentBtnPrimaryWidthWrapContentBinding updatePhotoBtn;

  private FragmentStudentProfileBinding(@NonNull ScrollView rootView,
      @NonNull EditText divisionEt,
      @NonNull EditText emailEt,
      @NonNull EditText gradeEt,
      @NonNull EditText idEt,
      @NonNull EditText insEt,
      @NonNull ImageView iv,
      @NonNull ImageView ivPhotoUpdate,
      @NonNull ImageView ivPhotoUpdateDelete,
      @NonNull EditText nameEt,
      @NonNull EditText phoneNoEt,
      @NonNull ConstraintLayout photoUpdateCl,
      @NonNull ImageView qrIv,
      @NonNull EditText sectionEt,
      @NonNull Button submitBtn,
      @NonNull ComponentBtnPrimaryWidthWrapContentBinding updatePhotoBtn) {
    this.rootView = rootView;
    this.divisionEt = divisionEt;
    this.emailEt = emailEt;
    this.gradeEt = gradeEt;
    this.idEt = idEt;
    this.insEt = insEt;
    this.iv = iv;
    this.ivPhotoUpdate = ivPhotoUpdate;
    this.ivPhotoUpdateDelete = ivPhotoUpdateDelete;
    this.nameEt = nameEt;
    this.phoneNoEt = phoneNoEt;
    this.photoUpdateCl = photoUpdateCl;
    this.qrIv = qrIv;
    this.sectionEt = sectionEt;
    this.submitBtn = submitBtn;
    this.updatePhotoBtn = updatePhotoBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_student_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.divisionEt;
      EditText divisionEt = ViewBindings.findChildViewById(rootView, id);
      if (divisionEt == null) {
        break missingId;
      }

      id = R.id.emailEt;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.gradeEt;
      EditText gradeEt = ViewBindings.findChildViewById(rootView, id);
      if (gradeEt == null) {
        break missingId;
      }

      id = R.id.idEt;
      EditText idEt = ViewBindings.findChildViewById(rootView, id);
      if (idEt == null) {
        break missingId;
      }

      id = R.id.insEt;
      EditText insEt = ViewBindings.findChildViewById(rootView, id);
      if (insEt == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivPhotoUpdate;
      ImageView ivPhotoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoUpdate == null) {
        break missingId;
      }

      id = R.id.ivPhotoUpdateDelete;
      ImageView ivPhotoUpdateDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoUpdateDelete == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phoneNoEt;
      EditText phoneNoEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoEt == null) {
        break missingId;
      }

      id = R.id.photoUpdateCl;
      ConstraintLayout photoUpdateCl = ViewBindings.findChildViewById(rootView, id);
      if (photoUpdateCl == null) {
        break missingId;
      }

      id = R.id.qrIv;
      ImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.sectionEt;
      EditText sectionEt = ViewBindings.findChildViewById(rootView, id);
      if (sectionEt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.updatePhotoBtn;
      View updatePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (updatePhotoBtn == null) {
        break missingId;
      }
      ComponentBtnPrimaryWidthWrapContentBinding binding_updatePhotoBtn = ComponentBtnPrimaryWidthWrapContentBinding.bind(updatePhotoBtn);

      return new FragmentStudentProfileBinding((ScrollView) rootView, divisionEt, emailEt, gradeEt, idEt, insEt, iv, ivPhotoUpdate, ivPhotoUpdateDelete, nameEt, phoneNoEt, photoUpdateCl, qrIv, sectionEt, submitBtn, binding_updatePhotoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
