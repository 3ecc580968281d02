/*
 * Binds the alert_dialog_wrong_answer layout, whose root must be a LinearLayout, to its message
 * text, OK button and title text. inflate builds the views and calls bind. bind checks the three
 * ids in order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException for the first id it cannot find.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class AlertDialogWrongAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleTextView;

  private AlertDialogWrongAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageTextView, @NonNull Button okButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogWrongAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogWrongAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only receives parent for layout parameters and never attaches. The addView
    // below does the attaching, and with attachToParent true it needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_wrong_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogWrongAnswerBinding bind(@NonNull View rootView) {
    // Each lookup writes its id into id before searching, and the first null breaks out of the
    // labeled block. For example, if okButton is absent, titleTextView is never searched and
    // okButton alone is reported.
    int id;
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This cast assumes the root view is a LinearLayout and throws ClassCastException otherwise,
      // even after all three children were found.
      return new AlertDialogWrongAnswerBinding((LinearLayout) rootView, messageTextView, okButton,
          titleTextView);
    }
    // Reached only after a break. The message carries the full resource name, e.g.
    // "com.solrerel:id/okButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
