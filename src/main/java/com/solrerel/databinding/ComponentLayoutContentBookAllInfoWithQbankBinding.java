/*
 * Holds three image buttons of a book info layout under a LinearLayout root: pdfBtn, qBankBtn and
 * videoBtn. inflate creates the layout and passes it to bind. bind checks the buttons in that
 * order. It returns a holder only when all three exist, and otherwise throws naming the first one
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

public final class ComponentLayoutContentBookAllInfoWithQbankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pdfBtn;

  @NonNull
  public final ImageView qBankBtn;

  @NonNull
  public final ImageView videoBtn;

  private ComponentLayoutContentBookAllInfoWithQbankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pdfBtn, @NonNull ImageView qBankBtn, @NonNull ImageView videoBtn) {
    this.rootView = rootView;
    this.pdfBtn = pdfBtn;
    this.qBankBtn = qBankBtn;
    this.videoBtn = videoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutContentBookAllInfoWithQbankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutContentBookAllInfoWithQbankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent with false gives layout params yet returns the inflated LinearLayout. Adding it
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_layout_content_book_all_info_with_qbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutContentBookAllInfoWithQbankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
// Each id is stored before its lookup, so a break reports the failing button. For example, with
// pdfBtn present and qBankBtn absent, the message names qBankBtn and videoBtn is never searched.
missingId: {
      id = R.id.pdfBtn;
      ImageView pdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (pdfBtn == null) {
        break missingId;
      }

      id = R.id.qBankBtn;
      ImageView qBankBtn = ViewBindings.findChildViewById(rootView, id);
      if (qBankBtn == null) {
        break missingId;
      }

      id = R.id.videoBtn;
      ImageView videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. The root must be a
      // LinearLayout for the cast.
      return new ComponentLayoutContentBookAllInfoWithQbankBinding((LinearLayout) rootView, pdfBtn,
          qBankBtn, videoBtn);
    }
    // The failing id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
