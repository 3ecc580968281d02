/*
 * Gives typed access to a small LinearLayout holding two ImageViews. Both inflate overloads route
 * through bind, which requires both children before calling the private constructor.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentLayoutTextBookOnlyPdfAndQBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pdfBtn;

  /**
   * Looked up after pdfBtn, so if both are missing, the error names pdfBtn.
   */
  @NonNull
  public final ImageView qBtn;

  private ComponentLayoutTextBookOnlyPdfAndQBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pdfBtn, @NonNull ImageView qBtn) {
    this.rootView = rootView;
    this.pdfBtn = pdfBtn;
    this.qBtn = qBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutTextBookOnlyPdfAndQBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutTextBookOnlyPdfAndQBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets addView do the attaching; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.component_layout_text_book_only_pdf_and_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutTextBookOnlyPdfAndQBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Only a break leaves this block, and id then holds whichever of the two lookups failed.
    missingId: {
      id = R.id.pdfBtn;
      ImageView pdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (pdfBtn == null) {
        break missingId;
      }

      id = R.id.qBtn;
      ImageView qBtn = ViewBindings.findChildViewById(rootView, id);
      if (qBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ComponentLayoutTextBookOnlyPdfAndQBinding((LinearLayout) rootView, pdfBtn, qBtn);
    }
    // Builds the message from the resource name, for example one ending in id/qBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
