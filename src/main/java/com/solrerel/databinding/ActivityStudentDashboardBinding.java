/*
 * Wraps the view tree inflated from R.layout.activity_student_dashboard. The root serves as the
 * drawer, and two child views are found by id. Control runs from inflate to bind to the private
 * constructor, and bind builds the object only when both lookups succeed. The app bar child is an
 * include and gets its own AppBarStudentDashboardBinding. The root's cast type, DrawerLayout, is
 * fixed by the code.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.solrerel.R;

public final class ActivityStudentDashboardBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout, because bind assigns both from the view it receives.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarStudentDashboardBinding appBarStudentDashboard;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityStudentDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarStudentDashboardBinding appBarStudentDashboard,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarStudentDashboard = appBarStudentDashboard;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_dashboard, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null. The view is attached before bind runs,
      // so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; any missing view breaks out to the error below.
    int id;
    missingId: {
      View appBarStudentDashboard;
      id = R.id.app_bar_student_dashboard;
      appBarStudentDashboard = ViewBindings.findChildViewById(rootView, id);
      if (appBarStudentDashboard == null) {
        break missingId;
      }
      // The include is bound before the nav_view lookup, so a missing nav_view throws this nested
      // binding away.
      AppBarStudentDashboardBinding binding_appBarStudentDashboard = AppBarStudentDashboardBinding.bind(appBarStudentDashboard);

      // No lookup is done here and id is left unchanged. A root that is not a DrawerLayout throws
      // ClassCastException at this point, before nav_view is ever searched for.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      NavigationView navView;
      id = R.id.nav_view;
      navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityStudentDashboardBinding((DrawerLayout) rootView,
          binding_appBarStudentDashboard, drawerLayout, navView);
    }
    // By this point id holds app_bar_student_dashboard or nav_view, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
