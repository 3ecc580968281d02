/*
 * Gives typed, non-null access to the views of the renew-subscription layout so callers avoid
 * repeated id lookups. An instance comes either from an inflate overload, which inflates the
 * layout and hands its root to bind, or from calling bind directly on a view already inflated from
 * that layout. bind looks up every required child id in a fixed order. It then either returns a
 * binding that holds all of them or throws an exception naming the first id it could not find. Two
 * entries, classSpinner and loadingView, are held as bindings for included layouts rather than as
 * plain views, and every field is final and set once by the private constructor.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds only view references: it keeps no listeners or other state, and the only layout inflation
 * happens in the static inflate methods.
 */
public final class ActivityRenewSubscriptionBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot; bind fills it by
   * casting the passed view to ConstraintLayout, so the root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomLL;

  /**
   * Binding for the included spinner layout, made by passing the found child view to that class's
   * bind; its inner views are reached through this object.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding classSpinner;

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
  public final LinearLayout gradeLL;

  @NonNull
  public final MaterialCardView instituteLoginCV;

  /**
   * Binding for the included progress layout, built the same way as classSpinner from the child
   * view found under the loadingView id.
   */
  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  @NonNull
  public final View middleV;

  @NonNull
  public final ConstraintLayout parentCL;

  @NonNull
  public final TextView planTV;

  @NonNull
  public final TextView planTVF;

  @NonNull
  public final LinearLayout prevNextLL;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceTvF;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final RecyclerView subscriptionRv;

  @NonNull
  public final LinearLayout thirdLL;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup succeeded; the constructor just stores references.
   */
  private ActivityRenewSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomLL,
      @NonNull ComponentSpinnerDropdownBinding classSpinner, @NonNull TextView currSubFDateTv,
      @NonNull TextView currSubFDateTvF, @NonNull MaterialCardView currentSubCv,
      @NonNull TextView currentSubToDateTv, @NonNull TextView currentSubToDateTvF,
      @NonNull TextView customTitleTv, @NonNull TextView detailsTv, @NonNull TextView detailsTvF,
      @NonNull FrameLayout fl, @NonNull FrameLayout flF, @NonNull MaterialCardView futureSubCv,
      @NonNull LinearLayout gradeLL, @NonNull MaterialCardView instituteLoginCV,
      @NonNull ComponentCircularProgressbarWholePageBinding loadingView, @NonNull View middleV,
      @NonNull ConstraintLayout parentCL, @NonNull TextView planTV, @NonNull TextView planTVF,
      @NonNull LinearLayout prevNextLL, @NonNull TextView priceTv, @NonNull TextView priceTvF,
      @NonNull Button registerBtn, @NonNull RecyclerView subscriptionRv,
      @NonNull LinearLayout thirdLL, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomLL = bottomLL;
    this.classSpinner = classSpinner;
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
    this.gradeLL = gradeLL;
    this.instituteLoginCV = instituteLoginCV;
    this.loadingView = loadingView;
    this.middleV = middleV;
    this.parentCL = parentCL;
    this.planTV = planTV;
    this.planTVF = planTVF;
    this.prevNextLL = prevNextLL;
    this.priceTv = priceTv;
    this.priceTvF = priceTvF;
    this.registerBtn = registerBtn;
    this.subscriptionRv = subscriptionRv;
    this.thirdLL = thirdLL;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact view that bind received, so it can be set as screen content or added to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached; the
   * caller must place it.
   */
  @NonNull
  public static ActivityRenewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is always passed as false to LayoutInflater and then done by hand. This way inflate
   * returns the inflated root itself rather than the parent, while a non-null parent still
   * supplies matching layout params. When attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityRenewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_renew_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout lacking any required id fails here
    // too.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing every id below. findChildViewById
   * searches the descendants of rootView, not the view itself, and returns null when an id is
   * absent.
   */
  @NonNull
  public static ActivityRenewSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the id just found missing. The
    // labeled block lets every failed check jump to the single error path after the return.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.classSpinner;
      View classSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classSpinner == null) {
        break missingId;
      }
      // Reached only once the child exists; the nested bind then resolves that layout's own views
      // inside this subtree.
      ComponentSpinnerDropdownBinding binding_classSpinner = ComponentSpinnerDropdownBinding.bind(classSpinner);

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

      id = R.id.gradeLL;
      LinearLayout gradeLL = ViewBindings.findChildViewById(rootView, id);
      if (gradeLL == null) {
        break missingId;
      }

      id = R.id.instituteLoginCV;
      MaterialCardView instituteLoginCV = ViewBindings.findChildViewById(rootView, id);
      if (instituteLoginCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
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

      id = R.id.prevNextLL;
      LinearLayout prevNextLL = ViewBindings.findChildViewById(rootView, id);
      if (prevNextLL == null) {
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

      id = R.id.registerBtn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.subscriptionRv;
      RecyclerView subscriptionRv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRv == null) {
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

      // All lookups succeeded; the cast throws ClassCastException if the given root is not a
      // ConstraintLayout.
      return new ActivityRenewSubscriptionBinding((ConstraintLayout) rootView, appBarLayout,
          bottomLL, binding_classSpinner, currSubFDateTv, currSubFDateTvF, currentSubCv,
          currentSubToDateTv, currentSubToDateTvF, customTitleTv, detailsTv, detailsTvF, fl, flF,
          futureSubCv, gradeLL, instituteLoginCV, binding_loadingView, middleV, parentCL, planTV,
          planTVF, prevNextLL, priceTv, priceTvF, registerBtn, subscriptionRv, thirdLL, toolbar);
    }
    // Example: if appBarLayout is found but bottomLL is not, id equals R.id.bottomLL here, and the
    // message ends with its resource name in package:type/entry form, ending in id/bottomLL. Later
    // ids are never checked, so only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
