/*
 * Holds typed references to the fragment_question_bank_chapters_practice layout. It uses four IDs
 * and view types under a ConstraintLayout root: the LinearLayouts firstLL and subLL, the Button
 * seeQBankBtn and the MaterialCardView tv. inflate builds this layout and passes it to bind, which
 * resolves the children in a fixed order and throws naming the first one absent.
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

public final class FragmentQuestionBankChaptersPracticeBinding implements ViewBinding {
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

  private FragmentQuestionBankChaptersPracticeBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates without a parent, so the root carries no container layout parameters and stays
   * detached.
   */
  @NonNull
  public static FragmentQuestionBankChaptersPracticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it after
   * inflation rather than letting the inflater attach.
   */
  @NonNull
  public static FragmentQuestionBankChaptersPracticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_bank_chapters_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBankChaptersPracticeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id tracks the lookup in progress. With firstLL found and seeQBankBtn missing, the break
    // leaves id as R.id.seeQBankBtn, and subLL and tv are never looked up.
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

      return new FragmentQuestionBankChaptersPracticeBinding((ConstraintLayout) rootView, firstLL,
          seeQBankBtn, subLL, tv);
    }
    // The resolved name, in package:id/name form, is appended to the fixed prefix of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
