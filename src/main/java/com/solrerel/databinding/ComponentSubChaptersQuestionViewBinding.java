/*
 * Binds a card layout whose root MaterialCardView, exposed both through getRoot and as cv,
 * contains one CheckBox found by id. inflate builds the view tree and passes it to bind. Only the
 * CheckBox lookup can fail, so cb is the only id that can appear in the missing-view error.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentSubChaptersQuestionViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final MaterialCardView cv;

  private ComponentSubChaptersQuestionViewBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox cb, @NonNull MaterialCardView cv) {
    this.rootView = rootView;
    this.cb = cb;
    this.cv = cv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSubChaptersQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSubChaptersQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned View is the layout root, not parent, because attachToRoot is false. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.component_sub_chapters_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSubChaptersQuestionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      // The card comes from casting the root, not from a lookup, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      MaterialCardView cv = (MaterialCardView) rootView;

      return new ComponentSubChaptersQuestionViewBinding((MaterialCardView) rootView, cb, cv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
