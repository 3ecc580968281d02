/*
 * Gives typed access to the views of the component_layout_show_student_report layout, so callers
 * need no findViewById calls of their own. Both inflate overloads end in bind, which looks up all
 * six required children under the root, wraps the two included sub-layouts in their own binding
 * types, and only then calls the private constructor. A layout that lacks any of the six ids makes
 * bind throw rather than return a partly filled binding, so every public field of a returned
 * instance is set.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentLayoutShowStudentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeIB;

  @NonNull
  public final TextView exportReportTv;

  /**
   * Held as the included layout's binding rather than a plain View, so callers reach that layout's
   * inner views through it.
   */
  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  @NonNull
  public final ComponentSpinnerDropdownBinding testTypeSpinner;

  @NonNull
  public final TextView viewReportTv;

  @NonNull
  public final WebView wv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ComponentLayoutShowStudentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeIB, @NonNull TextView exportReportTv,
      @NonNull ComponentCircularProgressbarWholePageBinding loadingView,
      @NonNull ComponentSpinnerDropdownBinding testTypeSpinner, @NonNull TextView viewReportTv,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.closeIB = closeIB;
    this.exportReportTv = exportReportTv;
    this.loadingView = loadingView;
    this.testTypeSpinner = testTypeSpinner;
    this.viewReportTv = viewReportTv;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutShowStudentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and inflated without parent layout params;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutShowStudentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the addView
    // below does the attaching; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.component_layout_show_student_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutShowStudentReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A full match returns from inside this block, so the code after it runs only after a break.
    // Example: closeIB and exportReportTv are found but loadingView is absent, so id is left at
    // R.id.loadingView and the last three ids are never searched.
    missingId: {
      id = R.id.closeIB;
      ImageButton closeIB = ViewBindings.findChildViewById(rootView, id);
      if (closeIB == null) {
        break missingId;
      }

      id = R.id.exportReportTv;
      TextView exportReportTv = ViewBindings.findChildViewById(rootView, id);
      if (exportReportTv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Reached only once the included root exists; the nested binding is built from that found
      // view.
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

      id = R.id.testTypeSpinner;
      View testTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (testTypeSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_testTypeSpinner = ComponentSpinnerDropdownBinding.bind(testTypeSpinner);

      id = R.id.viewReportTv;
      TextView viewReportTv = ViewBindings.findChildViewById(rootView, id);
      if (viewReportTv == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ComponentLayoutShowStudentReportBinding((ConstraintLayout) rootView, closeIB,
          exportReportTv, binding_loadingView, binding_testTypeSpinner, viewReportTv, wv);
    }
    // getResourceName returns the package:type/entry form, so a missing WebView yields a message
    // ending in id/wv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
