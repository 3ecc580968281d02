/*
 * Binds the dialog layout rooted at a ScrollView to seven required child views held in final
 * fields: the two text-view buttons, the close button, a divider, the title text and two EditText
 * inputs. inflate builds the view tree and passes its root to bind. bind checks each child in turn
 * and only then calls the private constructor, so a built instance has no null fields.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentShowTeacherScheduleDssDialogBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot as a ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final View dividerV;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final EditText sDateEt;

  @NonNull
  public final EditText sTimeEt;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so only bind can create an instance, and only after every view has been found.
   */
  private ComponentShowTeacherScheduleDssDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView cancelTv, @NonNull ImageButton closeBtn, @NonNull View dividerV,
      @NonNull TextView okTv, @NonNull EditText sDateEt, @NonNull EditText sTimeEt,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.closeBtn = closeBtn;
    this.dividerV = dividerV;
    this.okTv = okTv;
    this.sDateEt = sDateEt;
    this.sTimeEt = sTimeEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShowTeacherScheduleDssDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShowTeacherScheduleDssDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that root is always the layout's own top view. The
    // parent is passed only so it can supply layout params.
    View root = inflater.inflate(R.layout.component_show_teacher_schedule_dss_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView; callers that pass true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShowTeacherScheduleDssDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it identifies exactly which view
    // was absent. For example, if sDateEt is missing, the loop never reaches sTimeEt and id still
    // holds R.id.sDateEt.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dividerV;
      View dividerV = ViewBindings.findChildViewById(rootView, id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.sDateEt;
      EditText sDateEt = ViewBindings.findChildViewById(rootView, id);
      if (sDateEt == null) {
        break missingId;
      }

      id = R.id.sTimeEt;
      EditText sTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (sTimeEt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must actually be a ScrollView, otherwise this cast throws ClassCastException
      // instead of the missing-view exception.
      return new ComponentShowTeacherScheduleDssDialogBinding((ScrollView) rootView, cancelTv,
          closeBtn, dividerV, okTv, sDateEt, sTimeEt, titleTv);
    }
    // Converts the failing id into its resource name so the exception message says which view is
    // missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
