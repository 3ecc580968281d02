/*
 * Wraps the view tree of R.layout.component_bottom_icons_for_list_item_view_count_one: a
 * LinearLayout root containing a FrameLayout and an ImageView. The inflate overloads build the
 * tree and hand it to bind. bind looks up both children by ID and reuses the root itself as the
 * container field. It throws with the first missing ID if a child is absent.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentBottomIconsForListItemViewCountOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout downloadFl;

  /**
   * Same object as rootView: bind obtains it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout downloadFlContainerLL;

  @NonNull
  public final ImageView iv;

  private ComponentBottomIconsForListItemViewCountOneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout downloadFl, @NonNull LinearLayout downloadFlContainerLL,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.downloadFl = downloadFl;
    this.downloadFlContainerLL = downloadFlContainerLL;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBottomIconsForListItemViewCountOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomIconsForListItemViewCountOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only shapes layout parameters. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.component_bottom_icons_for_list_item_view_count_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomIconsForListItemViewCountOneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the missing child's ID for the message
      // below. Here downloadFl is checked before iv.
      id = R.id.downloadFl;
      FrameLayout downloadFl = ViewBindings.findChildViewById(rootView, id);
      if (downloadFl == null) {
        break missingId;
      }

      // No lookup here, so the root-as-container step can never cause a missing-ID break. The cast
      // still throws ClassCastException if the root is not a LinearLayout.
      LinearLayout downloadFlContainerLL = (LinearLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new ComponentBottomIconsForListItemViewCountOneBinding((LinearLayout) rootView,
          downloadFl, downloadFlContainerLL, iv);
    }
    // Maps the stored ID to its resource name, so the exception names either downloadFl or iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
