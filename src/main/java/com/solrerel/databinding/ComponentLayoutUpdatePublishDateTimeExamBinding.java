/*
 * Gives typed access to a LinearLayout holding two EditTexts, an inner LinearLayout and a submit
 * Button. Both inflate overloads finish in bind, which requires all four children in field order
 * before calling the private constructor. The first missing id ends bind with an exception that
 * names it, so a returned instance never has an unset field. The binding holds the views and adds
 * no input handling to the text fields.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentLayoutUpdatePublishDateTimeExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText pDateEt;

  @NonNull
  public final EditText pTimeEt;

  /**
   * A nested LinearLayout with its own id, separate from the root, which is reached through
   * getRoot().
   */
  @NonNull
  public final LinearLayout publishResultDateLL;

  @NonNull
  public final Button submitBtn;

  /**
   * Private, so callers obtain instances only through bind.
   */
  private ComponentLayoutUpdatePublishDateTimeExamBinding(@NonNull LinearLayout rootView,
      @NonNull EditText pDateEt, @NonNull EditText pTimeEt,
      @NonNull LinearLayout publishResultDateLL, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.pDateEt = pDateEt;
    this.pTimeEt = pTimeEt;
    this.publishResultDateLL = publishResultDateLL;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutUpdatePublishDateTimeExamBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutUpdatePublishDateTimeExamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout params, leaving the addView below to
    // attach; a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.component_layout_update_publish_date_time_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutUpdatePublishDateTimeExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id set to it. Example: if pDateEt and pTimeEt are
    // found but publishResultDateLL is absent, id is R.id.publishResultDateLL and submitBtn is
    // never searched.
    missingId: {
      id = R.id.pDateEt;
      EditText pDateEt = ViewBindings.findChildViewById(rootView, id);
      if (pDateEt == null) {
        break missingId;
      }

      id = R.id.pTimeEt;
      EditText pTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (pTimeEt == null) {
        break missingId;
      }

      id = R.id.publishResultDateLL;
      LinearLayout publishResultDateLL = ViewBindings.findChildViewById(rootView, id);
      if (publishResultDateLL == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ComponentLayoutUpdatePublishDateTimeExamBinding((LinearLayout) rootView, pDateEt,
          pTimeEt, publishResultDateLL, submitBtn);
    }
    // Converts id to a package:type/entry name, for example one ending in id/submitBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
