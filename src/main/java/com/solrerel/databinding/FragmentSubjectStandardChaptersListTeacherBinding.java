/*
 * Binds the fragment_subject_standard_chapters_list_teacher layout, with a LinearLayout root,
 * three included title cards and an included spinner. The inflate overloads create the tree and
 * always call bind. bind finds each included view by id, wraps it in its component binding and
 * builds the holder. A missing id ends bind with a NullPointerException naming that id.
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

public final class FragmentSubjectStandardChaptersListTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentCardTitleDescRightArrowBinding chap1View;

  @NonNull
  public final ComponentCardTitleDescRightArrowBinding chap2View;

  @NonNull
  public final ComponentCardTitleDescRightArrowBinding chap3View;

  @NonNull
  public final ComponentSpinnerDropdownBinding standardSpinner;

  /**
   * The same object as rootView, so getRoot and step2LL are interchangeable and changes through
   * one show through the other.
   */
  @NonNull
  public final LinearLayout step2LL;

  /**
   * Only bind calls this, once all four included views have been found. The three chapter
   * parameters share a type, so their order must match bind's arguments.
   */
  private FragmentSubjectStandardChaptersListTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentCardTitleDescRightArrowBinding chap1View,
      @NonNull ComponentCardTitleDescRightArrowBinding chap2View,
      @NonNull ComponentCardTitleDescRightArrowBinding chap3View,
      @NonNull ComponentSpinnerDropdownBinding standardSpinner, @NonNull LinearLayout step2LL) {
    this.rootView = rootView;
    this.chap1View = chap1View;
    this.chap2View = chap2View;
    this.chap3View = chap3View;
    this.standardSpinner = standardSpinner;
    this.step2LL = step2LL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectStandardChaptersListTeacherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectStandardChaptersListTeacherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false; this call returns the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_subject_standard_chapters_list_teacher, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectStandardChaptersListTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order chap1View, chap2View, chap3View, standardSpinner. The first missing one
      // is reported; if chap2View and standardSpinner are both absent, the message names
      // chap2View.
      id = R.id.chap1View;
      View chap1View = ViewBindings.findChildViewById(rootView, id);
      if (chap1View == null) {
        break missingId;
      }
      ComponentCardTitleDescRightArrowBinding binding_chap1View = ComponentCardTitleDescRightArrowBinding.bind(chap1View);

      id = R.id.chap2View;
      View chap2View = ViewBindings.findChildViewById(rootView, id);
      if (chap2View == null) {
        break missingId;
      }
      ComponentCardTitleDescRightArrowBinding binding_chap2View = ComponentCardTitleDescRightArrowBinding.bind(chap2View);

      id = R.id.chap3View;
      View chap3View = ViewBindings.findChildViewById(rootView, id);
      if (chap3View == null) {
        break missingId;
      }
      ComponentCardTitleDescRightArrowBinding binding_chap3View = ComponentCardTitleDescRightArrowBinding.bind(chap3View);

      id = R.id.standardSpinner;
      View standardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (standardSpinner == null) {
        break missingId;
      }
      // The spinner is an included layout, so only its binding wrapper is kept, not the raw view.
      ComponentSpinnerDropdownBinding binding_standardSpinner = ComponentSpinnerDropdownBinding.bind(standardSpinner);

      // The root layout itself is step2LL.
      LinearLayout step2LL = (LinearLayout) rootView;

      // The root cast to LinearLayout can throw ClassCastException if the layout's top element is
      // of another type.
      return new FragmentSubjectStandardChaptersListTeacherBinding((LinearLayout) rootView,
          binding_chap1View, binding_chap2View, binding_chap3View, binding_standardSpinner,
          step2LL);
    }
    // Reached only by a break. The id found last in the loop order becomes a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
