/*
 * Binds the component_tag_list_and_grid_view_item_layout layout: a LinearLayout root with seven
 * required descendants. These are two LinearLayouts, two ImageViews, two TextViews and a card. The
 * inflate methods hand the new root to bind, which searches for each id in a fixed order. bind
 * returns a fully populated holder, or throws a NullPointerException naming the first id it could
 * not find, so callers never see a null field.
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

public final class ComponentTagListAndGridViewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The grid and list containers are bound side by side, and nothing in this class chooses between
   * them.
   */
  @NonNull
  public final LinearLayout gridViewLL;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout listViewLL;

  @NonNull
  public final MaterialCardView textbookCv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTwo;

  private ComponentTagListAndGridViewItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gridViewLL, @NonNull ImageView iv, @NonNull ImageView ivTwo,
      @NonNull LinearLayout listViewLL, @NonNull MaterialCardView textbookCv, @NonNull TextView tv,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.gridViewLL = gridViewLL;
    this.iv = iv;
    this.ivTwo = ivTwo;
    this.listViewLL = listViewLL;
    this.textbookCv = textbookCv;
    this.tv = tv;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTagListAndGridViewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTagListAndGridViewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root, which is what bind needs. The
    // parent, when given, is used only for layout params.
    View root = inflater.inflate(R.layout.component_tag_list_and_grid_view_item_layout, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTagListAndGridViewItemLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each search, so after a break it holds the id that was not found.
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

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.listViewLL;
      LinearLayout listViewLL = ViewBindings.findChildViewById(rootView, id);
      if (listViewLL == null) {
        // For example, if gridViewLL, iv and ivTwo exist but listViewLL does not, the block exits
        // here with id equal to R.id.listViewLL, and the last three ids are never searched.
        break missingId;
      }

      id = R.id.textbookCv;
      MaterialCardView textbookCv = ViewBindings.findChildViewById(rootView, id);
      if (textbookCv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ComponentTagListAndGridViewItemLayoutBinding((LinearLayout) rootView, gridViewLL,
          iv, ivTwo, listViewLL, textbookCv, tv, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
