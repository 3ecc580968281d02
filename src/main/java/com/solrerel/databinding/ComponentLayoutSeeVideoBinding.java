/*
 * Holds typed references to the component_layout_see_video layout. It has a YouTubePlayerView
 * inside a RelativeLayout, an overlay view, play and speaker images, a slider with elapsed and
 * total time texts, an error text and a close button. It also wraps two nested layouts as loading
 * and speed-spinner bindings. bind resolves all fourteen child ids in the alphabetical order of
 * their fields and throws on the first absent one, so a built instance has every reference set.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.solrerel.R;

public final class ComponentLayoutSeeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeIB;

  @NonNull
  public final LinearLayout controlsLL;

  /**
   * Bound from the id error_message; the field name is its camel-case form, so a search for
   * errorMessage in the layout XML finds nothing.
   */
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  /**
   * Typed as a plain View because bind looks it up without a narrower class, so any view type with
   * the id overlay_view is accepted.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView playVideoIv;

  @NonNull
  public final LinearLayout sliderLL;

  @NonNull
  public final Slider sliderV;

  @NonNull
  public final ImageView speakerIv;

  /**
   * A binding of a nested layout, not a View: its views are reached through this object, and bind
   * builds it from the view found under R.id.speedSpinner.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding speedSpinner;

  @NonNull
  public final TextView timePassedTv;

  @NonNull
  public final TextView totalTimeTv;

  @NonNull
  public final RelativeLayout videoRL;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ComponentLayoutSeeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeIB, @NonNull LinearLayout controlsLL, @NonNull TextView errorMessage,
      @NonNull ComponentCircularProgressbarWholePageBinding loadingView,
      @NonNull View overlayView, @NonNull ImageView playVideoIv, @NonNull LinearLayout sliderLL,
      @NonNull Slider sliderV, @NonNull ImageView speakerIv,
      @NonNull ComponentSpinnerDropdownBinding speedSpinner, @NonNull TextView timePassedTv,
      @NonNull TextView totalTimeTv, @NonNull RelativeLayout videoRL,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.closeIB = closeIB;
    this.controlsLL = controlsLL;
    this.errorMessage = errorMessage;
    this.loadingView = loadingView;
    this.overlayView = overlayView;
    this.playVideoIv = playVideoIv;
    this.sliderLL = sliderLL;
    this.sliderV = sliderV;
    this.speakerIv = speakerIv;
    this.speedSpinner = speedSpinner;
    this.timePassedTv = timePassedTv;
    this.totalTimeTv = totalTimeTv;
    this.videoRL = videoRL;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutSeeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutSeeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching, so the branch below controls adding; parent is still
    // passed so that the layout params match it.
    View root = inflater.inflate(R.layout.component_layout_see_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutSeeVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Because id is overwritten before every lookup, the throw after this block names exactly the
    // first view not found; a layout lacking youtube_player_view fails only after the thirteen
    // other lookups have succeeded.
    missingId: {
      id = R.id.closeIB;
      ImageButton closeIB = ViewBindings.findChildViewById(rootView, id);
      if (closeIB == null) {
        break missingId;
      }

      id = R.id.controlsLL;
      LinearLayout controlsLL = ViewBindings.findChildViewById(rootView, id);
      if (controlsLL == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.playVideoIv;
      ImageView playVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (playVideoIv == null) {
        break missingId;
      }

      id = R.id.sliderLL;
      LinearLayout sliderLL = ViewBindings.findChildViewById(rootView, id);
      if (sliderLL == null) {
        break missingId;
      }

      id = R.id.sliderV;
      Slider sliderV = ViewBindings.findChildViewById(rootView, id);
      if (sliderV == null) {
        break missingId;
      }

      id = R.id.speakerIv;
      ImageView speakerIv = ViewBindings.findChildViewById(rootView, id);
      if (speakerIv == null) {
        break missingId;
      }

      id = R.id.speedSpinner;
      // Found as a plain View first, so an absent nested layout breaks out with id equal to
      // R.id.speedSpinner before ComponentSpinnerDropdownBinding.bind runs on it.
      View speedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (speedSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_speedSpinner = ComponentSpinnerDropdownBinding.bind(speedSpinner);

      id = R.id.timePassedTv;
      TextView timePassedTv = ViewBindings.findChildViewById(rootView, id);
      if (timePassedTv == null) {
        break missingId;
      }

      id = R.id.totalTimeTv;
      TextView totalTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTv == null) {
        break missingId;
      }

      id = R.id.videoRL;
      RelativeLayout videoRL = ViewBindings.findChildViewById(rootView, id);
      if (videoRL == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the arguments follow field order, and
      // several share the TextView or ImageView type, so a swap would still compile.
      return new ComponentLayoutSeeVideoBinding((ConstraintLayout) rootView, closeIB, controlsLL,
          errorMessage, binding_loadingView, overlayView, playVideoIv, sliderLL, sliderV, speakerIv,
          binding_speedSpinner, timePassedTv, totalTimeTv, videoRL, youtubePlayerView);
    }
    // getResourceName yields the resource entry name, which for the three underscored ids differs
    // from the field name, for example overlay_view rather than overlayView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
