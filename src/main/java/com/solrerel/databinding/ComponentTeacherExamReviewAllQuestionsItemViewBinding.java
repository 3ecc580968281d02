/*
 * Binds an exam-review card layout to typed fields. The inflate overloads build the view tree from
 * the layout resource and hand it to bind. bind looks up each required child by id and either
 * builds the holder or throws, naming the first id it could not find. The holder keeps the card
 * root plus five WebViews, eight TextViews, a progress indicator, a FrameLayout and three plain
 * Views, all fixed at construction. Callers can either inflate a new tree or call bind on a tree
 * they already own, and getRoot always returns the same card.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solrerel.R;

/**
 * Immutable holder. The constructor is private, so every instance comes from bind after every one
 * of its lookups has succeeded, and no view field is ever null.
 */
public final class ComponentTeacherExamReviewAllQuestionsItemViewBinding implements ViewBinding {
  /**
   * The card at the top of the layout. bind casts the view it is given to this type, so a root of
   * any other class fails with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final WebView ansFourTv;

  @NonNull
  public final WebView ansOneTv;

  @NonNull
  public final WebView ansThreeTv;

  @NonNull
  public final WebView ansTwoTv;

  @NonNull
  public final CircularProgressIndicator cPI;

  @NonNull
  public final TextView correctAnsPercTv;

  @NonNull
  public final TextView correctAnswerTv;

  @NonNull
  public final View dummyVFour;

  @NonNull
  public final View dummyVThree;

  @NonNull
  public final View dummyVTwo;

  @NonNull
  public final TextView idealTimeTv;

  @NonNull
  public final TextView noOfAttemptsTv;

  @NonNull
  public final WebView qWv;

  @NonNull
  public final TextView showSolnTv;

  @NonNull
  public final FrameLayout solFL;

  @NonNull
  public final WebView solWv;

  @NonNull
  public final TextView timeTakenTv;

  @NonNull
  public final TextView yourAnswerTv;

  /**
   * Only stores references and does no lookup or check here, because bind has already checked
   * every argument for null.
   */
  private ComponentTeacherExamReviewAllQuestionsItemViewBinding(
      @NonNull MaterialCardView rootView, @NonNull WebView ansFourTv, @NonNull WebView ansOneTv,
      @NonNull WebView ansThreeTv, @NonNull WebView ansTwoTv,
      @NonNull CircularProgressIndicator cPI, @NonNull TextView correctAnsPercTv,
      @NonNull TextView correctAnswerTv, @NonNull View dummyVFour, @NonNull View dummyVThree,
      @NonNull View dummyVTwo, @NonNull TextView idealTimeTv, @NonNull TextView noOfAttemptsTv,
      @NonNull WebView qWv, @NonNull TextView showSolnTv, @NonNull FrameLayout solFL,
      @NonNull WebView solWv, @NonNull TextView timeTakenTv, @NonNull TextView yourAnswerTv) {
    this.rootView = rootView;
    this.ansFourTv = ansFourTv;
    this.ansOneTv = ansOneTv;
    this.ansThreeTv = ansThreeTv;
    this.ansTwoTv = ansTwoTv;
    this.cPI = cPI;
    this.correctAnsPercTv = correctAnsPercTv;
    this.correctAnswerTv = correctAnswerTv;
    this.dummyVFour = dummyVFour;
    this.dummyVThree = dummyVThree;
    this.dummyVTwo = dummyVTwo;
    this.idealTimeTv = idealTimeTv;
    this.noOfAttemptsTv = noOfAttemptsTv;
    this.qWv = qWv;
    this.showSolnTv = showSolnTv;
    this.solFL = solFL;
    this.solWv = solWv;
    this.timeTakenTv = timeTakenTv;
    this.yourAnswerTv = yourAnswerTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherExamReviewAllQuestionsItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater has no container to build layout params for, and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherExamReviewAllQuestionsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit that parent
    // without attaching the view. Attachment is then decided only by the flag below.
    View root = inflater.inflate(R.layout.component_teacher_exam_review_all_questions_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherExamReviewAllQuestionsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order that matches the constructor's parameter order, and only the
    // first missing view is reported. For example, with ansOneTv and qWv both absent, ansFourTv is
    // found, id becomes R.id.ansOneTv, the break fires there, and qWv is never searched.
    missingId: {
      id = R.id.ansFourTv;
      WebView ansFourTv = ViewBindings.findChildViewById(rootView, id);
      if (ansFourTv == null) {
        break missingId;
      }

      id = R.id.ansOneTv;
      WebView ansOneTv = ViewBindings.findChildViewById(rootView, id);
      if (ansOneTv == null) {
        break missingId;
      }

      id = R.id.ansThreeTv;
      WebView ansThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (ansThreeTv == null) {
        break missingId;
      }

      id = R.id.ansTwoTv;
      WebView ansTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (ansTwoTv == null) {
        break missingId;
      }

      id = R.id.cPI;
      CircularProgressIndicator cPI = ViewBindings.findChildViewById(rootView, id);
      if (cPI == null) {
        break missingId;
      }

      id = R.id.correctAnsPercTv;
      TextView correctAnsPercTv = ViewBindings.findChildViewById(rootView, id);
      if (correctAnsPercTv == null) {
        break missingId;
      }

      id = R.id.correctAnswerTv;
      TextView correctAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerTv == null) {
        break missingId;
      }

      id = R.id.dummyVFour;
      View dummyVFour = ViewBindings.findChildViewById(rootView, id);
      if (dummyVFour == null) {
        break missingId;
      }

      id = R.id.dummyVThree;
      View dummyVThree = ViewBindings.findChildViewById(rootView, id);
      if (dummyVThree == null) {
        break missingId;
      }

      id = R.id.dummyVTwo;
      View dummyVTwo = ViewBindings.findChildViewById(rootView, id);
      if (dummyVTwo == null) {
        break missingId;
      }

      id = R.id.idealTimeTv;
      TextView idealTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (idealTimeTv == null) {
        break missingId;
      }

      id = R.id.noOfAttemptsTv;
      TextView noOfAttemptsTv = ViewBindings.findChildViewById(rootView, id);
      if (noOfAttemptsTv == null) {
        break missingId;
      }

      id = R.id.qWv;
      WebView qWv = ViewBindings.findChildViewById(rootView, id);
      if (qWv == null) {
        break missingId;
      }

      id = R.id.showSolnTv;
      TextView showSolnTv = ViewBindings.findChildViewById(rootView, id);
      if (showSolnTv == null) {
        break missingId;
      }

      id = R.id.solFL;
      FrameLayout solFL = ViewBindings.findChildViewById(rootView, id);
      if (solFL == null) {
        break missingId;
      }

      id = R.id.solWv;
      WebView solWv = ViewBindings.findChildViewById(rootView, id);
      if (solWv == null) {
        break missingId;
      }

      id = R.id.timeTakenTv;
      TextView timeTakenTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTakenTv == null) {
        break missingId;
      }

      id = R.id.yourAnswerTv;
      TextView yourAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (yourAnswerTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, so no partial holder is ever
      // built. The cast requires rootView to be a MaterialCardView.
      return new ComponentTeacherExamReviewAllQuestionsItemViewBinding((MaterialCardView) rootView,
          ansFourTv, ansOneTv, ansThreeTv, ansTwoTv, cPI, correctAnsPercTv, correctAnswerTv,
          dummyVFour, dummyVThree, dummyVTwo, idealTimeTv, noOfAttemptsTv, qWv, showSolnTv, solFL,
          solWv, timeTakenTv, yourAnswerTv);
    }
    // Turns the integer id left by the break into its full resource name, in the form
    // package:id/ansOneTv. The message then names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
