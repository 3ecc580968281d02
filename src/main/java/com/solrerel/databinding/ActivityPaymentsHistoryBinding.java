/*
 * Binds the activity_payments_history layout to typed references for its 23 identified child
 * views. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * child by id in a fixed order, and the first missing one ends binding with an exception. The
 * child under the loadingView id is a nested layout. It is bound through
 * ComponentCircularProgressbarWholePageBinding, so the field holds that binding rather than a raw
 * view. getRoot returns the inflated root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

/**
 * Callers can only obtain instances through bind, because the constructor is private, so every
 * public field refers to a view that was found when binding ran.
 */
public final class ActivityPaymentsHistoryBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind casts whatever root it receives to
   * ConstraintLayout, so inflating or binding a tree whose root has another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView currSubFDateTv;

  @NonNull
  public final TextView currSubFDateTvF;

  @NonNull
  public final MaterialCardView currentSubCv;

  @NonNull
  public final TextView currentSubToDateTv;

  @NonNull
  public final TextView currentSubToDateTvF;

  @NonNull
  public final TextView customTitleTv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView detailsTvF;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flF;

  @NonNull
  public final MaterialCardView futureSubCv;

  @NonNull
  public final MaterialCardView instituteLoginCV;

  /**
   * Holds a binding for the included layout, not a View; reach its inner views through this
   * object's own fields, and reach the included root through its getRoot.
   */
  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever view class carries this id in the
   * layout.
   */
  @NonNull
  public final View middleV;

  @NonNull
  public final ConstraintLayout parentCL;

  @NonNull
  public final RecyclerView pastPaymentsRv;

  @NonNull
  public final TextView planTV;

  @NonNull
  public final TextView planTVF;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceTvF;

  @NonNull
  public final LinearLayout thirdLL;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes the root plus one argument per lookup in bind, 24 in all, and stores them unchanged; no
   * checks happen here because bind has already rejected any missing view.
   */
  private ActivityPaymentsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView currSubFDateTv,
      @NonNull TextView currSubFDateTvF, @NonNull MaterialCardView currentSubCv,
      @NonNull TextView currentSubToDateTv, @NonNull TextView currentSubToDateTvF,
      @NonNull TextView customTitleTv, @NonNull TextView detailsTv, @NonNull TextView detailsTvF,
      @NonNull FrameLayout fl, @NonNull FrameLayout flF, @NonNull MaterialCardView futureSubCv,
      @NonNull MaterialCardView instituteLoginCV,
      @NonNull ComponentCircularProgressbarWholePageBinding loadingView, @NonNull View middleV,
      @NonNull ConstraintLayout parentCL, @NonNull RecyclerView pastPaymentsRv,
      @NonNull TextView planTV, @NonNull TextView planTVF, @NonNull TextView priceTv,
      @NonNull TextView priceTvF, @NonNull LinearLayout thirdLL,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.currSubFDateTv = currSubFDateTv;
    this.currSubFDateTvF = currSubFDateTvF;
    this.currentSubCv = currentSubCv;
    this.currentSubToDateTv = currentSubToDateTv;
    this.currentSubToDateTvF = currentSubToDateTvF;
    this.customTitleTv = customTitleTv;
    this.detailsTv = detailsTv;
    this.detailsTvF = detailsTvF;
    this.fl = fl;
    this.flF = flF;
    this.futureSubCv = futureSubCv;
    this.instituteLoginCV = instituteLoginCV;
    this.loadingView = loadingView;
    this.middleV = middleV;
    this.parentCL = parentCL;
    this.pastPaymentsRv = pastPaymentsRv;
    this.planTV = planTV;
    this.planTVF = planTVF;
    this.priceTv = priceTv;
    this.priceTvF = priceTvF;
    this.thirdLL = thirdLL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached and has no layout
   * params derived from a parent.
   */
  @NonNull
  public static ActivityPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent, and the parent only provides layout params; attaching happens in the next step
    // if asked for.
    View root = inflater.inflate(R.layout.activity_payments_history, parent, false);
    // Asking to attach while parent is null throws NullPointerException at addView, so
    // attachToParent true requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentsHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before each lookup, so after a break it still names the view that was
    // not found; checks run in the order written, so if both appBarLayout and toolbar were
    // missing, the exception names appBarLayout and the rest are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.currSubFDateTv;
      TextView currSubFDateTv = ViewBindings.findChildViewById(rootView, id);
      if (currSubFDateTv == null) {
        break missingId;
      }

      id = R.id.currSubFDateTvF;
      TextView currSubFDateTvF = ViewBindings.findChildViewById(rootView, id);
      if (currSubFDateTvF == null) {
        break missingId;
      }

      id = R.id.currentSubCv;
      MaterialCardView currentSubCv = ViewBindings.findChildViewById(rootView, id);
      if (currentSubCv == null) {
        break missingId;
      }

      id = R.id.currentSubToDateTv;
      TextView currentSubToDateTv = ViewBindings.findChildViewById(rootView, id);
      if (currentSubToDateTv == null) {
        break missingId;
      }

      id = R.id.currentSubToDateTvF;
      TextView currentSubToDateTvF = ViewBindings.findChildViewById(rootView, id);
      if (currentSubToDateTvF == null) {
        break missingId;
      }

      id = R.id.customTitleTv;
      TextView customTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customTitleTv == null) {
        break missingId;
      }

      id = R.id.detailsTv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.detailsTvF;
      TextView detailsTvF = ViewBindings.findChildViewById(rootView, id);
      if (detailsTvF == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.flF;
      FrameLayout flF = ViewBindings.findChildViewById(rootView, id);
      if (flF == null) {
        break missingId;
      }

      id = R.id.futureSubCv;
      MaterialCardView futureSubCv = ViewBindings.findChildViewById(rootView, id);
      if (futureSubCv == null) {
        break missingId;
      }

      id = R.id.instituteLoginCV;
      MaterialCardView instituteLoginCV = ViewBindings.findChildViewById(rootView, id);
      if (instituteLoginCV == null) {
        break missingId;
      }

      // The included layout's root is found by the id given to the include, then wrapped below.
      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view; its
      // result is what the constructor stores as loadingView.
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

      id = R.id.middleV;
      View middleV = ViewBindings.findChildViewById(rootView, id);
      if (middleV == null) {
        break missingId;
      }

      id = R.id.parentCL;
      ConstraintLayout parentCL = ViewBindings.findChildViewById(rootView, id);
      if (parentCL == null) {
        break missingId;
      }

      id = R.id.pastPaymentsRv;
      RecyclerView pastPaymentsRv = ViewBindings.findChildViewById(rootView, id);
      if (pastPaymentsRv == null) {
        break missingId;
      }

      id = R.id.planTV;
      TextView planTV = ViewBindings.findChildViewById(rootView, id);
      if (planTV == null) {
        break missingId;
      }

      id = R.id.planTVF;
      TextView planTVF = ViewBindings.findChildViewById(rootView, id);
      if (planTVF == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.priceTvF;
      TextView priceTvF = ViewBindings.findChildViewById(rootView, id);
      if (priceTvF == null) {
        break missingId;
      }

      id = R.id.thirdLL;
      LinearLayout thirdLL = ViewBindings.findChildViewById(rootView, id);
      if (thirdLL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view; the raw loadingView is not passed, only
      // its wrapping binding.
      return new ActivityPaymentsHistoryBinding((ConstraintLayout) rootView, appBarLayout,
          currSubFDateTv, currSubFDateTvF, currentSubCv, currentSubToDateTv, currentSubToDateTvF,
          customTitleTv, detailsTv, detailsTvF, fl, flF, futureSubCv, instituteLoginCV,
          binding_loadingView, middleV, parentCL, pastPaymentsRv, planTV, planTVF, priceTv,
          priceTvF, thirdLL, toolbar);
    }
    // Reports the resource name, for example "com.solrerel:id/toolbar", not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
