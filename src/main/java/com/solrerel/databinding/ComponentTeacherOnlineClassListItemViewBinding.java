/*
 * Binds one list-item layout whose root is a MaterialCardView and exposes each required child as a
 * public final field. Callers either use an inflate overload, which creates the layout and passes
 * its root to bind, or call bind directly on a view they already hold. bind looks up each child by
 * id in a fixed order and wraps the bottomMenuView child in its own nested binding. It builds the
 * object only after every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first absent id.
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

public final class ComponentTeacherOnlineClassListItemViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, as the ViewBinding contract expects.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding built over the bottomMenuView child, so that child's own views are reached
   * through this object, not as fields here.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountFourBinding bottomMenuView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView eDateTv;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView sDateTv;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ComponentTeacherOnlineClassListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountFourBinding bottomMenuView,
      @NonNull TextView dateTv, @NonNull TextView desc, @NonNull TextView eDateTv,
      @NonNull LinearLayout parentLL, @NonNull TextView sDateTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.dateTv = dateTv;
    this.desc = desc;
    this.eDateTv = eDateTv;
    this.parentLL = parentLL;
    this.sDateTv = sDateTv;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherOnlineClassListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherOnlineClassListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.component_teacher_online_class_list_item_view, parent, false);
    // A true attachToParent requires a non-null parent, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherOnlineClassListItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, with id naming it.
    int id;
    // id always holds the lookup in progress, so a break reports exactly which view was absent: if
    // dateTv is found but desc is not, id equals R.id.desc when the block exits.
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so it works on the bottomMenuView subtree
      // rather than on the card root.
      ComponentBottomIconsForListItemViewCountFourBinding bindingBottomMenuView = ComponentBottomIconsForListItemViewCountFourBinding.bind(bottomMenuView);

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.eDateTv;
      TextView eDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eDateTv == null) {
        break missingId;
      }

      id = R.id.parentLL;
      LinearLayout parentLL = ViewBindings.findChildViewById(rootView, id);
      if (parentLL == null) {
        break missingId;
      }

      id = R.id.sDateTv;
      TextView sDateTv = ViewBindings.findChildViewById(rootView, id);
      if (sDateTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here, after every child was found.
      return new ComponentTeacherOnlineClassListItemViewBinding((MaterialCardView) rootView,
          bindingBottomMenuView, dateTv, desc, eDateTv, parentLL, sDateTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
