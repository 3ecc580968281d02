/*
 * Holds the views of an announcement detail layout under a LinearLayout root: title, created-date
 * and expiry-date texts, a WebView and an ok text. inflate creates the layout and passes it to
 * bind. bind looks up the five children in a fixed order and stops at the first one missing. It
 * then throws with that child's resource name, or else returns a holder whose final fields are all
 * non-null.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentLayoutAnnouncementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createdDateTv;

  @NonNull
  public final TextView expiryDateTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView wv;

  private ComponentLayoutAnnouncementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createdDateTv, @NonNull TextView expiryDateTv, @NonNull TextView okTv,
      @NonNull TextView titleTv, @NonNull WebView wv) {
    this.rootView = rootView;
    this.createdDateTv = createdDateTv;
    this.expiryDateTv = expiryDateTv;
    this.okTv = okTv;
    this.titleTv = titleTv;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutAnnouncementDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutAnnouncementDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent with false supplies layout params while returning the inflated LinearLayout
    // itself. Adding it afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_layout_announcement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutAnnouncementDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
// Each lookup first stores its id in id, so a break reports exactly the child that failed. For
// example, with createdDateTv, expiryDateTv and okTv present but titleTv absent, the message names
// titleTv and wv is never searched.
missingId: {
      id = R.id.createdDateTv;
      TextView createdDateTv = ViewBindings.findChildViewById(rootView, id);
      if (createdDateTv == null) {
        break missingId;
      }

      id = R.id.expiryDateTv;
      TextView expiryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTv == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // This line is reached only when all five children were found. The root must be a
      // LinearLayout for this cast.
      return new ComponentLayoutAnnouncementDetailBinding((LinearLayout) rootView, createdDateTv,
          expiryDateTv, okTv, titleTv, wv);
    }
    // The missing child's id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
