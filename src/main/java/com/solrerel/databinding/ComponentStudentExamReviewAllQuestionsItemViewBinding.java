/*
 * Holds typed references to the eighteen child views of one question-review card, so callers can
 * fill the card without repeated id lookups. Control runs one way: either inflate overload
 * inflates R.layout.component_student_exam_review_all_questions_item_view and passes the root to
 * bind. bind looks up every child by id and only then calls the private constructor. A binding is
 * therefore never built with a view missing: the first absent id ends bind with a
 * NullPointerException that names it. Once built, every field is final and keeps pointing at the
 * same view objects.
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
 * The root is typed as MaterialCardView, so getRoot returns it without a cast; bind depends on the
 * inflated layout's root being that type.
 */
public final class ComponentStudentExamReviewAllQuestionsItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The four answer slots are WebViews, as are the question and solution areas, even though the
   * answer names end in Tv.
   */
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

  /**
   * These three are plain View references with no content type, yet bind still requires each of
   * them to be present.
   */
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
   * Private, so an instance can only come from bind, which has already checked every argument
   * against null.
   */
  private ComponentStudentExamReviewAllQuestionsItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull WebView ansFourTv, @NonNull WebView ansOneTv, @NonNull WebView ansThreeTv,
      @NonNull WebView ansTwoTv, @NonNull CircularProgressIndicator cPI,
      @NonNull TextView correctAnsPercTv, @NonNull TextView correctAnswerTv,
      @NonNull View dummyVFour, @NonNull View dummyVThree, @NonNull View dummyVTwo,
      @NonNull TextView idealTimeTv, @NonNull TextView noOfAttemptsTv, @NonNull WebView qWv,
      @NonNull TextView showSolnTv, @NonNull FrameLayout solFL, @NonNull WebView solWv,
      @NonNull TextView timeTakenTv, @NonNull TextView yourAnswerTv) {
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

  /**
   * Delegates to the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ComponentStudentExamReviewAllQuestionsItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentExamReviewAllQuestionsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params, and attaching is done below, so the returned root is always the inflated card
    // and never the parent.
    View root = inflater.inflate(R.layout.component_student_exam_review_all_questions_item_view, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so views inflated elsewhere and passed straight to bind get the
    // same checks.
    return bind(root);
  }

  /**
   * Checks eighteen ids in a fixed order. The order only decides which id is reported when several
   * are missing: if both ansOneTv and qWv are absent, the error names ansOneTv because it is tried
   * first.
   */
  @NonNull
  public static ComponentStudentExamReviewAllQuestionsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a break fires, id still holds the one that
      // failed.
      id = R.id.ansFourTv;
      // ViewBindings.findChildViewById searches below the root and returns null rather than
      // throwing when nothing matches, which is what the null checks catch.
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

      // Reached only when all eighteen lookups succeeded. The cast assumes the root is a
      // MaterialCardView and fails with ClassCastException otherwise.
      return new ComponentStudentExamReviewAllQuestionsItemViewBinding((MaterialCardView) rootView,
          ansFourTv, ansOneTv, ansThreeTv, ansTwoTv, cPI, correctAnsPercTv, correctAnswerTv,
          dummyVFour, dummyVThree, dummyVTwo, idealTimeTv, noOfAttemptsTv, qWv, showSolnTv, solFL,
          solWv, timeTakenTv, yourAnswerTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example com.solrerel:id/qWv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
