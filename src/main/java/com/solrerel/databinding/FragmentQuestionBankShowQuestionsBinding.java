/*
 * Binds the show-questions layout, whose only referenced view is its ScrollView root; there are no
 * child lookups, so bind only checks for null and casts.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerel.R;

@SuppressWarnings("CanBeFinal")
public final class FragmentQuestionBankShowQuestionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentQuestionBankShowQuestionsBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBankShowQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBankShowQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below when asked, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_question_bank_show_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBankShowQuestionsBinding bind(@NonNull View rootView) {
    // Without this guard a null root would pass the cast and be stored, since casting null does
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView fails here with ClassCastException.
    return new FragmentQuestionBankShowQuestionsBinding((ScrollView) rootView);
  }
}
