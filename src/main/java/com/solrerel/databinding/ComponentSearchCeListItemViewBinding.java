/*
 * Binds a card layout to six text views and hands them to callers as public fields. The inflate
 * path and the bind path meet in bind, which resolves each ID in turn. bind either returns a fully
 * populated object or throws for the first absent view.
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

public final class ComponentSearchCeListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final TextView subTopicNameTv;

  @NonNull
  public final TextView subjectNameTv;

  @NonNull
  public final TextView topicNameTv;

  @NonNull
  public final TextView viewTv;

  @NonNull
  public final TextView viewVideoTv;

  /**
   * Private: the only caller is bind, which passes each view only after checking it is non-null.
   */
  private ComponentSearchCeListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView lessonNameTv, @NonNull TextView subTopicNameTv,
      @NonNull TextView subjectNameTv, @NonNull TextView topicNameTv, @NonNull TextView viewTv,
      @NonNull TextView viewVideoTv) {
    this.rootView = rootView;
    this.lessonNameTv = lessonNameTv;
    this.subTopicNameTv = subTopicNameTv;
    this.subjectNameTv = subjectNameTv;
    this.topicNameTv = topicNameTv;
    this.viewTv = viewTv;
    this.viewVideoTv = viewVideoTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSearchCeListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so no layout_ attributes from the root element
    // turn into layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSearchCeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the card. attachToParent set to true with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.component_search_ce_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchCeListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is lessonNameTv, subTopicNameTv, subjectNameTv, topicNameTv, viewTv, viewVideoTv.
    // Unlike the similar list items, this layout has no syllStrucNameTv lookup.
    missingId: {
      id = R.id.lessonNameTv;
      TextView lessonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonNameTv == null) {
        break missingId;
      }

      id = R.id.subTopicNameTv;
      TextView subTopicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (subTopicNameTv == null) {
        break missingId;
      }

      id = R.id.subjectNameTv;
      TextView subjectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectNameTv == null) {
        break missingId;
      }

      id = R.id.topicNameTv;
      TextView topicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (topicNameTv == null) {
        break missingId;
      }

      id = R.id.viewTv;
      TextView viewTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTv == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all six views were found in this card's
      // subtree.
      id = R.id.viewVideoTv;
      TextView viewVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoTv == null) {
        break missingId;
      }

      // The MaterialCardView cast is checked only here, after all ID lookups. A wrong root type
      // gives ClassCastException instead of the missing-view message.
      return new ComponentSearchCeListItemViewBinding((MaterialCardView) rootView, lessonNameTv,
          subTopicNameTv, subjectNameTv, topicNameTv, viewTv, viewVideoTv);
    }
    // Example: when only viewTv is missing, id equals R.id.viewTv, and the exception text ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
