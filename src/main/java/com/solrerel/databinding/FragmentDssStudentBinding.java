/*
 * Wraps the fragment_dss_student layout so callers get its root LinearLayout and two included card
 * layouts as typed final fields. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each card by id, wraps it in its own card binding, and only then calls the private
 * constructor. bind can also be called directly on a view that is already inflated.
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

public final class FragmentDssStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding createDss;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding dssList;

  private FragmentDssStudentBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding createDss,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding dssList) {
    this.rootView = rootView;
    this.createDss = createDss;
    this.dssList = dssList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDssStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDssStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters. The inflater never attaches
    // the view; it is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dss_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDssStudentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.createDss;
      View createDss = ViewBindings.findChildViewById(rootView, id);
      if (createDss == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it gets its own binding. That nested
      // bind may throw on its own missing views before dssList is looked up.
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_createDss = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(createDss);

      id = R.id.dssList;
      View dssList = ViewBindings.findChildViewById(rootView, id);
      if (dssList == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_dssList = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(dssList);

      // The cast assumes the layout's root is a LinearLayout.
      return new FragmentDssStudentBinding((LinearLayout) rootView, binding_createDss,
          binding_dssList);
    }
    // id still holds the lookup that failed, so the message names the first missing view as
    // package:id/name. If createDss is absent, dssList is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
