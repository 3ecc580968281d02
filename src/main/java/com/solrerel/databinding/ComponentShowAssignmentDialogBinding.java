/*
 * Binds the assignment dialog layout, whose LinearLayout root holds a divider view and three
 * labels. Every inflate path ends in bind. bind resolves the divider, then textTv, viewExamTv and
 * viewPdfTv by id. It returns the holder when all four exist and otherwise throws, naming the
 * first id it failed to find.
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

public final class ComponentShowAssignmentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View because bind looks it up with no widget type, so any view class under id
   * dividerV satisfies the lookup.
   */
  @NonNull
  public final View dividerV;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView viewExamTv;

  @NonNull
  public final TextView viewPdfTv;

  private ComponentShowAssignmentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerV, @NonNull TextView textTv, @NonNull TextView viewExamTv,
      @NonNull TextView viewPdfTv) {
    this.rootView = rootView;
    this.dividerV = dividerV;
    this.textTv = textTv;
    this.viewExamTv = viewExamTv;
    this.viewPdfTv = viewPdfTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShowAssignmentDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShowAssignmentDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the attachToParent flag alone decides whether the root is then added to
    // parent.
    View root = inflater.inflate(R.layout.component_show_assignment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShowAssignmentDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Example: if dividerV and textTv resolve but viewExamTv
    // does not, the break leaves id equal to R.id.viewExamTv and the error names that view.
    missingId: {
      id = R.id.dividerV;
      View dividerV = ViewBindings.findChildViewById(rootView, id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.textTv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.viewExamTv;
      TextView viewExamTv = ViewBindings.findChildViewById(rootView, id);
      if (viewExamTv == null) {
        break missingId;
      }

      id = R.id.viewPdfTv;
      TextView viewPdfTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPdfTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails this cast even after all children
      // were found.
      return new ComponentShowAssignmentDialogBinding((LinearLayout) rootView, dividerV, textTv,
          viewExamTv, viewPdfTv);
    }
    // Reached only after a break, so the message always names exactly one missing view: the
    // earliest in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
