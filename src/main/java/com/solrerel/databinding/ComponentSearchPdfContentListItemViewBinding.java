/*
 * Binds a card layout whose children include a nested bottom-menu block, four text views and a
 * LinearLayout. The nested block is exposed through its own binding class, not as a raw View. bind
 * resolves the nested block first, then the other children in a fixed order. It builds the object
 * only when all are present, or throws, naming the first missing ID.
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

public final class ComponentSearchPdfContentListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the nested binding built from the bottomMenuView child, not the child View itself.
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

  private ComponentSearchPdfContentListItemViewBinding(@NonNull MaterialCardView rootView,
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
  public static ComponentSearchPdfContentListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater applies no layout_ attributes of the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSearchPdfContentListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the card. Attaching is
    // done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_search_pdf_content_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchPdfContentListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is bottomMenuView, dateTv, downloadedStatus, parentLL, subjectName,
    // syllabusStructureName. If bottomMenuView and dateTv are both missing, only bottomMenuView is
    // named.
    missingId: {
      id = R.id.bottomMenuView;
      // Fetched as a plain View because it is handed to another binding's bind rather than stored
      // directly.
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // Runs before any of the remaining lookups, so the nested binding is built even if a later
      // child turns out to be missing and an exception follows.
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

      // The root cast to MaterialCardView happens only after all six children resolve. A wrong
      // root type surfaces as ClassCastException here.
      return new ComponentSearchPdfContentListItemViewBinding((MaterialCardView) rootView,
          binding__bottomMenuView, dateTv, downloadedStatus, parentLL, subjectName,
          syllabusStructureName);
    }
    // id is left at the value of the lookup that returned null. For example, a missing parentLL
    // produces a message ending in its package:id/parentLL name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
