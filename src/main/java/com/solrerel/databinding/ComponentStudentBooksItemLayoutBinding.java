/*
 * Binds a layout rooted at a ConstraintLayout whose only required child is an included card
 * layout, exposed through that layout's own binding class. inflate builds the tree and passes its
 * root to bind. bind finds the included view by id and wraps it with the nested binding before
 * constructing this holder.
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

import com.solrerel.R;

public final class ComponentStudentBooksItemLayoutBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout, returned through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, so callers reach the card's children through its fields.
   */
  @NonNull
  public final ComponentCardViewBigNotHighlightedBinding card;

  private ComponentStudentBooksItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentCardViewBigNotHighlightedBinding card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentBooksItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentBooksItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets the ConstraintLayout root.
    View root = inflater.inflate(R.layout.component_student_books_item_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentBooksItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The card is the only lookup, so a break always means R.id.card was not found.
    missingId: {
      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      // The found view is handed to the card layout's own bind, which must succeed before this
      // holder is created.
      ComponentCardViewBigNotHighlightedBinding binding_card = ComponentCardViewBigNotHighlightedBinding.bind(card);

      // Assumes the root is a ConstraintLayout; another root type throws ClassCastException here.
      return new ComponentStudentBooksItemLayoutBinding((ConstraintLayout) rootView, binding_card);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
