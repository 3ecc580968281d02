/*
 * Holds the two image buttons of a book question-bank info layout, pdfBtn and qBtn, under a
 * LinearLayout root. inflate creates the layout and passes it to bind. bind finds pdfBtn, then
 * qBtn, and returns a holder only when both exist. Otherwise it throws, naming the first one
 * missing.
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

public final class ComponentLayoutCompetitiveBookQuestionBankAllInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pdfBtn;

  @NonNull
  public final ImageView qBtn;

  private ComponentLayoutCompetitiveBookQuestionBankAllInfoBinding(@NonNull LinearLayout rootView,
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
  public static ComponentLayoutCompetitiveBookQuestionBankAllInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutCompetitiveBookQuestionBankAllInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent with false provides layout params but returns the LinearLayout root. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.component_layout_competitive_book_question_bank_all_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutCompetitiveBookQuestionBankAllInfoBinding bind(
      @NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
// id always names the child being searched. If pdfBtn is missing, the message names pdfBtn and
// qBtn is not looked up.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ComponentLayoutCompetitiveBookQuestionBankAllInfoBinding((LinearLayout) rootView,
          pdfBtn, qBtn);
    }
    // The stored id becomes a resource name so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
