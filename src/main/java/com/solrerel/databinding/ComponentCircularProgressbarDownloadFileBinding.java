/*
 * Wraps a layout whose root is a ConstraintLayout with no required children, so binding checks
 * only the root and exposes it twice: through getRoot and as cl.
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

public final class ComponentCircularProgressbarDownloadFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  private ComponentCircularProgressbarDownloadFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl) {
    this.rootView = rootView;
    this.cl = cl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCircularProgressbarDownloadFileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCircularProgressbarDownloadFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout parameters, and the view is added
    // afterward; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_circular_progressbar_download_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCircularProgressbarDownloadFileBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here, and on success cl and
    // rootView are the same object.
    ConstraintLayout cl = (ConstraintLayout) rootView;

    return new ComponentCircularProgressbarDownloadFileBinding((ConstraintLayout) rootView, cl);
  }
}
