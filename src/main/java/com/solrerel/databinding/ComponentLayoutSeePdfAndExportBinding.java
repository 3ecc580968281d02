/*
 * Binds a ConstraintLayout-rooted layout holding an ImageButton, a TextView, a WebView, and an
 * included component kept as its own binding. The inflate overloads produce the view tree, and
 * bind resolves the four children by ID, wrapping the included one, before calling the private
 * constructor. Any absent ID ends bind with a NullPointerException naming it.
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

public final class ComponentLayoutSeePdfAndExportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exitIb;

  @NonNull
  public final TextView exportBtn;

  /**
   * The included layout's views are reached through this nested binding, built by its own bind
   * from the view under R.id.loadingView.
   */
  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  @NonNull
  public final WebView wv;

  private ComponentLayoutSeePdfAndExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exitIb, @NonNull TextView exportBtn,
      @NonNull ComponentCircularProgressbarWholePageBinding loadingView, @NonNull WebView wv) {
    this.rootView = rootView;
    this.exitIb = exitIb;
    this.exportBtn = exportBtn;
    this.loadingView = loadingView;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutSeePdfAndExportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutSeePdfAndExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's own root. Attaching to parent is done separately
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.component_layout_see_pdf_and_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutSeePdfAndExportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if exitIb and exportBtn are found but the included view is not, id equals
    // R.id.loadingView at the break and the exception message names it.
    missingId: {
      id = R.id.exitIb;
      ImageButton exitIb = ViewBindings.findChildViewById(rootView, id);
      if (exitIb == null) {
        break missingId;
      }

      id = R.id.exportBtn;
      TextView exportBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportBtn == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ComponentLayoutSeePdfAndExportBinding((ConstraintLayout) rootView, exitIb,
          exportBtn, binding_loadingView, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
