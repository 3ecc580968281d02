/*
 * Inflates spinner_item_layout_for_syl_struc, a layout whose root is a single TextView, and stores
 * that view both as the root and in tv. bind performs no child lookups, so it succeeds for any
 * non-null TextView.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerel.R;

public final class SpinnerItemLayoutForSylStrucBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private SpinnerItemLayoutForSylStrucBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemLayoutForSylStrucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemLayoutForSylStrucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the TextView itself rather than parent, which bind
    // relies on. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_item_layout_for_syl_struc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemLayoutForSylStrucBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv and rootView refer to one view instance.
    TextView tv = (TextView) rootView;
    return new SpinnerItemLayoutForSylStrucBinding((TextView) rootView, tv);
  }
}
