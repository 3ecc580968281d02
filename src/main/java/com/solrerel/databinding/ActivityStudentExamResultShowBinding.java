/*
 * Binds the views of the exam result screen layout into one object of typed, non-null references,
 * so callers reach each widget without looking it up themselves. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind looks up every required id in a fixed order and stops at
 * the first one it cannot find, turning that id into a NullPointerException that names the
 * resource. The included loading view is wrapped by its own binding class, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solrerel.R;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so an instance exists only when every lookup succeeded.
 */
public final class ActivityStudentExamResultShowBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customSubTitleTv;

  @NonNull
  public final TextView customTitleTv;

  @NonNull
  public final View dummyV;

  @NonNull
  public final TextView examNameTv;

  @NonNull
  public final LottieAnimationView failedIv;

  @NonNull
  public final LinearLayout headerLL;

  @NonNull
  public final TextView leaderBoardBtn;

  @NonNull
  public final RecyclerView leaderBoardRv;

  @NonNull
  public final LinearLayout lessonWiseLL;

  @NonNull
  public final RecyclerView lessonWiseRv;

  /**
   * Holds the binding of the included progress layout rather than a raw view; bind builds it from
   * the view found under the loadingView id.
   */
  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  @NonNull
  public final TextView marksTv;

  @NonNull
  public final View middleV;

  @NonNull
  public final LottieAnimationView passedIv;

  @NonNull
  public final TextView passedTv;

  @NonNull
  public final TextView percentageTv;

  @NonNull
  public final LinearProgressIndicator piView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ConstraintLayout pieChartCl;

  @NonNull
  public final LinearLayout pieChartLegendLL;

  @NonNull
  public final TextView qCountTv;

  @NonNull
  public final TextView resultBtn;

  @NonNull
  public final LinearLayout resultsLL;

  @NonNull
  public final NestedScrollView resultsNSV;

  @NonNull
  public final TextView reviewBtn;

  @NonNull
  public final LinearLayout reviewLL;

  @NonNull
  public final RecyclerView reviewRv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalQNoPdfExamTv;

  @NonNull
  public final FrameLayout totalQuestionsFl;

  /**
   * Private so that instances come only from bind, after all lookups have passed; it only stores
   * the references and checks nothing itself.
   */
  private ActivityStudentExamResultShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customSubTitleTv, @NonNull TextView customTitleTv, @NonNull View dummyV,
      @NonNull TextView examNameTv, @NonNull LottieAnimationView failedIv,
      @NonNull LinearLayout headerLL, @NonNull TextView leaderBoardBtn,
      @NonNull RecyclerView leaderBoardRv, @NonNull LinearLayout lessonWiseLL,
      @NonNull RecyclerView lessonWiseRv,
      @NonNull ComponentCircularProgressbarWholePageBinding loadingView, @NonNull TextView marksTv,
      @NonNull View middleV, @NonNull LottieAnimationView passedIv, @NonNull TextView passedTv,
      @NonNull TextView percentageTv, @NonNull LinearProgressIndicator piView,
      @NonNull PieChart pieChart, @NonNull ConstraintLayout pieChartCl,
      @NonNull LinearLayout pieChartLegendLL, @NonNull TextView qCountTv,
      @NonNull TextView resultBtn, @NonNull LinearLayout resultsLL, @NonNull NestedScrollView resultsNSV,
      @NonNull TextView reviewBtn, @NonNull LinearLayout reviewLL, @NonNull RecyclerView reviewRv,
      @NonNull MaterialToolbar toolbar, @NonNull TextView totalQNoPdfExamTv,
      @NonNull FrameLayout totalQuestionsFl) {
    this.rootView = rootView;
    this.customSubTitleTv = customSubTitleTv;
    this.customTitleTv = customTitleTv;
    this.dummyV = dummyV;
    this.examNameTv = examNameTv;
    this.failedIv = failedIv;
    this.headerLL = headerLL;
    this.leaderBoardBtn = leaderBoardBtn;
    this.leaderBoardRv = leaderBoardRv;
    this.lessonWiseLL = lessonWiseLL;
    this.lessonWiseRv = lessonWiseRv;
    this.loadingView = loadingView;
    this.marksTv = marksTv;
    this.middleV = middleV;
    this.passedIv = passedIv;
    this.passedTv = passedTv;
    this.percentageTv = percentageTv;
    this.piView = piView;
    this.pieChart = pieChart;
    this.pieChartCl = pieChartCl;
    this.pieChartLegendLL = pieChartLegendLL;
    this.qCountTv = qCountTv;
    this.resultBtn = resultBtn;
    this.resultsLL = resultsLL;
    this.resultsNSV = resultsNSV;
    this.reviewBtn = reviewBtn;
    this.reviewLL = reviewLL;
    this.reviewRv = reviewRv;
    this.toolbar = toolbar;
    this.totalQNoPdfExamTv = totalQNoPdfExamTv;
    this.totalQuestionsFl = totalQuestionsFl;
  }

  /**
   * Returns the same object bind received as rootView, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityStudentExamResultShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentExamResultShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is requested; the parent only
    // supplies layout parameters here, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_student_exam_result_show, parent, false);
    // Attaching needs a non-null parent, so with a null parent only false is usable.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated root, so a layout that lacks a required id fails here
    // and not later at first use.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; rootView must be a ConstraintLayout that contains
   * every id below, or this method throws.
   */
  @NonNull
  public static ActivityStudentExamResultShowBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the failing
    // resource, so the single throw after the block serves every lookup.
    missingId: {
      // Lookups run in field order and only the first missing id is reported; if both
      // customTitleTv and toolbar are absent, the exception names customTitleTv alone.
      id = R.id.customSubTitleTv;
      // The view type is inferred from the declared variable, so a view of a different class under
      // this id fails with a ClassCastException instead of the missing-id error.
      TextView customSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customSubTitleTv == null) {
        break missingId;
      }

      id = R.id.customTitleTv;
      TextView customTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customTitleTv == null) {
        break missingId;
      }

      id = R.id.dummyV;
      View dummyV = ViewBindings.findChildViewById(rootView, id);
      if (dummyV == null) {
        break missingId;
      }

      id = R.id.examNameTv;
      TextView examNameTv = ViewBindings.findChildViewById(rootView, id);
      if (examNameTv == null) {
        break missingId;
      }

      id = R.id.failedIv;
      LottieAnimationView failedIv = ViewBindings.findChildViewById(rootView, id);
      if (failedIv == null) {
        break missingId;
      }

      id = R.id.headerLL;
      LinearLayout headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }

      id = R.id.leaderBoardBtn;
      TextView leaderBoardBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardBtn == null) {
        break missingId;
      }

      id = R.id.leaderBoardRv;
      RecyclerView leaderBoardRv = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardRv == null) {
        break missingId;
      }

      id = R.id.lessonWiseLL;
      LinearLayout lessonWiseLL = ViewBindings.findChildViewById(rootView, id);
      if (lessonWiseLL == null) {
        break missingId;
      }

      id = R.id.lessonWiseRv;
      RecyclerView lessonWiseRv = ViewBindings.findChildViewById(rootView, id);
      if (lessonWiseRv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Fetched as a plain View because the included layout is wrapped by its own binding class on
      // the next step.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out of this method before marksTv and the
      // later ids are checked.
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

      id = R.id.marksTv;
      TextView marksTv = ViewBindings.findChildViewById(rootView, id);
      if (marksTv == null) {
        break missingId;
      }

      id = R.id.middleV;
      View middleV = ViewBindings.findChildViewById(rootView, id);
      if (middleV == null) {
        break missingId;
      }

      id = R.id.passedIv;
      LottieAnimationView passedIv = ViewBindings.findChildViewById(rootView, id);
      if (passedIv == null) {
        break missingId;
      }

      id = R.id.passedTv;
      TextView passedTv = ViewBindings.findChildViewById(rootView, id);
      if (passedTv == null) {
        break missingId;
      }

      id = R.id.percentageTv;
      TextView percentageTv = ViewBindings.findChildViewById(rootView, id);
      if (percentageTv == null) {
        break missingId;
      }

      id = R.id.piView;
      LinearProgressIndicator piView = ViewBindings.findChildViewById(rootView, id);
      if (piView == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pieChartCl;
      ConstraintLayout pieChartCl = ViewBindings.findChildViewById(rootView, id);
      if (pieChartCl == null) {
        break missingId;
      }

      id = R.id.pieChartLegendLL;
      LinearLayout pieChartLegendLL = ViewBindings.findChildViewById(rootView, id);
      if (pieChartLegendLL == null) {
        break missingId;
      }

      id = R.id.qCountTv;
      TextView qCountTv = ViewBindings.findChildViewById(rootView, id);
      if (qCountTv == null) {
        break missingId;
      }

      id = R.id.resultBtn;
      TextView resultBtn = ViewBindings.findChildViewById(rootView, id);
      if (resultBtn == null) {
        break missingId;
      }

      id = R.id.resultsLL;
      LinearLayout resultsLL = ViewBindings.findChildViewById(rootView, id);
      if (resultsLL == null) {
        break missingId;
      }

      id = R.id.resultsNSV;
      NestedScrollView resultsNSV = ViewBindings.findChildViewById(rootView, id);
      if (resultsNSV == null) {
        break missingId;
      }

      id = R.id.reviewBtn;
      TextView reviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewBtn == null) {
        break missingId;
      }

      id = R.id.reviewLL;
      LinearLayout reviewLL = ViewBindings.findChildViewById(rootView, id);
      if (reviewLL == null) {
        break missingId;
      }

      id = R.id.reviewRv;
      RecyclerView reviewRv = ViewBindings.findChildViewById(rootView, id);
      if (reviewRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalQNoPdfExamTv;
      TextView totalQNoPdfExamTv = ViewBindings.findChildViewById(rootView, id);
      if (totalQNoPdfExamTv == null) {
        break missingId;
      }

      id = R.id.totalQuestionsFl;
      FrameLayout totalQuestionsFl = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestionsFl == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast makes a root of any other type fail
      // with a ClassCastException here, after all lookups.
      return new ActivityStudentExamResultShowBinding((ConstraintLayout) rootView, customSubTitleTv,
          customTitleTv, dummyV, examNameTv, failedIv, headerLL, leaderBoardBtn, leaderBoardRv,
          lessonWiseLL, lessonWiseRv, binding_loadingView, marksTv, middleV, passedIv, passedTv,
          percentageTv, piView, pieChart, pieChartCl, pieChartLegendLL, qCountTv, resultBtn,
          resultsLL, resultsNSV, reviewBtn, reviewLL, reviewRv, toolbar, totalQNoPdfExamTv,
          totalQuestionsFl);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
