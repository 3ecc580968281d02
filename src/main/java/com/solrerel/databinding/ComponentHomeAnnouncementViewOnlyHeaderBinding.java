/*
 * Inflates component_home_announcement_view_only_header, or wraps an existing tree, and holds its
 * FrameLayout root, the same root as fl, and two TextView children. bind casts the root, then
 * searches notiCounterTv and tv in turn. It returns a holder when both exist, or throws naming the
 * first absent id.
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

public final class ComponentHomeAnnouncementViewOnlyHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares its object with rootView; bind passes the one cast result for both.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView notiCounterTv;

  @NonNull
  public final TextView tv;

  /**
   * Private, so instances only come from bind, after both lookups have returned views.
   */
  private ComponentHomeAnnouncementViewOnlyHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fl, @NonNull TextView notiCounterTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.fl = fl;
    this.notiCounterTv = notiCounterTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentHomeAnnouncementViewOnlyHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentHomeAnnouncementViewOnlyHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a true attachToParent then requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.component_home_announcement_view_only_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentHomeAnnouncementViewOnlyHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break keeps id on the failing lookup; with both children absent, notiCounterTv is
    // reported because it is searched first.
    missingId: {
      // Runs before the searches, so a root that is not a FrameLayout fails with
      // ClassCastException rather than a missing-id error.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.notiCounterTv;
      TextView notiCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (notiCounterTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ComponentHomeAnnouncementViewOnlyHeaderBinding((FrameLayout) rootView, fl,
          notiCounterTv, tv);
    }
    // The numeric id is resolved to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
