/*
 * Binds the practice test layout, a ConstraintLayout root with two LinearLayouts and a
 * MaterialCardView. inflate builds R.layout.fragment_practice_test and hands the tree to bind.
 * bind looks up the three children in order and returns an immutable holder, or throws a
 * NullPointerException naming the first one not found.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class FragmentPracticeTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstLL;

  @NonNull
  public final LinearLayout secondLL;

  @NonNull
  public final MaterialCardView textbookCv;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check.
   */
  private FragmentPracticeTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstLL, @NonNull LinearLayout secondLL,
      @NonNull MaterialCardView textbookCv) {
    this.rootView = rootView;
    this.firstLL = firstLL;
    this.secondLL = secondLL;
    this.textbookCv = textbookCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it shape layout params. addView below attaches
    // only on request, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_practice_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeTestBinding bind(@NonNull View rootView) {
    int id;
    // The order is firstLL, secondLL, textbookCv. With secondLL missing, the block breaks before
    // textbookCv is read and id stays R.id.secondLL.
    missingId: {
      id = R.id.firstLL;
      LinearLayout firstLL = ViewBindings.findChildViewById(rootView, id);
      if (firstLL == null) {
        break missingId;
      }

      id = R.id.secondLL;
      LinearLayout secondLL = ViewBindings.findChildViewById(rootView, id);
      if (secondLL == null) {
        break missingId;
      }

      id = R.id.textbookCv;
      MaterialCardView textbookCv = ViewBindings.findChildViewById(rootView, id);
      if (textbookCv == null) {
        break missingId;
      }

      return new FragmentPracticeTestBinding((ConstraintLayout) rootView, firstLL, secondLL,
          textbookCv);
    }
    // Runs only after a break, so id is the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
