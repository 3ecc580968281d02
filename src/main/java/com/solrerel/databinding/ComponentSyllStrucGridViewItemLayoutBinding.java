/*
 * Binds the component_syll_struc_grid_view_item_layout layout: a LinearLayout root with four
 * required descendants. The inflate methods create the tree and pass its root to bind, which looks
 * up each id in turn and builds the holder only when all four are found. The first missing id ends
 * the lookup with a NullPointerException naming it.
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

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentSyllStrucGridViewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by lookup under the root, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout gridViewLL;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final MaterialCardView textbookCv;

  @NonNull
  public final TextView tv;

  private ComponentSyllStrucGridViewItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gridViewLL, @NonNull ImageView iv,
      @NonNull MaterialCardView textbookCv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.gridViewLL = gridViewLL;
    this.iv = iv;
    this.textbookCv = textbookCv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSyllStrucGridViewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSyllStrucGridViewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the root, not the parent, is returned and bound. The
    // parent still provides layout params when it is not null.
    View root = inflater.inflate(R.layout.component_syll_struc_grid_view_item_layout, parent, false);
    // A null parent with attachToParent true throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSyllStrucGridViewItemLayoutBinding bind(@NonNull View rootView) {
    // Records which lookup is running, so the error after a break reports the right view.
    int id;
    missingId: {
      id = R.id.gridViewLL;
      LinearLayout gridViewLL = ViewBindings.findChildViewById(rootView, id);
      if (gridViewLL == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.textbookCv;
      MaterialCardView textbookCv = ViewBindings.findChildViewById(rootView, id);
      if (textbookCv == null) {
        // For example, with gridViewLL and iv present but textbookCv absent, the block exits with
        // id equal to R.id.textbookCv, and tv is never looked up.
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // A non-LinearLayout root causes a ClassCastException here.
      return new ComponentSyllStrucGridViewItemLayoutBinding((LinearLayout) rootView, gridViewLL, iv,
          textbookCv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
