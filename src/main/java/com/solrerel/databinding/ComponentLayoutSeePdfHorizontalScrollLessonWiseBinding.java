/*
 * Holds typed references to the component_layout_see_pdf_horizontal_scroll_lesson_wise layout. It
 * has a WebView, a close button, previous and next images, a page-number text, a slider in a
 * bottom row, and a nested loading layout. The inflate overloads and bind all lead to the same
 * result. bind looks up the eight child ids one after another and builds the binding only when
 * none of them is absent.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.solrerel.R;

public final class ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final TextView pageNoTv;

  @NonNull
  public final ImageView prevIv;

  /**
   * This class sets no value range or listener on the slider; it only keeps the reference found
   * under R.id.sliderV.
   */
  @NonNull
  public final Slider sliderV;

  @NonNull
  public final WebView wv;

  /**
   * Arguments follow the same alphabetical order as the lookups in bind, and both lists must stay
   * matched because several parameters share a type, so swapping nextIv and prevIv would compile
   * but bind the wrong images.
   */
  private ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeIb, @NonNull LinearLayout llBottom,
      @NonNull ComponentCircularProgressbarWholePageBinding loadingView,
      @NonNull ImageView nextIv, @NonNull TextView pageNoTv, @NonNull ImageView prevIv,
      @NonNull Slider sliderV, @NonNull WebView wv) {
    this.rootView = rootView;
    this.closeIb = closeIb;
    this.llBottom = llBottom;
    this.loadingView = loadingView;
    this.nextIv = nextIv;
    this.pageNoTv = pageNoTv;
    this.prevIv = prevIv;
    this.sliderV = sliderV;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with parent supplying only layout params, and it is attached
    // below only when requested.
    View root = inflater.inflate(R.layout.component_layout_see_pdf_horizontal_scroll_lesson_wise, parent, false);
    // This needs a non-null parent; the one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from this label skips the return and lands on the throw, with id still holding the
    // lookup that found nothing; for example, a layout lacking pageNoTv fails with id equal to
    // R.id.pageNoTv, after the four earlier lookups have succeeded.
    missingId: {
      id = R.id.closeIb;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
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

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding((ConstraintLayout) rootView,
          closeIb, llBottom, binding_loadingView, nextIv, pageNoTv, prevIv, sliderV, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
