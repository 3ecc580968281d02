/*
 * Holds typed references to the fragment_question_bank layout: four big card components and two
 * LinearLayout containers under a ConstraintLayout root. inflate builds the tree and delegates to
 * bind. bind looks up the six children in the order card1 to card4, firstLL, secondLL, wraps each
 * card in a ComponentCardViewBigNotHighlightedBinding, and throws naming the first ID not found.
 * An instance therefore exists only with all six references set.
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

import com.solrerel.R;

public final class FragmentQuestionBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * card1 to card4 share one component binding type, so each card's inner views are reached the
   * same way, through the card's binding rather than by a lookup on the root.
   */
  @NonNull
  public final ComponentCardViewBigNotHighlightedBinding card1;

  @NonNull
  public final ComponentCardViewBigNotHighlightedBinding card2;

  @NonNull
  public final ComponentCardViewBigNotHighlightedBinding card3;

  @NonNull
  public final ComponentCardViewBigNotHighlightedBinding card4;

  @NonNull
  public final LinearLayout firstLL;

  @NonNull
  public final LinearLayout secondLL;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private FragmentQuestionBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentCardViewBigNotHighlightedBinding card1,
      @NonNull ComponentCardViewBigNotHighlightedBinding card2,
      @NonNull ComponentCardViewBigNotHighlightedBinding card3,
      @NonNull ComponentCardViewBigNotHighlightedBinding card4, @NonNull LinearLayout firstLL,
      @NonNull LinearLayout secondLL) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.firstLL = firstLL;
    this.secondLL = secondLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies layout parameters during inflation. attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static FragmentQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBankBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Because id is reassigned just before each lookup, the value left after a break names the
    // failing view. With card3 missing, id is R.id.card3, and card4, firstLL and secondLL are
    // never looked up.
    missingId: {
      id = R.id.card1;
      View card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }
      // Each card is wrapped right after its lookup, so a card missing its own inner views fails
      // inside the nested bind before the next card is checked.
      ComponentCardViewBigNotHighlightedBinding binding_card1 = ComponentCardViewBigNotHighlightedBinding.bind(card1);

      id = R.id.card2;
      View card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }
      ComponentCardViewBigNotHighlightedBinding binding_card2 = ComponentCardViewBigNotHighlightedBinding.bind(card2);

      id = R.id.card3;
      View card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }
      ComponentCardViewBigNotHighlightedBinding binding_card3 = ComponentCardViewBigNotHighlightedBinding.bind(card3);

      id = R.id.card4;
      View card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }
      ComponentCardViewBigNotHighlightedBinding binding_card4 = ComponentCardViewBigNotHighlightedBinding.bind(card4);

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

      // The root cast succeeds only for a ConstraintLayout root.
      return new FragmentQuestionBankBinding((ConstraintLayout) rootView, binding_card1,
          binding_card2, binding_card3, binding_card4, firstLL, secondLL);
    }
    // The name comes from the view's Resources, giving a qualified form such as package:id/card3
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
