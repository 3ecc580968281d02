/*
 * Binds one offline sync-result list item: a MaterialCardView root with four TextView children
 * found by id. Both inflate overloads end in bind, which resolves every child before the private
 * constructor runs, so a returned binding never holds a null field. A layout lacking any of those
 * ids fails at bind time with a NullPointerException naming the id. The card field firstCV is the
 * root itself, not a separate child.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentStudentSyncResultsListItemViewOfflineBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as firstCV.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView byTv;

  @NonNull
  public final TextView eDateTimeTv;

  @NonNull
  public final TextView examNameTv;

  @NonNull
  public final MaterialCardView firstCV;

  @NonNull
  public final TextView sDateTimeTv;

  private ComponentStudentSyncResultsListItemViewOfflineBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView byTv, @NonNull TextView eDateTimeTv, @NonNull TextView examNameTv,
      @NonNull MaterialCardView firstCV, @NonNull TextView sDateTimeTv) {
    this.rootView = rootView;
    this.byTv = byTv;
    this.eDateTimeTv = eDateTimeTv;
    this.examNameTv = examNameTv;
    this.firstCV = firstCV;
    this.sDateTimeTv = sDateTimeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentSyncResultsListItemViewOfflineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentSyncResultsListItemViewOfflineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // which bind needs; parent is still passed so the root gets layout params suited to it. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.component_student_sync_results_list_item_view_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentSyncResultsListItemViewOfflineBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.byTv;
      TextView byTv = ViewBindings.findChildViewById(rootView, id);
      if (byTv == null) {
        break missingId;
      }

      id = R.id.eDateTimeTv;
      TextView eDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eDateTimeTv == null) {
        break missingId;
      }

      id = R.id.examNameTv;
      TextView examNameTv = ViewBindings.findChildViewById(rootView, id);
      if (examNameTv == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, so a layout whose root is not a
      // MaterialCardView throws ClassCastException at this line, not the missing-view error.
      MaterialCardView firstCV = (MaterialCardView) rootView;

      id = R.id.sDateTimeTv;
      TextView sDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sDateTimeTv == null) {
        break missingId;
      }

      return new ComponentStudentSyncResultsListItemViewOfflineBinding((MaterialCardView) rootView,
          byTv, eDateTimeTv, examNameTv, firstCV, sDateTimeTv);
    }
    // The full resource name, such as com.solrerel:id/byTv, makes the failure point at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // If several ids are missing, only the first in lookup order is reported: with eDateTimeTv and
    // sDateTimeTv both absent, the message names eDateTimeTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
