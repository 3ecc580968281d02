/*
 * Binds the card layout used for video search results. It exposes a nested bottom-menu binding and
 * three labels (date, description, title) alongside the MaterialCardView root. Both inflate
 * overloads funnel into bind. bind finds the bottom-menu container, delegates its inner lookup to
 * that component's own bind, then resolves the three labels. It throws if any id from this card is
 * absent.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentSearchVideosListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A binding rather than a raw view: callers reach the bottom menu's children through this
   * object's own fields.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final TextView titleTv;

  private ComponentSearchVideosListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull TextView dateTv, @NonNull TextView descTV, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.dateTv = dateTv;
    this.descTV = descTV;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSearchVideosListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSearchVideosListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain fitting layout params; attaching is left to the
    // explicit addView on the next step.
    View root = inflater.inflate(R.layout.component_search_videos_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchVideosListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Exits on the first missing id, with id naming that view so the message below can report it.
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // Runs before dateTv is even looked up, so any exception thrown by the nested bind escapes
      // first, and the later labels are never checked.
      ComponentBottomIconsForListItemViewCountOneBinding bindingBottomMenuView = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The first argument is cast to MaterialCardView; a root of any other type raises
      // ClassCastException here.
      return new ComponentSearchVideosListItemViewBinding((MaterialCardView) rootView,
          bindingBottomMenuView, dateTv, descTV, titleTv);
    }
    // Only ids checked in this method can appear in this message; failures inside the nested bind
    // are reported by that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
