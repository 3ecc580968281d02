/*
 * Binds the practice test creation layout, whose LinearLayout root contains two included card
 * sub-layouts. inflate builds R.layout.fragment_practice_test_create_teacher and delegates to
 * bind. bind finds each include by ID and wraps it in a
 * ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding, so both cards are held as nested
 * bindings. A missing include ends bind with a NullPointerException naming its ID.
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

public final class FragmentPracticeTestCreateTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, built from the view found under R.id.manualCV.
   */
  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding manualCV;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding randomCV;

  private FragmentPracticeTestCreateTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding manualCV,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding randomCV) {
    this.rootView = rootView;
    this.manualCV = manualCV;
    this.randomCV = randomCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeTestCreateTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeTestCreateTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_practice_test_create_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeTestCreateTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.manualCV;
      View manualCV = ViewBindings.findChildViewById(rootView, id);
      if (manualCV == null) {
        break missingId;
      }
      // Wrapped only after the null check and before randomCV is looked up, so a missing randomCV
      // discards this nested binding and throws.
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_manualCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(manualCV);

      id = R.id.randomCV;
      View randomCV = ViewBindings.findChildViewById(rootView, id);
      if (randomCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_randomCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(randomCV);

      return new FragmentPracticeTestCreateTeacherBinding((LinearLayout) rootView, binding_manualCV,
          binding_randomCV);
    }
    // id is R.id.manualCV or R.id.randomCV, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
