/*
 * Binds the teacher dashboard content layout, which has the same three required children as the
 * student dashboard binding: a MaterialCardView, a BottomNavigationView and a whole-page loading
 * indicator with its own nested binding. inflate builds the tree and bind finds each child by id
 * before wrapping the ConstraintLayout root.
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

public final class ContentTeacherDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomNavLl;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * The loading indicator is held as a nested binding, so its inner views are reached through that
   * object.
   */
  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  private ContentTeacherDashboardBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_teacher_dashboard, parent, false);
    // The inflater was told not to attach, so this adds the view by hand; a null parent with
    // attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTeacherDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first miss, and id then names that child for the error below; the
    // search order is card, navigation view, loading view.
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
      // Binding the loading view here means a view missing inside it throws from the nested bind
      // before this instance is built.
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

      return new ContentTeacherDashboardBinding((ConstraintLayout) rootView, bottomNavLl,
          bottomNavigation, binding_loadingView);
    }
    // For example, a layout without the card makes the first lookup break, and the message ends
    // with the resource name of R.id.bottom_nav_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
