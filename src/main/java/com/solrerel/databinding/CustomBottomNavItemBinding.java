/*
 * Binds a layout made of a single TextView, so the root and the only exposed field are the same
 * view and bind performs no child searches.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerel.R;

public final class CustomBottomNavItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Alias of rootView, kept as a named field for callers.
   */
  @NonNull
  public final TextView bottomNavItemText;

  private CustomBottomNavItemBinding(@NonNull TextView rootView,
      @NonNull TextView bottomNavItemText) {
    this.rootView = rootView;
    this.bottomNavItemText = bottomNavItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_bottom_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomNavItemBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming the parameter, before the cast below could fail less
    // clearly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    TextView bottomNavItemText = (TextView) rootView;

    return new CustomBottomNavItemBinding((TextView) rootView, bottomNavItemText);
  }
}
