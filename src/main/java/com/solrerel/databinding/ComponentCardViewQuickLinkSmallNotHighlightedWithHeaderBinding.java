/*
 * Binds a card layout that holds a header text and a label text, giving callers typed fields for
 * both. Either inflate overload builds the layout and passes it to bind, or a caller can hand an
 * already inflated view straight to bind. bind requires the root itself to be a MaterialCardView
 * and both text views to be found beneath it. If either condition fails, it throws instead of
 * returning a binding with null fields.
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

public final class ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the root view, because bind casts the root itself into this field rather than
   * looking up a child.
   */
  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView labelTv;

  private ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding(
      @NonNull MaterialCardView rootView, @NonNull MaterialCardView cv,
      @NonNull TextView headerTv, @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.cv = cv;
    this.headerTv = headerTv;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // parameters and the view is added by hand below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_card_view_quick_link_small_not_highlighted_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding bind(
      @NonNull View rootView) {
    // On the first missing child view, break out with its ID left in id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException,
      // not with the missing-view error.
      MaterialCardView cv = (MaterialCardView) rootView;

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      return new ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding((MaterialCardView) rootView,
          cv, headerTv, labelTv);
    }
    // Example: headerTv is found but labelTv is absent, so id still holds R.id.labelTv and the
    // message ends with the resource name for labelTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
