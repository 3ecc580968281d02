/*
 * Holds the views of the accessibility-flow info layout under a ConstraintLayout root: a carousel
 * RecyclerView, a settings row with its text, and a cancel text. inflate creates the layout and
 * passes it to bind. bind looks up each required child in a fixed order. It either returns a
 * holder with all four fields set or throws, naming the first child it could not find. The fields
 * are final, so a holder keeps the same views for its whole life.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentLayoutAccessibilityFlowInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final LinearLayout openSettingsLL;

  @NonNull
  public final TextView openSettingsTv;

  private ComponentLayoutAccessibilityFlowInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull RecyclerView carouselRecyclerView,
      @NonNull LinearLayout openSettingsLL, @NonNull TextView openSettingsTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.carouselRecyclerView = carouselRecyclerView;
    this.openSettingsLL = openSettingsLL;
    this.openSettingsTv = openSettingsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutAccessibilityFlowInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutAccessibilityFlowInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent with false gives the root layout params yet returns the inflated root instead of
    // the parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.component_layout_accessibility_flow_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutAccessibilityFlowInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
// id is reassigned before each lookup, so after a break it holds the missing child's id. For
// example, if cancelTv is found but carousel_recycler_view is not, the message names
// carousel_recycler_view, and openSettingsLL and openSettingsTv are never searched.
missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.carousel_recycler_view;
      RecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.openSettingsLL;
      LinearLayout openSettingsLL = ViewBindings.findChildViewById(rootView, id);
      if (openSettingsLL == null) {
        break missingId;
      }

      id = R.id.openSettingsTv;
      TextView openSettingsTv = ViewBindings.findChildViewById(rootView, id);
      if (openSettingsTv == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new ComponentLayoutAccessibilityFlowInfoBinding((ConstraintLayout) rootView, cancelTv,
          carouselRecyclerView, openSettingsLL, openSettingsTv);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
