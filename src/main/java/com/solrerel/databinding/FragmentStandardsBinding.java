/*
 * Binds the fragment_standards layout: inflate builds the tree, and bind finds firstLL and
 * textbookCv under the ConstraintLayout root before the private constructor stores them. If either
 * view is missing, bind throws instead of returning a binding.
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

public final class FragmentStandardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstLL;

  @NonNull
  public final MaterialCardView textbookCv;

  private FragmentStandardsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentStandardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root comes back instead of the parent; a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_standards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // firstLL is checked before textbookCv, so when both are missing the message names firstLL.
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

      // The root is cast only after both lookups pass, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-id message.
      return new FragmentStandardsBinding((ConstraintLayout) rootView, firstLL, textbookCv);
    }
    // Converts the id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
