/*
 * Wraps the component_layout_see_pdf_pdf_viewer_library layout, whose ConstraintLayout root must
 * contain pdfView. inflate passes the new root to bind, which either finds that view and builds
 * the binding or throws an exception that names its id.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;
import com.solrerel.utils.PDFView;

/**
 * Single-view binding. Its pdfView is com.solrerel.utils.PDFView, not the barteksc class used
 * in ComponentLayoutSeePdfBartecksBinding.
 */
public final class ComponentLayoutSeePdfPdfViewerLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfView;

  /**
   * Private, and bind is its only caller, so pdfView is assigned only after its lookup has
   * returned a non-null view.
   */
  private ComponentLayoutSeePdfPdfViewerLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutSeePdfPdfViewerLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutSeePdfPdfViewerLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_layout_see_pdf_pdf_viewer_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutSeePdfPdfViewerLibraryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // With a single lookup, a throw after this block always reports R.id.pdfView; the cast at the
    // return also requires the root to be a ConstraintLayout.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new ComponentLayoutSeePdfPdfViewerLibraryBinding((ConstraintLayout) rootView, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
