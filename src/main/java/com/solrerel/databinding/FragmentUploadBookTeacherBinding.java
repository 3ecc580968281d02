/*
 * Binds fragment_upload_book_teacher to typed fields: an image RecyclerView, a name EditText, a
 * PDF file-name TextView, an upload Button, five dropdown spinners, and two buttons that come from
 * included layouts. inflate builds the view tree from the layout resource and passes it to bind.
 * bind resolves all eleven children by id in one fixed order and wraps the included ones through
 * ComponentSpinnerDropdownBinding.bind or ComponentBtnPrimaryWidthWrapContentBinding.bind. A
 * binding is built only when every child is found, because the first missing id ends the lookup
 * with an exception.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentUploadBookTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imageRv;

  /**
   * Included spinner blocks are kept as their binding objects rather than raw views, so callers go
   * through that binding's fields instead of this layout's ids.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding lessonSpinner;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView pdfFileNameTv;

  @NonNull
  public final ComponentBtnPrimaryWidthWrapContentBinding pdfUploadBtn;

  @NonNull
  public final ComponentSpinnerDropdownBinding subTopicSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding sylStrucSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding tagSpinner;

  @NonNull
  public final ComponentBtnPrimaryWidthWrapContentBinding takePhotoBtn;

  @NonNull
  public final ComponentSpinnerDropdownBinding topicSpinner;

  @NonNull
  public final Button uploadBtn;

  private FragmentUploadBookTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imageRv, @NonNull ComponentSpinnerDropdownBinding lessonSpinner,
      @NonNull EditText nameEt, @NonNull TextView pdfFileNameTv,
      @NonNull ComponentBtnPrimaryWidthWrapContentBinding pdfUploadBtn,
      @NonNull ComponentSpinnerDropdownBinding subTopicSpinner,
      @NonNull ComponentSpinnerDropdownBinding sylStrucSpinner,
      @NonNull ComponentSpinnerDropdownBinding tagSpinner,
      @NonNull ComponentBtnPrimaryWidthWrapContentBinding takePhotoBtn,
      @NonNull ComponentSpinnerDropdownBinding topicSpinner, @NonNull Button uploadBtn) {
    this.rootView = rootView;
    this.imageRv = imageRv;
    this.lessonSpinner = lessonSpinner;
    this.nameEt = nameEt;
    this.pdfFileNameTv = pdfFileNameTv;
    this.pdfUploadBtn = pdfUploadBtn;
    this.subTopicSpinner = subTopicSpinner;
    this.sylStrucSpinner = sylStrucSpinner;
    this.tagSpinner = tagSpinner;
    this.takePhotoBtn = takePhotoBtn;
    this.topicSpinner = topicSpinner;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadBookTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attachment, so the root gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadBookTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the parent only supplies layout params.
    // Attaching is done explicitly below, and that step throws NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_upload_book_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadBookTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the exception reports when several views are absent. For
      // example, with both nameEt and uploadBtn gone, the nameEt check runs first and breaks, so
      // only nameEt is named.
      id = R.id.imageRv;
      RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.lessonSpinner;
      // Included layouts are fetched as plain View and wrapped only after the null check, so the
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

      id = R.id.pdfFileNameTv;
      TextView pdfFileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pdfFileNameTv == null) {
        break missingId;
      }

      id = R.id.pdfUploadBtn;
      View pdfUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (pdfUploadBtn == null) {
        break missingId;
      }
      ComponentBtnPrimaryWidthWrapContentBinding binding_pdfUploadBtn = ComponentBtnPrimaryWidthWrapContentBinding.bind(pdfUploadBtn);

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

      id = R.id.takePhotoBtn;
      View takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn == null) {
        break missingId;
      }
      ComponentBtnPrimaryWidthWrapContentBinding binding_takePhotoBtn = ComponentBtnPrimaryWidthWrapContentBinding.bind(takePhotoBtn);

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

      // Reached only when all eleven lookups returned non-null. The cast requires the layout root
      // to be a ConstraintLayout.
      return new FragmentUploadBookTeacherBinding((ConstraintLayout) rootView, imageRv,
          binding_lessonSpinner, nameEt, pdfFileNameTv, binding_pdfUploadBtn,
          binding_subTopicSpinner, binding_sylStrucSpinner, binding_tagSpinner,
          binding_takePhotoBtn, binding_topicSpinner, uploadBtn);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a
    // package:type/entry name. For example, a missing pdfFileNameTv produces "Missing required
    // view with ID: <package>:id/pdfFileNameTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
