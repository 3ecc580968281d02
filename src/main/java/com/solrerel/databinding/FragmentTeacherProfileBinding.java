/*
 * Binds the teacher profile layout into one typed object. The layout has a ScrollView root holding
 * seven EditTexts, three ImageViews, a ConstraintLayout, a spinner sub-layout, a Button and a
 * primary-button sub-layout. The inflate overloads inflate the layout and pass the result to bind.
 * bind finds fourteen children in field order, wraps the two included components in their own
 * bindings, and throws on the first child that is absent. Callers get one object whose public
 * final fields reach every widget without further lookups.
 */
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

public final class FragmentTeacherProfileBinding implements ViewBinding {
  /**
   * Root is a ScrollView in this layout, so getRoot returns that type rather than a
   * ConstraintLayout.
   */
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

  /**
   * A ConstraintLayout child of the ScrollView root; it is looked up by id like any other widget
   * and is not wrapped in a binding.
   */
  @NonNull
  public final ConstraintLayout photoUpdateCl;

  /**
   * profileSpinner and updatePhotoBtn are the only fields held as nested component bindings; all
   * others are direct widget references.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding profileSpinner;

  @NonNull
  public final EditText sectionEt;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ComponentBtnPrimaryWidthWrapContentBinding updatePhotoBtn;

  /**
   * Fifteen parameters, seven of them EditText. bind must pass them in exactly this order, because
   * swapping two same-typed arguments still compiles.
   */
  private FragmentTeacherProfileBinding(@NonNull ScrollView rootView, @NonNull EditText divisionEt,
      @NonNull EditText emailEt, @NonNull EditText gradeEt, @NonNull EditText idEt,
      @NonNull EditText insEt, @NonNull ImageView iv, @NonNull ImageView ivPhotoUpdate,
      @NonNull ImageView ivPhotoUpdateDelete, @NonNull EditText nameEt,
      @NonNull ConstraintLayout photoUpdateCl,
      @NonNull ComponentSpinnerDropdownBinding profileSpinner, @NonNull EditText sectionEt,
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
    this.photoUpdateCl = photoUpdateCl;
    this.profileSpinner = profileSpinner;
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
  public static FragmentTeacherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams, and
    // the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams here; attaching, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_teacher_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from divisionEt to updatePhotoBtn, and id is reassigned before
    // each one, so a break leaves it on the failed view. For example, a missing nameEt is reported
    // after eight earlier lookups have succeeded and before profileSpinner is looked up.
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
      // Typed as ImageView through the generic lookup; a view with this id of an unrelated class
      // fails with ClassCastException rather than taking the break.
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

      id = R.id.photoUpdateCl;
      ConstraintLayout photoUpdateCl = ViewBindings.findChildViewById(rootView, id);
      if (photoUpdateCl == null) {
        break missingId;
      }

      id = R.id.profileSpinner;
      View profileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (profileSpinner == null) {
        break missingId;
      }
      // Built as soon as the spinner view is found, before the remaining checks, so it exists even
      // if a later lookup fails.
      ComponentSpinnerDropdownBinding bindingProfileSpinner = ComponentSpinnerDropdownBinding.bind(profileSpinner);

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
      // Looked up as a plain View because it is the root of an included component; the component
      // binding is then built from it.
      View updatePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (updatePhotoBtn == null) {
        break missingId;
      }
      ComponentBtnPrimaryWidthWrapContentBinding bindingUpdatePhotoBtn = ComponentBtnPrimaryWidthWrapContentBinding.bind(updatePhotoBtn);

      // The cast needs the layout's top element to be a ScrollView; any other root type raises
      // ClassCastException here.
      return new FragmentTeacherProfileBinding((ScrollView) rootView, divisionEt, emailEt, gradeEt,
          idEt, insEt, iv, ivPhotoUpdate, ivPhotoUpdateDelete, nameEt, photoUpdateCl,
          bindingProfileSpinner, sectionEt, submitBtn, bindingUpdatePhotoBtn);
    }
    // Reached only through a break; getResourceName renders the last assigned id as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
