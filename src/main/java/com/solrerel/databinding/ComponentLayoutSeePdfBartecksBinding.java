/*
 * Holds typed references to the views of the component_layout_see_pdf_bartecks layout: a barteksc
 * PDFView, previous and next images, a page-number text, a slider, a linear progress indicator, a
 * close button and a nested loading binding. Both inflate overloads pass the new root to bind.
 * bind resolves every id before it calls the private constructor, so an instance exists only when
 * all nine views were found.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;
import com.solrerel.R;

public final class ComponentLayoutSeePdfBartecksBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the return type to ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeIB;

  @NonNull
  public final LinearProgressIndicator lPI;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final TextView pageNoTv;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ImageView prevIv;

  @NonNull
  public final Slider sliderV;

  /**
   * Private so that bind is the only way to build an instance; it stores what it is given and
   * checks nothing itself.
   */
  private ComponentLayoutSeePdfBartecksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeIB, @NonNull LinearProgressIndicator lPI,
      @NonNull LinearLayout llBottom, @NonNull ComponentCircularProgressbarWholePageBinding loadingView,
      @NonNull ImageView nextIv, @NonNull TextView pageNoTv, @NonNull PDFView pdfView,
      @NonNull ImageView prevIv, @NonNull Slider sliderV) {
    this.rootView = rootView;
    this.closeIB = closeIB;
    this.lPI = lPI;
    this.llBottom = llBottom;
    this.loadingView = loadingView;
    this.nextIv = nextIv;
    this.pageNoTv = pageNoTv;
    this.pdfView = pdfView;
    this.prevIv = prevIv;
    this.sliderV = sliderV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutSeePdfBartecksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutSeePdfBartecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // without adding the view; adding is left to the branch below.
    View root = inflater.inflate(R.layout.component_layout_see_pdf_bartecks, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutSeePdfBartecksBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // id is set before each search, and the first null breaks out of this block, so the code after
    // it sees the id that failed; if closeIB and sliderV were both absent, only closeIB is
    // reported because its lookup runs first.
    missingId: {
      id = R.id.closeIB;
      ImageButton closeIB = ViewBindings.findChildViewById(rootView, id);
      if (closeIB == null) {
        break missingId;
      }

      id = R.id.lPI;
      LinearProgressIndicator lPI = ViewBindings.findChildViewById(rootView, id);
      if (lPI == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

      id = R.id.nextIv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.pageNoTv;
      TextView pageNoTv = ViewBindings.findChildViewById(rootView, id);
      if (pageNoTv == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.prevIv;
      ImageView prevIv = ViewBindings.findChildViewById(rootView, id);
      if (prevIv == null) {
        break missingId;
      }

      id = R.id.sliderV;
      Slider sliderV = ViewBindings.findChildViewById(rootView, id);
      if (sliderV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // after every child lookup has succeeded.
      return new ComponentLayoutSeePdfBartecksBinding((ConstraintLayout) rootView, closeIB, lPI,
          llBottom, binding_loadingView, nextIv, pageNoTv, pdfView, prevIv, sliderV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
