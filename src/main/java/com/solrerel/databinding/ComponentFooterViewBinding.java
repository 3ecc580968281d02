/*
 * Inflates component_footer_view, or wraps an existing tree, and holds its LinearLayout root with
 * one ImageView and one TextView child. bind searches bottomLogoIv and then versionNoTv, throwing
 * with the name of the first one absent; both inflate overloads end there.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomLogoIv;

  @NonNull
  public final TextView versionNoTv;

  /**
   * Private, so instances only come from bind with both children already found.
   */
  private ComponentFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomLogoIv, @NonNull TextView versionNoTv) {
    this.rootView = rootView;
    this.bottomLogoIv = bottomLogoIv;
    this.versionNoTv = versionNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach: the root's XML layout parameters are not applied, so the caller
   * supplies them when adding the view.
   */
  @NonNull
  public static ComponentFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here; attachToParent set to true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.component_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFooterViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break carries id to the throw; if both children are absent, only bottomLogoIv is reported,
    // because it is searched first.
    missingId: {
      id = R.id.bottomLogoIv;
      ImageView bottomLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoIv == null) {
        break missingId;
      }

      id = R.id.versionNoTv;
      TextView versionNoTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNoTv == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a root of another type holding both ids fails with
      // ClassCastException.
      return new ComponentFooterViewBinding((LinearLayout) rootView, bottomLogoIv, versionNoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
