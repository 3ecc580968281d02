/*
 * Wraps the view tree of R.layout.component_btn_primary_width_wrap_content, whose root is a single
 * Button. The inflate overloads pass the tree to bind, which casts the root and stores it both as
 * root and as btn. With no child lookups, bind has no missing-ID path.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerel.R;

public final class ComponentBtnPrimaryWidthWrapContentBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * The same Button as rootView, since bind passes one cast object for both fields.
   */
  @NonNull
  public final Button btn;

  private ComponentBtnPrimaryWidthWrapContentBinding(@NonNull Button rootView,
      @NonNull Button btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBtnPrimaryWidthWrapContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBtnPrimaryWidthWrapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only shapes layout parameters. The manual addView requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_btn_primary_width_wrap_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBtnPrimaryWidthWrapContentBinding bind(@NonNull View rootView) {
    // The only failure besides the cast below. A null root throws NullPointerException with the
    // message "rootView" before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button throws ClassCastException here.
    Button btn = (Button) rootView;

    return new ComponentBtnPrimaryWidthWrapContentBinding((Button) rootView, btn);
  }
}
