/*
 * Binds a dialog layout rooted at a LinearLayout and exposes twelve required children: text views,
 * edit texts, two check boxes and one plain view. Instances come only from bind, either called
 * directly on an existing view or reached through an inflate overload that first creates the
 * layout. bind checks the children one at a time in a fixed order and builds the object only after
 * all of them are found. The first missing child stops the search and turns into a
 * NullPointerException whose message carries that child's resource name. No field changes after
 * construction, so one instance stays tied to the root it was bound to.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentTeacherSendNotificationToStudentsDialogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, so callers add or show the dialog content through that
   * method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final TextView descTv;

  /**
   * Typed as plain View, so bind accepts any view class at this id; no text or input methods are
   * available on it.
   */
  @NonNull
  public final View dividerV;

  @NonNull
  public final TextView eDTv;

  @NonNull
  public final EditText eDateEt;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final CheckBox parentsCb;

  @NonNull
  public final CheckBox studentsCb;

  @NonNull
  public final EditText titleEt;

  @NonNull
  public final TextView titleTv;

  /**
   * Private constructor; bind is the only caller and passes views it has already checked for null.
   */
  private ComponentTeacherSendNotificationToStudentsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull EditText descEt, @NonNull TextView descTv,
      @NonNull View dividerV, @NonNull TextView eDTv, @NonNull EditText eDateEt,
      @NonNull TextView headerTv, @NonNull TextView okTv, @NonNull CheckBox parentsCb,
      @NonNull CheckBox studentsCb, @NonNull EditText titleEt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.descEt = descEt;
    this.descTv = descTv;
    this.dividerV = dividerV;
    this.eDTv = eDTv;
    this.eDateEt = eDateEt;
    this.headerTv = headerTv;
    this.okTv = okTv;
    this.parentsCb = parentsCb;
    this.studentsCb = studentsCb;
    this.titleEt = titleEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTeacherSendNotificationToStudentsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, so the returned root stands alone
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTeacherSendNotificationToStudentsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself, not the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.component_teacher_send_notification_to_students_dialog, parent, false);
    // attachToParent true with a null parent makes addView run on null and throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTeacherSendNotificationToStudentsDialogBinding bind(
      @NonNull View rootView) {
    // A missing child view breaks out to the error below, with id naming it.
    int id;
    // A labeled block lets each failed lookup jump straight to the error path with id still naming
    // the view that was not found.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.descEt;
      EditText descEt = ViewBindings.findChildViewById(rootView, id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.dividerV;
      View dividerV = ViewBindings.findChildViewById(rootView, id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.eDTv;
      TextView eDTv = ViewBindings.findChildViewById(rootView, id);
      if (eDTv == null) {
        break missingId;
      }

      id = R.id.eDateEt;
      EditText eDateEt = ViewBindings.findChildViewById(rootView, id);
      if (eDateEt == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      // If every view up to headerTv exists but okTv does not, id equals R.id.okTv when the break
      // runs, so the message names okTv and none of the later views are looked up.
      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.parentsCb;
      CheckBox parentsCb = ViewBindings.findChildViewById(rootView, id);
      if (parentsCb == null) {
        break missingId;
      }

      id = R.id.studentsCb;
      CheckBox studentsCb = ViewBindings.findChildViewById(rootView, id);
      if (studentsCb == null) {
        break missingId;
      }

      id = R.id.titleEt;
      EditText titleEt = ViewBindings.findChildViewById(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException even though every child was found.
      return new ComponentTeacherSendNotificationToStudentsDialogBinding((LinearLayout) rootView,
          cancelTv, descEt, descTv, dividerV, eDTv, eDateEt, headerTv, okTv, parentsCb, studentsCb,
          titleEt, titleTv);
    }
    // getResourceName turns the numeric id into its resource name so the error message stays
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
