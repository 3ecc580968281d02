/*
 * Binds the student dashboard content layout, exposing a MaterialCardView, a BottomNavigationView
 * and a whole-page loading indicator wrapped in its own nested binding. inflate creates the tree
 * from the layout resource and bind finds the three children by id, returning a binding whose root
 * is the ConstraintLayout.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ContentStudentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomNavLl;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Nested binding, so the loading indicator's inner views are reached through this object.
   */
  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  private ContentStudentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomNavLl, @NonNull BottomNavigationView bottomNavigation,
      @NonNull ComponentCircularProgressbarWholePageBinding loadingView) {
    this.rootView = rootView;
    this.bottomNavLl = bottomNavLl;
    this.bottomNavigation = bottomNavigation;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStudentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStudentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_student_dashboard, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStudentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched for, so a break reports the first absent child; the
    // order is card, navigation view, then loading view.
    missingId: {
      id = R.id.bottom_nav_ll;
      MaterialCardView bottomNavLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavLl == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // This nested bind runs only after its own lookup succeeds; a view missing inside the
      // loading layout throws from that call instead of from the code below.
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

      return new ContentStudentDashboardBinding((ConstraintLayout) rootView, bottomNavLl,
          bottomNavigation, binding_loadingView);
    }
    // If the bottom navigation view is absent, id still holds R.id.bottom_navigation and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
