/*
 * Inflates component_home_announcement_view, or wraps an existing tree, and holds its FrameLayout
 * root, that root again as fl, and three TextView children. bind casts the root first and searches
 * notiCounterTv, titleTv and tv in that order. It throws naming the first one not found; both
 * inflate overloads finish in bind.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentHomeAnnouncementViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from one cast.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView notiCounterTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv;

  /**
   * Private, so every instance comes out of bind with all three lookups non-null.
   */
  private ComponentHomeAnnouncementViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fl, @NonNull TextView notiCounterTv, @NonNull TextView titleTv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.fl = fl;
    this.notiCounterTv = notiCounterTv;
    this.titleTv = titleTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentHomeAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the root are dropped and the caller
    // provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentHomeAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_home_announcement_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentHomeAnnouncementViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id on the failing lookup; for example, if titleTv is absent, the message
    // names titleTv, not tv.
    missingId: {
      // Cast before any search, so a non-FrameLayout root fails with ClassCastException before any
      // id is checked.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.notiCounterTv;
      TextView notiCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (notiCounterTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ComponentHomeAnnouncementViewBinding((FrameLayout) rootView, fl, notiCounterTv,
          titleTv, tv);
    }
    // getResourceName gives the package:type/entry form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
