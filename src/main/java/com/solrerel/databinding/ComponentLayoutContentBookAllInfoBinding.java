/*
 * Holds the pdfBtn and videoBtn image buttons of a book info layout under a LinearLayout root.
 * inflate creates the layout and passes it to bind. bind looks up pdfBtn and then videoBtn. It
 * returns a holder with both set, or throws naming the first one missing.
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

public final class ComponentLayoutContentBookAllInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pdfBtn;

  @NonNull
  public final ImageView videoBtn;

  private ComponentLayoutContentBookAllInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pdfBtn, @NonNull ImageView videoBtn) {
    this.rootView = rootView;
    this.pdfBtn = pdfBtn;
    this.videoBtn = videoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutContentBookAllInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutContentBookAllInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent with false supplies layout params but returns the inflated root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.component_layout_content_book_all_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutContentBookAllInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
// id is updated before each lookup. So if pdfBtn is found and videoBtn is not, the exception names
// videoBtn.
missingId: {
      id = R.id.pdfBtn;
      ImageView pdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (pdfBtn == null) {
        break missingId;
      }

      id = R.id.videoBtn;
      ImageView videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      // This line is reached only with both buttons found. The root must be a LinearLayout for the
      // cast.
      return new ComponentLayoutContentBookAllInfoBinding((LinearLayout) rootView, pdfBtn,
          videoBtn);
    }
    // The failing id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
