/*
 * Wraps a layout whose root, a ConstraintLayout, is also the only exposed view, so bind needs no
 * child lookups and just wraps the root that inflate produced.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrerel.R;

public final class ComponentTvNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed as a named public field.
   */
  @NonNull
  public final ConstraintLayout cL;

  private ComponentTvNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cL) {
    this.rootView = rootView;
    this.cL = cL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTvNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTvNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_tv_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTvNoDataBinding bind(@NonNull View rootView) {
    // This explicit check fails fast with a message naming the parameter, since no lookup touches
    // rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout cL = (ConstraintLayout) rootView;

    return new ComponentTvNoDataBinding((ConstraintLayout) rootView, cL);
  }
}
