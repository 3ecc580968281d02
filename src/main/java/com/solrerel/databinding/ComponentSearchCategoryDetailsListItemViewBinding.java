/*
 * Binds one card layout to seven text views and exposes them as public fields for a caller to
 * fill. inflate creates the layout and delegates to bind. bind resolves each child by ID in a
 * fixed order and constructs the object only when all seven resolve. Otherwise it throws, naming
 * the first ID that could not be found.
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

/**
 * Every public field is non-null by construction, because the private constructor is reached only
 * from bind after all lookups succeed.
 */
public final class ComponentSearchCategoryDetailsListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final TextView subTopicNameTv;

  @NonNull
  public final TextView subjectNameTv;

  @NonNull
  public final TextView syllStrucNameTv;

  @NonNull
  public final TextView topicNameTv;

  @NonNull
  public final TextView viewTv;

  @NonNull
  public final TextView viewVideoTv;

  private ComponentSearchCategoryDetailsListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView lessonNameTv, @NonNull TextView subTopicNameTv,
      @NonNull TextView subjectNameTv, @NonNull TextView syllStrucNameTv,
      @NonNull TextView topicNameTv, @NonNull TextView viewTv, @NonNull TextView viewVideoTv) {
    this.rootView = rootView;
    this.lessonNameTv = lessonNameTv;
    this.subTopicNameTv = subTopicNameTv;
    this.subjectNameTv = subjectNameTv;
    this.syllStrucNameTv = syllStrucNameTv;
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
  public static ComponentSearchCategoryDetailsListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater applies none of the root element's layout_ attributes. The
    // card has no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSearchCategoryDetailsListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so inflation always returns the card
    // itself. Attaching is done by hand in the next step, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.component_search_category_details_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchCategoryDetailsListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order lessonNameTv, subTopicNameTv, subjectNameTv, syllStrucNameTv,
    // topicNameTv, viewTv, viewVideoTv. For example, if both topicNameTv and viewVideoTv are
    // absent, only topicNameTv is reported, because the first break ends the block.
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

      id = R.id.syllStrucNameTv;
      TextView syllStrucNameTv = ViewBindings.findChildViewById(rootView, id);
      if (syllStrucNameTv == null) {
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

      id = R.id.viewVideoTv;
      TextView viewVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoTv == null) {
        break missingId;
      }

      // The cast runs after all seven lookups. A root that is not a MaterialCardView passes every
      // ID check and then fails here with ClassCastException.
      return new ComponentSearchCategoryDetailsListItemViewBinding((MaterialCardView) rootView,
          lessonNameTv, subTopicNameTv, subjectNameTv, syllStrucNameTv, topicNameTv, viewTv,
          viewVideoTv);
    }
    // Reached only through a break, so id names exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
