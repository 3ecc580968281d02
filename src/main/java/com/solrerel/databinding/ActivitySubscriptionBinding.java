/*
 * Binds the subscription screen layout into typed, non-null view references. The inflate methods
 * build the layout and then call bind, which looks up each required id in order, stops at the
 * first missing one and throws a NullPointerException naming it. The spinnerC view is wrapped in
 * its own binding, and the root is cast to ConstraintLayout.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solrerel.R;

/**
 * Instances come only from bind, so every field is non-null once an object exists.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftCirleIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightCirleIv;

  /**
   * Binding of the included dropdown layout, built in bind from the view with id spinnerC.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding spinnerC;

  @NonNull
  public final Button subBtn;

  @NonNull
  public final LinearLayout subBtnLL;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind calls it, after all lookups have succeeded.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftCirleIv, @NonNull RecyclerView recyclerView,
      @NonNull ImageView rightCirleIv, @NonNull ComponentSpinnerDropdownBinding spinnerC,
      @NonNull Button subBtn, @NonNull LinearLayout subBtnLL, @NonNull LinearLayout titleLL,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.leftCirleIv = leftCirleIv;
    this.recyclerView = recyclerView;
    this.rightCirleIv = rightCirleIv;
    this.spinnerC = spinnerC;
    this.subBtn = subBtn;
    this.subBtnLL = subBtnLL;
    this.titleLL = titleLL;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching, when requested, happens through addView on the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id naming the failing resource, which the
    // code after the block reports.
    missingId: {
      // The resource ids here are snake_case while the fields are camelCase, so a renamed id in
      // the layout must match the R.id name used in these lookups.
      id = R.id.left_cirle_iv;
      ImageView leftCirleIv = ViewBindings.findChildViewById(rootView, id);
      if (leftCirleIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_cirle_iv;
      ImageView rightCirleIv = ViewBindings.findChildViewById(rootView, id);
      if (rightCirleIv == null) {
        break missingId;
      }

      id = R.id.spinnerC;
      // Fetched as a plain View so it can be wrapped by its own binding class below.
      View spinnerC = ViewBindings.findChildViewById(rootView, id);
      if (spinnerC == null) {
        break missingId;
      }
      // An exception from this nested bind leaves this method before subBtn and later ids are
      // checked.
      ComponentSpinnerDropdownBinding binding_spinnerC = ComponentSpinnerDropdownBinding.bind(spinnerC);

      id = R.id.subBtn;
      Button subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      id = R.id.subBtnLL;
      LinearLayout subBtnLL = ViewBindings.findChildViewById(rootView, id);
      if (subBtnLL == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a ConstraintLayout fails this
      // cast with a ClassCastException.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, leftCirleIv, recyclerView,
          rightCirleIv, binding_spinnerC, subBtn, subBtnLL, titleLL, viewPager);
    }
    // Converts the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
