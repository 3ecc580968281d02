/*
 * Wraps a layout whose root is a single Button, so there are no children to look up. The
 * one-argument inflate passes a null parent and false to the three-argument one. That overload
 * inflates the tree detached, adds it to the parent only when asked, and then hands it to bind,
 * which casts the root and wraps it.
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

public final class ComponentBtnPrimaryWidthWrapContentSomePaddingBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btn;

  private ComponentBtnPrimaryWidthWrapContentSomePaddingBinding(@NonNull Button rootView,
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
  public static ComponentBtnPrimaryWidthWrapContentSomePaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBtnPrimaryWidthWrapContentSomePaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters without
    // adding the view; attaching happens in the next step, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_btn_primary_width_wrap_content_some_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBtnPrimaryWidthWrapContentSomePaddingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than looked up, so btn and getRoot() return the same Button; a root
    // of any other type fails here with ClassCastException.
    Button btn = (Button) rootView;

    return new ComponentBtnPrimaryWidthWrapContentSomePaddingBinding((Button) rootView, btn);
  }
}
