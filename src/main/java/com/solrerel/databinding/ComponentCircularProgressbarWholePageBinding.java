/*
 * Binds a loading overlay: a ConstraintLayout root holding a MaterialCardView and a
 * CircularProgressIndicator. Besides its own inflate path, its bind is also called by
 * ComponentChatLayoutBinding on that screen's loading view. The ID checks here therefore also
 * decide whether the chat binding succeeds.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solrerel.R;

public final class ComponentCircularProgressbarWholePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, because bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final CircularProgressIndicator pI;

  private ComponentCircularProgressbarWholePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull MaterialCardView cv,
      @NonNull CircularProgressIndicator pI) {
    this.rootView = rootView;
    this.cl = cl;
    this.cv = cv;
    this.pI = pI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCircularProgressbarWholePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCircularProgressbarWholePageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout parameters, and the view is added
    // afterward; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_circular_progressbar_whole_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCircularProgressbarWholePageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID left in id.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // check, including when the chat binding passes in its loading view.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.cv;
      MaterialCardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.pI;
      CircularProgressIndicator pI = ViewBindings.findChildViewById(rootView, id);
      if (pI == null) {
        break missingId;
      }

      return new ComponentCircularProgressbarWholePageBinding((ConstraintLayout) rootView, cl, cv,
          pI);
    }
    // Example: cv is found but pI is absent, so id holds R.id.pI and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
