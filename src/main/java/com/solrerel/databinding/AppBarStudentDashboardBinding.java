/*
 * Gives typed access to the app_bar_student_dashboard layout, a CoordinatorLayout holding a
 * toolbar, title and subtitle texts, a logo, a notification button with its counter, and a nested
 * content binding. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each id in order and wraps the content_student_dashboard child in
 * ContentStudentDashboardBinding. It creates the object only when every lookup succeeds, and
 * otherwise throws a NullPointerException for the first missing id.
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

public final class AppBarStudentDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field is a binding for the child found at content_student_dashboard, not a raw view.
   * Callers reach that child's own views through this object.
   */
  @NonNull
  public final ContentStudentDashboardBinding contentStudentDashboard;

  @NonNull
  public final TextView customSubTitleTv;

  @NonNull
  public final TextView customTitleTv;

  @NonNull
  public final ImageView logoIv;

  /**
   * This field is declared only as View, so any widget class at middleV is accepted, while the
   * typed fields would fail with ClassCastException on a class mismatch.
   */
  @NonNull
  public final View middleV;

  @NonNull
  public final ImageButton notiBtn;

  @NonNull
  public final TextView notiCounterTv;

  @NonNull
  public final MaterialToolbar toolbar;

  private AppBarStudentDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentStudentDashboardBinding contentStudentDashboard,
      @NonNull TextView customSubTitleTv, @NonNull TextView customTitleTv,
      @NonNull ImageView logoIv, @NonNull View middleV, @NonNull ImageButton notiBtn,
      @NonNull TextView notiCounterTv, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentStudentDashboard = contentStudentDashboard;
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
  public static AppBarStudentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not applied until the caller
    // places the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarStudentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. parent only provides layout parameters, and
    // attaching happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_student_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarStudentDashboardBinding bind(@NonNull View rootView) {
    // id is reassigned before every search, so after a break it identifies the exact view that was
    // missing. The first miss stops everything: if content_student_dashboard is absent, none of
    // the seven later ids are looked up.
    int id;
    missingId: {
      id = R.id.content_student_dashboard;
      View contentStudentDashboard = ViewBindings.findChildViewById(rootView, id);
      if (contentStudentDashboard == null) {
        break missingId;
      }
      // The wrapper is created right after the null check and before any other lookup. Only this
      // binding, not the raw View, reaches the constructor.
      ContentStudentDashboardBinding binding_contentStudentDashboard = ContentStudentDashboardBinding.bind(contentStudentDashboard);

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

      // The cast requires the layout's root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here, although every child lookup succeeded.
      return new AppBarStudentDashboardBinding((CoordinatorLayout) rootView,
          binding_contentStudentDashboard, customSubTitleTv, customTitleTv, logoIv, middleV, notiBtn,
          notiCounterTv, toolbar);
    }
    // Reached only via break. getResourceName returns the full name, e.g.
    // "com.solrerel:id/notiBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
