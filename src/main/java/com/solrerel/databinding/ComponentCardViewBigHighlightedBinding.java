/*
 * Wraps a layout that is only a MaterialCardView with no child views exposed; inflate builds it
 * and bind casts it.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentCardViewBigHighlightedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ComponentCardViewBigHighlightedBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCardViewBigHighlightedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCardViewBigHighlightedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added afterwards and only on
    // request, so addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_card_view_big_highlighted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCardViewBigHighlightedBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java and yield a binding with a null root, so null is rejected
    // here first with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentCardViewBigHighlightedBinding((MaterialCardView) rootView);
  }
}
