/*
 * Holds a typed reference to the one Button in the fragment_question_bank_details_info layout,
 * whose root is a ConstraintLayout. inflate builds the tree, and bind finds seeQBankBtn by ID,
 * throwing a NullPointerException naming that ID when it is absent.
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

public final class FragmentQuestionBankDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button seeQBankBtn;

  private FragmentQuestionBankDetailsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button seeQBankBtn) {
    this.rootView = rootView;
    this.seeQBankBtn = seeQBankBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBankDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly; the
   * inflater itself never attaches.
   */
  @NonNull
  public static FragmentQuestionBankDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_bank_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBankDetailsInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.seeQBankBtn;
      Button seeQBankBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeQBankBtn == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentQuestionBankDetailsInfoBinding((ConstraintLayout) rootView, seeQBankBtn);
    }
    // With a single lookup, the only name this can report is that of seeQBankBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
