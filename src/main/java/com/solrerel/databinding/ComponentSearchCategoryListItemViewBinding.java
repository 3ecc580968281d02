/*
 * Binds a card layout that holds a LinearLayout and a title text view. It also exposes the card
 * itself a second time as mcv. inflate creates the layout and calls bind, which checks the two
 * children by ID and throws, naming the first one missing.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentSearchCategoryListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout ll;

  /**
   * Not looked up by ID: bind sets it to the root view, so mcv and getRoot() return the same
   * object.
   */
  @NonNull
  public final MaterialCardView mcv;

  @NonNull
  public final TextView titleTv;

  private ComponentSearchCategoryListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout ll, @NonNull MaterialCardView mcv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ll = ll;
    this.mcv = mcv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSearchCategoryListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSearchCategoryListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching happens afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.component_search_category_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchCategoryListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is ll, then the root cast, then titleTv. If both children are missing, only ll is
    // reported.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The cast comes before titleTv is looked up. A root that is not a MaterialCardView
      // therefore throws ClassCastException here, even when titleTv is also missing.
      MaterialCardView mcv = (MaterialCardView) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ComponentSearchCategoryListItemViewBinding((MaterialCardView) rootView, ll, mcv,
          titleTv);
    }
    // id is still the ID of the child whose lookup returned null, and getResourceName turns it
    // into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
