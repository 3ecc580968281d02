/*
 * Binds the DSS reject reason dialog layout: a title, an editable reason field, and ok and cancel
 * text views, all held in final fields. The inflate methods create the layout and delegate to
 * bind, which checks each required id in turn and throws naming the first absent view. Callers
 * read the typed reason field directly instead of searching the view tree.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentShowDssRejectReasonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView okTv;

  /**
   * EditText rather than TextView, so callers can read and change the text the user types as the
   * reason.
   */
  @NonNull
  public final EditText reasonEt;

  @NonNull
  public final TextView titleTv;

  private ComponentShowDssRejectReasonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView okTv, @NonNull EditText reasonEt,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.okTv = okTv;
    this.reasonEt = reasonEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShowDssRejectReasonDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached. It joins parent through addView only when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static ComponentShowDssRejectReasonDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_show_dss_reject_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShowDssRejectReasonDialogBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.reasonEt;
      // The found view must actually be an EditText. A TextView with this id would pass the null
      // check only to fail with ClassCastException on this assignment.
      EditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of another view type throws
      // ClassCastException after all four children were found.
      return new ComponentShowDssRejectReasonDialogBinding((LinearLayout) rootView, cancelTv, okTv,
          reasonEt, titleTv);
    }
    // id is the one assigned just before the failing check, e.g. cancelTv and okTv found but
    // reasonEt absent yields a message naming reasonEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
