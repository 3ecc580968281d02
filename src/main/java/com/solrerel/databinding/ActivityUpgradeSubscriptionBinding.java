/*
 * Exposes the activity_upgrade_subscription layout as twelve final fields: eleven views plus a
 * nested binding for loadingView. The inflate overloads create the view tree and hand its root to
 * bind. bind searches the root's descendants for each id in a fixed order, converts the
 * loadingView child into its own binding, and builds the object only once all lookups succeed. A
 * missing view never yields a partial binding; bind throws a NullPointerException for the first id
 * it cannot find.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances come only from bind, directly or through inflate, so every field is guaranteed to
 * refer to a view found in the layout passed to bind.
 */
public final class ActivityUpgradeSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final TextView customTitleTv;

  @NonNull
  public final MaterialCardView instituteLoginCV;

  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  /**
   * This field is declared as plain View, so any widget class at this id is accepted. The typed
   * fields instead fail with ClassCastException at assignment if the view found has a different
   * class.
   */
  @NonNull
  public final View middleV;

  @NonNull
  public final ConstraintLayout parentCL;

  @NonNull
  public final LinearLayout prevNextLL;

  @NonNull
  public final Button registerBtn;

  /**
   * The binding only holds this reference; any adapter or layout manager must be attached by the
   * caller.
   */
  @NonNull
  public final RecyclerView subscriptionRv;

  @NonNull
  public final LinearLayout thirdLL;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This is private so that no caller can build a binding with views that were never checked; bind
   * is the single entry point.
   */
  private ActivityUpgradeSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomLL,
      @NonNull TextView customTitleTv, @NonNull MaterialCardView instituteLoginCV,
      @NonNull ComponentCircularProgressbarWholePageBinding loadingView, @NonNull View middleV,
      @NonNull ConstraintLayout parentCL, @NonNull LinearLayout prevNextLL,
      @NonNull Button registerBtn, @NonNull RecyclerView subscriptionRv,
      @NonNull LinearLayout thirdLL, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomLL = bottomLL;
    this.customTitleTv = customTitleTv;
    this.instituteLoginCV = instituteLoginCV;
    this.loadingView = loadingView;
    this.middleV = middleV;
    this.parentCL = parentCL;
    this.prevNextLL = prevNextLL;
    this.registerBtn = registerBtn;
    this.subscriptionRv = subscriptionRv;
    this.thirdLL = thirdLL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes are not resolved by any
    // container until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout
    // parameters here, and the explicit addView below is what attaches the root.
    View root = inflater.inflate(R.layout.activity_upgrade_subscription, parent, false);
    // If attachToParent is true while parent is null, addView is invoked on null, so callers
    // asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeSubscriptionBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.customTitleTv;
      TextView customTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customTitleTv == null) {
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
      // The child found at loadingView is converted into its wrapper immediately. Only the wrapper
      // reaches the constructor, and the raw View is dropped.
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

      id = R.id.prevNextLL;
      LinearLayout prevNextLL = ViewBindings.findChildViewById(rootView, id);
      if (prevNextLL == null) {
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

      // The root must be a ConstraintLayout. With any other root class, this cast throws
      // ClassCastException after all twelve lookups have passed.
      return new ActivityUpgradeSubscriptionBinding((ConstraintLayout) rootView, appBarLayout,
          bottomLL, customTitleTv, instituteLoginCV, binding_loadingView, middleV, parentCL,
          prevNextLL, registerBtn, subscriptionRv, thirdLL, toolbar);
    }
    // Runs only after a break. id holds the failed lookup, giving a message such as "Missing
    // required view with ID: com.solrerel:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
