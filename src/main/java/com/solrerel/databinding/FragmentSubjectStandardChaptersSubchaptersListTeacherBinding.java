/*
 * Binds the fragment_subject_standard_chapters_subchapters_list_teacher layout, with a
 * LinearLayout root and three included title cards. The inflate overloads build the tree and pass
 * it to bind. bind resolves the cards by id, wraps each in its component binding and builds the
 * holder. A missing id raises a NullPointerException naming it, so a returned binding always has
 * every field set.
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

public final class FragmentSubjectStandardChaptersSubchaptersListTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentCardTitleDescRightArrowBinding chap1View;

  @NonNull
  public final ComponentCardTitleDescRightArrowBinding chap2View;

  @NonNull
  public final ComponentCardTitleDescRightArrowBinding chap3View;

  /**
   * Holds the very reference stored in rootView, so it gives no access beyond what getRoot already
   * returns.
   */
  @NonNull
  public final LinearLayout step2LL;

  /**
   * Reached only from bind after all three cards have been found. The same-typed chapter
   * parameters must keep the order bind uses.
   */
  private FragmentSubjectStandardChaptersSubchaptersListTeacherBinding(
      @NonNull LinearLayout rootView,
      @NonNull ComponentCardTitleDescRightArrowBinding chap1View,
      @NonNull ComponentCardTitleDescRightArrowBinding chap2View,
      @NonNull ComponentCardTitleDescRightArrowBinding chap3View, @NonNull LinearLayout step2LL) {
    this.rootView = rootView;
    this.chap1View = chap1View;
    this.chap2View = chap2View;
    this.chap3View = chap3View;
    this.step2LL = step2LL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectStandardChaptersSubchaptersListTeacherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectStandardChaptersSubchaptersListTeacherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root, and the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_subject_standard_chapters_subchapters_list_teacher, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectStandardChaptersSubchaptersListTeacherBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order chap1View, chap2View, chap3View. For example, with chap1View and
      // chap3View missing, only chap1View is named.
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

      // The root layout itself is step2LL.
      LinearLayout step2LL = (LinearLayout) rootView;

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // the lookups have already passed.
      return new FragmentSubjectStandardChaptersSubchaptersListTeacherBinding((LinearLayout) rootView,
          binding_chap1View, binding_chap2View, binding_chap3View, step2LL);
    }
    // Reached only by a break. The id of the last failed lookup becomes its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
