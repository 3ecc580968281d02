/*
 * Binds a layout whose root is itself a single ImageView. There are no child lookups: bind casts
 * the root and stores it twice. Both inflate overloads end in that bind.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerel.R;

public final class ComponentSelectedImagesShowListItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private ComponentSelectedImagesShowListItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSelectedImagesShowListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSelectedImagesShowListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_selected_images_show_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSelectedImagesShowListItemBinding bind(@NonNull View rootView) {
    // An explicit null check with a fixed message, since bind has no lookup block through which a
    // missing view could be reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image itself, so iv and the stored root end up as the same object; a
    // non-ImageView root throws ClassCastException here.
    ImageView iv = (ImageView) rootView;

    return new ComponentSelectedImagesShowListItemBinding((ImageView) rootView, iv);
  }
}
