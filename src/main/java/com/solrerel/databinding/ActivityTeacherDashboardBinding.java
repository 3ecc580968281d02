/*
 * Binds the teacher dashboard layout, whose root is a DrawerLayout holding an included app bar and
 * a navigation view. inflate builds the layout and calls bind, which looks up the two required
 * children in order and throws a NullPointerException naming the first missing id. The drawer
 * itself is not looked up: the root is reused as the drawerLayout field.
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

/**
 * Only bind creates instances, so all fields are non-null once an object exists.
 */
public final class ActivityTeacherDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Binding of the included app bar layout, not the raw included view.
   */
  @NonNull
  public final AppBarTeacherDashboardBinding appBarTeacherDashboard;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityTeacherDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarTeacherDashboardBinding appBarTeacherDashboard,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarTeacherDashboard = appBarTeacherDashboard;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching is done by addView only when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDashboardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar_teacher_dashboard;
      View appBarTeacherDashboard = ViewBindings.findChildViewById(rootView, id);
      if (appBarTeacherDashboard == null) {
        break missingId;
      }
      // Wraps the included app bar in its own binding; an exception from it leaves this method
      // before nav_view is checked.
      AppBarTeacherDashboardBinding binding_appBarTeacherDashboard = AppBarTeacherDashboardBinding.bind(appBarTeacherDashboard);

      // No lookup: the root itself is the drawer, so rootView and drawerLayout refer to the same
      // object, and a root of another type fails this cast before nav_view is looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is passed twice, once as the root and
      // once as drawerLayout.
      return new ActivityTeacherDashboardBinding((DrawerLayout) rootView,
          binding_appBarTeacherDashboard, drawerLayout, navView);
    }
    // Reached only through a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
