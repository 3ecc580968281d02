/*
 * Holds typed references to the fragment_question_bank_chapters layout under a ConstraintLayout
 * root: two LinearLayouts, a Button and a MaterialCardView. inflate creates the tree, and bind
 * resolves the four children by ID in the order firstLL, seeQBankBtn, subLL, tv, throwing with the
 * resource name of the first missing ID. No nested bindings are involved, so each field is the
 * found view itself.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class FragmentQuestionBankChaptersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstLL;

  @NonNull
  public final Button seeQBankBtn;

  @NonNull
  public final LinearLayout subLL;

  @NonNull
  public final MaterialCardView tv;

  private FragmentQuestionBankChaptersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstLL, @NonNull Button seeQBankBtn, @NonNull LinearLayout subLL,
      @NonNull MaterialCardView tv) {
    this.rootView = rootView;
    this.firstLL = firstLL;
    this.seeQBankBtn = seeQBankBtn;
    this.subLL = subLL;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBankChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true. Inflation never attaches on its own,
   * so addView is the single attach step.
   */
  @NonNull
  public static FragmentQuestionBankChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_bank_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBankChaptersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Every lookup first stores its ID in id, so after a break id names the view that failed. If
    // subLL is absent, tv is not checked and the message names subLL.
    missingId: {
      id = R.id.firstLL;
      LinearLayout firstLL = ViewBindings.findChildViewById(rootView, id);
      if (firstLL == null) {
        break missingId;
      }

      id = R.id.seeQBankBtn;
      Button seeQBankBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeQBankBtn == null) {
        break missingId;
      }

      id = R.id.subLL;
      LinearLayout subLL = ViewBindings.findChildViewById(rootView, id);
      if (subLL == null) {
        break missingId;
      }

      id = R.id.tv;
      MaterialCardView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast requires a ConstraintLayout root.
      return new FragmentQuestionBankChaptersBinding((ConstraintLayout) rootView, firstLL,
          seeQBankBtn, subLL, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
