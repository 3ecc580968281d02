/*
 * Gives typed access to the fragment_exam_ongoing layout's single required button, built by
 * inflate or by calling bind on an existing ConstraintLayout root.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentExamOngoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button filledButton;

  private FragmentExamOngoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button filledButton) {
    this.rootView = rootView;
    this.filledButton = filledButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent; the root is added with addView after
   * inflating, so bind gets the layout's own root.
   */
  @NonNull
  public static FragmentExamOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exam_ongoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required view, the labeled block either returns a binding or breaks with id set
   * to R.id.filledButton.
   */
  @NonNull
  public static FragmentExamOngoingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.filledButton;
      Button filledButton = ViewBindings.findChildViewById(rootView, id);
      if (filledButton == null) {
        break missingId;
      }

      return new FragmentExamOngoingBinding((ConstraintLayout) rootView, filledButton);
    }
    // The only id that can be reported here is filledButton's, given in its full resource name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
