/*
 * Binds the fragment_create_exam_teacher layout, whose three required children are all included
 * card layouts wrapped in ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding objects.
 * The inflate overloads inflate the layout and hand it to bind. bind finds each include under the
 * root, wraps it, and fails with an exception naming the first missing id.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentCreateExamTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding manualCV;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding randomCV;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding uploadCV;

  private FragmentCreateExamTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding manualCV,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding randomCV,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding uploadCV) {
    this.rootView = rootView;
    this.manualCV = manualCV;
    this.randomCV = randomCV;
    this.uploadCV = uploadCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateExamTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateExamTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view the layout's own root; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_exam_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateExamTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order manualCV, randomCV, uploadCV; if only randomCV is missing, manualCV has
    // already been wrapped but is discarded when the exception is thrown.
    missingId: {
      id = R.id.manualCV;
      View manualCV = ViewBindings.findChildViewById(rootView, id);
      if (manualCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_manualCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(manualCV);

      id = R.id.randomCV;
      View randomCV = ViewBindings.findChildViewById(rootView, id);
      if (randomCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_randomCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(randomCV);

      id = R.id.uploadCV;
      View uploadCV = ViewBindings.findChildViewById(rootView, id);
      if (uploadCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_uploadCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(uploadCV);

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown after all three lookups have passed.
      return new FragmentCreateExamTeacherBinding((LinearLayout) rootView, binding_manualCV,
          binding_randomCV, binding_uploadCV);
    }
    // Builds the message from the resource name of whichever id broke out of the block, never from
    // a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
