/*
 * Binds a list card for a closed online class. inflate creates the layout and hands it to bind.
 * bind wraps a nested bottom-menu view in its own binding, finds five TextViews and a LinearLayout
 * by id, and then either builds an immutable holder or throws, naming the first absent id. getRoot
 * returns the card that all the fields were found under.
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

public final class ComponentTeacherOnlineClassClosedListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holder made by the nested binding's bind from the view found under R.id.bottomMenuView, so its
   * children are reached through that class.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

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

  private ComponentTeacherOnlineClassClosedListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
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
  public static ComponentTeacherOnlineClassClosedListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherOnlineClassClosedListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params for that container. Passing
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.component_teacher_online_class_closed_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherOnlineClassClosedListItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run as bottomMenuView, dateTv, desc, eDateTv, parentLL, sDateTv and then title.
    // If desc and title are both absent, the message names desc alone, because the break leaves at
    // the first failure.
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The nested bind runs before dateTv and the later ids are searched, so its work is done
      // even when one of those later lookups then fails.
      ComponentBottomIconsForListItemViewCountOneBinding binding_bottomMenuView = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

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

      // parentLL is looked up by its own id rather than taken from the root, so a layout without
      // that id fails at this step.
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

      // Reached only after all seven lookups succeeded. The cast requires rootView to be a
      // MaterialCardView, or it throws ClassCastException.
      return new ComponentTeacherOnlineClassClosedListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuView, dateTv, desc, eDateTv, parentLL, sDateTv, title);
    }
    // Converts the id held at the break into its package:id/entry resource name, for example
    // package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
