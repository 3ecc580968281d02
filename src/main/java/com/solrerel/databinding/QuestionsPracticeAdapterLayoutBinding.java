/*
 * Inflates questions_practice_adapter_layout and wraps only its root ConstraintLayout, exposing no
 * child views. Because there are no ids to resolve, bind does no lookups. It succeeds for any
 * non-null view that is a ConstraintLayout.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrerel.R;

public final class QuestionsPracticeAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private QuestionsPracticeAdapterLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsPracticeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsPracticeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; the view is attached by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.questions_practice_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsPracticeAdapterLayoutBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a named NullPointerException before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QuestionsPracticeAdapterLayoutBinding((ConstraintLayout) rootView);
  }
}
