/*
 * Provides final, typed references into the app_bar_teacher_dashboard layout: a CoordinatorLayout
 * root with a toolbar, two text titles, a logo, a notification button and counter, a spacer-like
 * View, and a nested content binding. inflate builds the views and calls bind. bind checks each id
 * in a fixed order, turns the content_teacher_dashboard child into ContentTeacherDashboardBinding,
 * and calls the private constructor only when nothing is missing. Any absent view makes bind throw
 * a NullPointerException naming that id.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.solrerel.R;

public final class AppBarTeacherDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field holds a nested binding created in bind from the child with id
   * content_teacher_dashboard. The raw View found there is not stored.
   */
  @NonNull
  public final ContentTeacherDashboardBinding contentTeacherDashboard;

  @NonNull
  public final TextView customSubTitleTv;

  @NonNull
  public final TextView customTitleTv;

  @NonNull
  public final ImageView logoIv;

  /**
   * This field is untyped beyond View, so bind accepts whatever widget class sits at middleV,
   * whereas the typed fields throw ClassCastException when the class found differs.
   */
  @NonNull
  public final View middleV;

  @NonNull
  public final ImageButton notiBtn;

  @NonNull
  public final TextView notiCounterTv;

  @NonNull
  public final MaterialToolbar toolbar;

  private AppBarTeacherDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentTeacherDashboardBinding contentTeacherDashboard,
      @NonNull TextView customSubTitleTv, @NonNull TextView customTitleTv,
      @NonNull ImageView logoIv, @NonNull View middleV, @NonNull ImageButton notiBtn,
      @NonNull TextView notiCounterTv, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentTeacherDashboard = contentTeacherDashboard;
    this.customSubTitleTv = customSubTitleTv;
    this.customTitleTv = customTitleTv;
    this.logoIv = logoIv;
    this.middleV = middleV;
    this.notiBtn = notiBtn;
    this.notiCounterTv = notiCounterTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unresolved, so the caller
    // must supply layout parameters when adding the root elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent serves only to generate layout
    // parameters. The manual addView below attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_teacher_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarTeacherDashboardBinding bind(@NonNull View rootView) {
    // Each search first stores its id, so a break leaves id naming the failed lookup. Lookups stop
    // at the first miss. For example, if customSubTitleTv is missing, id stays
    // R.id.customSubTitleTv and customTitleTv through toolbar are never searched.
    int id;
    missingId: {
      id = R.id.content_teacher_dashboard;
      View contentTeacherDashboard = ViewBindings.findChildViewById(rootView, id);
      if (contentTeacherDashboard == null) {
        break missingId;
      }
      // The child is wrapped as soon as it is found, before the next lookup. Only the wrapper is
      // passed to the constructor.
      ContentTeacherDashboardBinding binding_contentTeacherDashboard = ContentTeacherDashboardBinding.bind(contentTeacherDashboard);

      id = R.id.customSubTitleTv;
      TextView customSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customSubTitleTv == null) {
        break missingId;
      }

      id = R.id.customTitleTv;
      TextView customTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customTitleTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.middleV;
      View middleV = ViewBindings.findChildViewById(rootView, id);
      if (middleV == null) {
        break missingId;
      }

      id = R.id.notiBtn;
      ImageButton notiBtn = ViewBindings.findChildViewById(rootView, id);
      if (notiBtn == null) {
        break missingId;
      }

      id = R.id.notiCounterTv;
      TextView notiCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (notiCounterTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. This cast throws ClassCastException for any other
      // root class, even when every child lookup has passed.
      return new AppBarTeacherDashboardBinding((CoordinatorLayout) rootView,
          binding_contentTeacherDashboard, customSubTitleTv, customTitleTv, logoIv, middleV, notiBtn,
          notiCounterTv, toolbar);
    }
    // Only reached through a break. The message carries the full resource name, e.g.
    // "com.solrerel:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
