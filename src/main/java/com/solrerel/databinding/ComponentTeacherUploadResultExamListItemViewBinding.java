/*
 * Binds the views of the component_teacher_upload_result_exam_list_item_view layout, rooted at a
 * MaterialCardView, to typed final fields. inflate inflates the layout and hands the root to bind.
 * bind checks bottomMenuView, eDateTimeTv, examNameTv, resultPublishDateTv and sDateTimeTv by id
 * in that order, wrapping bottomMenuView in a ComponentBottomIconsForListItemViewCountOneBinding.
 * firstCV is the root itself, so firstCV and getRoot return one object.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentTeacherUploadResultExamListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  @NonNull
  public final TextView eDateTimeTv;

  @NonNull
  public final TextView examNameTv;

  /**
   * Not a child lookup: set from the root cast in bind.
   */
  @NonNull
  public final MaterialCardView firstCV;

  @NonNull
  public final TextView resultPublishDateTv;

  @NonNull
  public final TextView sDateTimeTv;

  private ComponentTeacherUploadResultExamListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull TextView eDateTimeTv, @NonNull TextView examNameTv,
      @NonNull MaterialCardView firstCV, @NonNull TextView resultPublishDateTv,
      @NonNull TextView sDateTimeTv) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.eDateTimeTv = eDateTimeTv;
    this.examNameTv = examNameTv;
    this.firstCV = firstCV;
    this.resultPublishDateTv = resultPublishDateTv;
    this.sDateTimeTv = sDateTimeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherUploadResultExamListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherUploadResultExamListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below then requires a
    // non-null parent when attachToParent is true, and bind still runs after the root is attached.
    View root = inflater.inflate(R.layout.component_teacher_upload_result_exam_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherUploadResultExamListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup leaves this block early with id naming the failed view; only a full pass
    // reaches the constructor.
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The found bottomMenuView child is passed as the root of the nested binding, before
      // eDateTimeTv is checked.
      ComponentBottomIconsForListItemViewCountOneBinding binding_bottomMenuView = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

      id = R.id.eDateTimeTv;
      TextView eDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eDateTimeTv == null) {
        break missingId;
      }

      id = R.id.examNameTv;
      TextView examNameTv = ViewBindings.findChildViewById(rootView, id);
      if (examNameTv == null) {
        break missingId;
      }

      // Cannot fail as a lookup because it reuses the root; a root that is not a MaterialCardView
      // throws ClassCastException here.
      MaterialCardView firstCV = (MaterialCardView) rootView;

      id = R.id.resultPublishDateTv;
      TextView resultPublishDateTv = ViewBindings.findChildViewById(rootView, id);
      if (resultPublishDateTv == null) {
        break missingId;
      }

      id = R.id.sDateTimeTv;
      TextView sDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sDateTimeTv == null) {
        break missingId;
      }

      return new ComponentTeacherUploadResultExamListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuView, eDateTimeTv, examNameTv, firstCV, resultPublishDateTv, sDateTimeTv);
    }
    // Reports only the first gap in lookup order: if eDateTimeTv and resultPublishDateTv are both
    // missing, the message names eDateTimeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
