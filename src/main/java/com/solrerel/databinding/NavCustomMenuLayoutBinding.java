/*
 * Inflates the nav_custom_menu_layout resource and holds typed references to its root
 * LinearLayout, an ImageView and a TextView. Both inflate overloads lead to bind, which looks up
 * each child by id in a fixed order, icon first and text second. It builds the holder only when
 * both are found; otherwise it throws, naming the first id that is missing.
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

public final class NavCustomMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customIcon1;

  @NonNull
  public final TextView customText1;

  private NavCustomMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customIcon1, @NonNull TextView customText1) {
    this.rootView = rootView;
    this.customIcon1 = customIcon1;
    this.customText1 = customText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavCustomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavCustomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: parent only supplies layout parameters, and the view is
    // added afterward. So parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_custom_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavCustomMenuLayoutBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so reaching the return means
    // both views were found.
    missingId: {
      id = R.id.customIcon1;
      ImageView customIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (customIcon1 == null) {
        break missingId;
      }

      id = R.id.customText1;
      TextView customText1 = ViewBindings.findChildViewById(rootView, id);
      if (customText1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails with
      // ClassCastException.
      return new NavCustomMenuLayoutBinding((LinearLayout) rootView, customIcon1, customText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
