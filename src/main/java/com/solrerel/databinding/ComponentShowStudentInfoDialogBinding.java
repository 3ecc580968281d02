/*
 * Binds the student info dialog layout: six text views for email, phone number, status, title,
 * update time and an ok action, held in final fields. Inflation always goes through bind. bind
 * resolves every view by id in a fixed order and throws on the first one absent. Once bound,
 * callers can set each field's text without searching the view tree again.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentShowStudentInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView okTv;

  /**
   * Unlike its siblings this field name has no Tv suffix, but it is looked up by its own id and
   * typed as a TextView like the rest.
   */
  @NonNull
  public final TextView phoneNo;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updatedAtTv;

  private ComponentShowStudentInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailTv, @NonNull TextView okTv, @NonNull TextView phoneNo,
      @NonNull TextView statusTv, @NonNull TextView titleTv, @NonNull TextView updatedAtTv) {
    this.rootView = rootView;
    this.emailTv = emailTv;
    this.okTv = okTv;
    this.phoneNo = phoneNo;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
    this.updatedAtTv = updatedAtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShowStudentInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false, and parent only informs layout parameters. A true
   * attachToParent adds the root via addView and requires parent to be non-null.
   */
  @NonNull
  public static ComponentShowStudentInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_show_student_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShowStudentInfoDialogBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the id of the first view that was not found.
    int id;
    // Lookup order is emailTv, okTv, phoneNo, statusTv, titleTv, updatedAtTv. If both phoneNo and
    // updatedAtTv are absent, the error names phoneNo.
    missingId: {
      id = R.id.emailTv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.phoneNo;
      TextView phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.updatedAtTv;
      // Last lookup; reaching the return below means all six views were found.
      TextView updatedAtTv = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, the type getRoot
      // promises.
      return new ComponentShowStudentInfoDialogBinding((LinearLayout) rootView, emailTv, okTv,
          phoneNo, statusTv, titleTv, updatedAtTv);
    }
    // id holds the value set just before the failed check, so the resource name in the message
    // matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
