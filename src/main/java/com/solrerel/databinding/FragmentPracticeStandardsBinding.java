/*
 * Binds the practice standards layout: a ConstraintLayout root holding a LinearLayout and a
 * MaterialCardView. inflate builds R.layout.fragment_practice_standards and passes it to bind.
 * bind checks both children and either returns the holder or throws, naming the missing one.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class FragmentPracticeStandardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstLL;

  @NonNull
  public final MaterialCardView textbookCv;

  private FragmentPracticeStandardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstLL, @NonNull MaterialCardView textbookCv) {
    this.rootView = rootView;
    this.firstLL = firstLL;
    this.textbookCv = textbookCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeStandardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeStandardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the parent only shapes layout
    // params and addView performs the attach.
    View root = inflater.inflate(R.layout.fragment_practice_standards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeStandardsBinding bind(@NonNull View rootView) {
    int id;
    // firstLL is checked before textbookCv, so if both are missing the message names firstLL.
    missingId: {
      id = R.id.firstLL;
      LinearLayout firstLL = ViewBindings.findChildViewById(rootView, id);
      if (firstLL == null) {
        break missingId;
      }

      id = R.id.textbookCv;
      MaterialCardView textbookCv = ViewBindings.findChildViewById(rootView, id);
      if (textbookCv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, which the lookups above do not
      // check.
      return new FragmentPracticeStandardsBinding((ConstraintLayout) rootView, firstLL, textbookCv);
    }
    // getResourceName converts the saved int ID into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
