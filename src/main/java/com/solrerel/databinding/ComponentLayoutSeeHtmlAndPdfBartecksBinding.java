/*
 * Exposes a ConstraintLayout-rooted layout that combines a WebView, a PDFView from the barteksc
 * pdf viewer library, a RadioGroup with two RadioButtons, a Material linear progress indicator, a
 * LinearLayout, and an included component wrapped in its own binding. bind resolves all eight
 * children by ID, wrapping the included one through its binding's bind, and only then builds the
 * holder. A missing ID ends bind with a NullPointerException naming that ID.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solrerel.R;

public final class ComponentLayoutSeeHtmlAndPdfBartecksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator lPI;

  @NonNull
  public final LinearLayout ll;

  /**
   * Held as a binding for the included layout, so its inner views are reached through this object
   * rather than through this class's fields.
   */
  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  @NonNull
  public final RadioButton pdfRb;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton textRb;

  @NonNull
  public final WebView wv;

  /**
   * Reached only from bind, once every lookup has produced a non-null view.
   */
  private ComponentLayoutSeeHtmlAndPdfBartecksBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator lPI, @NonNull LinearLayout ll,
      @NonNull ComponentCircularProgressbarWholePageBinding loadingView,
      @NonNull RadioButton pdfRb, @NonNull PDFView pdfView, @NonNull RadioGroup rg,
      @NonNull RadioButton textRb, @NonNull WebView wv) {
    this.rootView = rootView;
    this.lPI = lPI;
    this.ll = ll;
    this.loadingView = loadingView;
    this.pdfRb = pdfRb;
    this.pdfView = pdfView;
    this.rg = rg;
    this.textRb = textRb;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutSeeHtmlAndPdfBartecksBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutSeeHtmlAndPdfBartecksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's ConstraintLayout root instead of
    // parent. The attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.component_layout_see_html_and_pdf_bartecks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutSeeHtmlAndPdfBartecksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the first missing view in the
    // order lPI, ll, loadingView, pdfRb, pdfView, rg, textRb, wv.
    missingId: {
      id = R.id.lPI;
      LinearProgressIndicator lPI = ViewBindings.findChildViewById(rootView, id);
      if (lPI == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The view found under loadingView is passed to the included layout's bind to build the
      // nested binding.
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

      id = R.id.pdfRb;
      RadioButton pdfRb = ViewBindings.findChildViewById(rootView, id);
      if (pdfRb == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // The assignment casts the found view to PDFView, so a view of another type under this ID
      // throws ClassCastException.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.textRb;
      RadioButton textRb = ViewBindings.findChildViewById(rootView, id);
      if (textRb == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ComponentLayoutSeeHtmlAndPdfBartecksBinding((ConstraintLayout) rootView, lPI, ll,
          binding_loadingView, pdfRb, pdfView, rg, textRb, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
