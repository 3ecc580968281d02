/*
 * Gives typed access to the component_layout_track_exam layout: two TextViews and two
 * RecyclerViews under a LinearLayout root. Both inflate overloads end in bind, which looks up the
 * four children in field order and calls the private constructor only when all four are present.
 * The binding only holds the views; it attaches no adapter or layout manager to either
 * RecyclerView.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentLayoutTrackExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView downloadCountTv;

  /**
   * Looked up under the id rv, a separate required id from rvDownload.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvDownload;

  /**
   * Private, so every instance comes from a successful bind.
   */
  private ComponentLayoutTrackExamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTv, @NonNull TextView downloadCountTv, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvDownload) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.downloadCountTv = downloadCountTv;
    this.rv = rv;
    this.rvDownload = rvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutTrackExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutTrackExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate from attaching, so parent only supplies layout params; the
    // addView below attaches, and with attachToParent true a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.component_layout_track_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutTrackExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Stops at the first miss. Example: if only rv is absent, countTv and downloadCountTv are
    // found, id becomes R.id.rv, and rvDownload is never searched.
    missingId: {
      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.downloadCountTv;
      TextView downloadCountTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadCountTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvDownload;
      RecyclerView rvDownload = ViewBindings.findChildViewById(rootView, id);
      if (rvDownload == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException.
      return new ComponentLayoutTrackExamBinding((LinearLayout) rootView, countTv, downloadCountTv,
          rv, rvDownload);
    }
    // Resolves id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
