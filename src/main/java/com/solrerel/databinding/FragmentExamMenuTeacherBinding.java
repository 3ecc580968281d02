/*
 * Gives typed access to the five menu cards of the fragment_exam_menu_teacher layout. Each card is
 * an included layout, so each field holds a nested binding rather than a raw view. inflate builds
 * the layout and passes its root to bind. bind finds each card's root in order, wraps it in the
 * card binding, and builds an instance only when all five were found. The first card not found is
 * named in a NullPointerException.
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

public final class FragmentExamMenuTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five card fields share one binding type, so a card's inner views are reached through its
   * nested object, for example assignExamCV's own fields.
   */
  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding assignExamCV;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding createExamCv;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding evaluatePdfCV;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding examScheduleCV;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding examTrackCV;

  private FragmentExamMenuTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding assignExamCV,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding createExamCv,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding evaluatePdfCV,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding examScheduleCV,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding examTrackCV) {
    this.rootView = rootView;
    this.assignExamCV = assignExamCV;
    this.createExamCv = createExamCv;
    this.evaluatePdfCV = evaluatePdfCV;
    this.examScheduleCV = examScheduleCV;
    this.examTrackCV = examTrackCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamMenuTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is inflated against parent
   * without attaching so it receives suitable layout parameters, and is then attached by addView.
   */
  @NonNull
  public static FragmentExamMenuTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exam_menu_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up assignExamCV, createExamCv, evaluatePdfCV, examScheduleCV and examTrackCV in that
   * order. id keeps the last one tried, which is what the error path reports.
   */
  @NonNull
  public static FragmentExamMenuTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.assignExamCV;
      // A card is found as a plain view and null-checked before being wrapped, so a missing
      // include stops the search before any binding is made for it.
      View assignExamCV = ViewBindings.findChildViewById(rootView, id);
      if (assignExamCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_assignExamCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(assignExamCV);

      id = R.id.createExamCv;
      View createExamCv = ViewBindings.findChildViewById(rootView, id);
      if (createExamCv == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_createExamCv = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(createExamCv);

      id = R.id.evaluatePdfCV;
      View evaluatePdfCV = ViewBindings.findChildViewById(rootView, id);
      if (evaluatePdfCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_evaluatePdfCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(evaluatePdfCV);

      id = R.id.examScheduleCV;
      View examScheduleCV = ViewBindings.findChildViewById(rootView, id);
      if (examScheduleCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_examScheduleCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(examScheduleCV);

      id = R.id.examTrackCV;
      View examTrackCV = ViewBindings.findChildViewById(rootView, id);
      if (examTrackCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_examTrackCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(examTrackCV);

      // Runs only after all five cards were found. The root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentExamMenuTeacherBinding((LinearLayout) rootView, binding_assignExamCV,
          binding_createExamCv, binding_evaluatePdfCV, binding_examScheduleCV,
          binding_examTrackCV);
    }
    // For example, if the first three cards are found but examScheduleCV is not, the message names
    // id/examScheduleCV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
