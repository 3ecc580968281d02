/*
 * Binds a card layout to a nested bottom-menu block, four text views and a LinearLayout, exposed
 * as public fields. The two inflate overloads create the layout and pass it to bind. bind wraps
 * the bottom-menu child in its own binding class, then checks the remaining children in order. An
 * instance is returned only when every child is present; otherwise bind throws, naming the first
 * missing ID.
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

public final class ComponentSearchRefBookListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A wrapper object built by that class's bind from the child with ID bottomMenuView. Callers
   * reach the menu's own views through it.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView downloadedStatus;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView syllabusStructureName;

  private ComponentSearchRefBookListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuView,
      @NonNull TextView dateTv, @NonNull TextView downloadedStatus, @NonNull LinearLayout parentLL,
      @NonNull TextView subjectName, @NonNull TextView syllabusStructureName) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.dateTv = dateTv;
    this.downloadedStatus = downloadedStatus;
    this.parentLL = parentLL;
    this.subjectName = subjectName;
    this.syllabusStructureName = syllabusStructureName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSearchRefBookListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes produce no layout params, and the
    // card stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSearchRefBookListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params during inflation. The view is added to it afterwards,
    // which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.component_search_ref_book_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchRefBookListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is bottomMenuView, dateTv, downloadedStatus, parentLL, subjectName,
    // syllabusStructureName. Only the first missing one reaches the exception, because each break
    // leaves the block.
    missingId: {
      id = R.id.bottomMenuView;
      // Kept as a plain View, since it is only passed on to the nested binding's bind.
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The nested binding is created before dateTv and the others are looked up. Any work it does
      // happens even when a later lookup fails.
      ComponentBottomIconsForListItemViewCountOneBinding binding__bottomMenuView = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuView);

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.downloadedStatus;
      TextView downloadedStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadedStatus == null) {
        break missingId;
      }

      id = R.id.parentLL;
      LinearLayout parentLL = ViewBindings.findChildViewById(rootView, id);
      if (parentLL == null) {
        break missingId;
      }

      id = R.id.subjectName;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.syllabusStructureName;
      TextView syllabusStructureName = ViewBindings.findChildViewById(rootView, id);
      if (syllabusStructureName == null) {
        break missingId;
      }

      // Only here is the root cast to MaterialCardView. A root of another type passes all ID
      // checks and then throws ClassCastException.
      return new ComponentSearchRefBookListItemViewBinding((MaterialCardView) rootView,
          binding__bottomMenuView, dateTv, downloadedStatus, parentLL, subjectName,
          syllabusStructureName);
    }
    // Example: with syllabusStructureName absent and all other children present, id is
    // R.id.syllabusStructureName, and getResourceName turns it into the full name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
