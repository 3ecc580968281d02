/*
 * Wraps the fragment_dpp_menu layout so callers get its root LinearLayout and two included card
 * layouts as typed final fields, with no repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by id, wraps it in its own card binding, and
 * only then calls the private constructor. bind can also be called directly on a view that is
 * already inflated.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentDppMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding manualDPP;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding randomDPP;

  private FragmentDppMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding manualDPP,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding randomDPP) {
    this.rootView = rootView;
    this.manualDPP = manualDPP;
    this.randomDPP = randomDPP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDppMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDppMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters. The inflater never attaches
    // the view; it is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dpp_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDppMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.manualDPP;
      View manualDPP = ViewBindings.findChildViewById(rootView, id);
      if (manualDPP == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it gets its own binding, whose fields
      // reach the card's inner views.
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_manualDPP = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(manualDPP);

      id = R.id.randomDPP;
      View randomDPP = ViewBindings.findChildViewById(rootView, id);
      if (randomDPP == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_randomDPP = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(randomDPP);

      // The cast assumes the layout's root is a LinearLayout.
      return new FragmentDppMenuBinding((LinearLayout) rootView, binding_manualDPP, binding_randomDPP);
    }
    // id still holds the lookup that failed, so the message names the first missing view as
    // package:id/name. No later views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
