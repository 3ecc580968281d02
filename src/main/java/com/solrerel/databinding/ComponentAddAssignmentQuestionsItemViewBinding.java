/*
 * Binds a layout with a LinearLayout root to two typed child views, a CheckBox and a WebView. The
 * inflate overloads pass the inflated root to bind, which looks both views up by id. The private
 * constructor is called only after both are found, so neither field can be null.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentAddAssignmentQuestionsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final WebView wv;

  private ComponentAddAssignmentQuestionsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cb, @NonNull WebView wv) {
    this.rootView = rootView;
    this.cb = cb;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAddAssignmentQuestionsItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAddAssignmentQuestionsItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the LinearLayout root rather than parent. Attaching happens afterwards only
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.component_add_assignment_questions_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAddAssignmentQuestionsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cb is checked first, so if both views are absent the message names cb.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // A root of another type than LinearLayout throws ClassCastException here.
      return new ComponentAddAssignmentQuestionsItemViewBinding((LinearLayout) rootView, cb, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
