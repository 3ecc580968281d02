/*
 * Holds typed references to the component_layout_see_pdf layout: an exit button, a WebView and the
 * binding of a nested loading layout. inflate builds the layout and passes its root to bind. bind
 * resolves the three ids in order, fails on the first absent one and otherwise hands the views to
 * the private constructor.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentLayoutSeePdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exitIb;

  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  @NonNull
  public final WebView wv;

  private ComponentLayoutSeePdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exitIb, @NonNull ComponentCircularProgressbarWholePageBinding loadingView,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.exitIb = exitIb;
    this.loadingView = loadingView;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutSeePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutSeePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_layout_see_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutSeePdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The three lookups run in the order exitIb, loadingView, wv, and id keeps the last one tried,
    // so an absent WebView leaves id equal to R.id.wv for the message below.
    missingId: {
      id = R.id.exitIb;
      ImageButton exitIb = ViewBindings.findChildViewById(rootView, id);
      if (exitIb == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The nested layout is first found as a plain View and only then wrapped by its own
      // binding's bind; the wrapper, not the View, is what gets stored.
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new ComponentLayoutSeePdfBinding((ConstraintLayout) rootView, exitIb,
          binding_loadingView, wv);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception text
    // names the view, for example one ending in id/wv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
