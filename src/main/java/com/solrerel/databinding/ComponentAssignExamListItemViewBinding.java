/*
 * Wraps the view tree of R.layout.component_assign_exam_list_item_view, a MaterialCardView holding
 * one exam-name TextView. The inflate overloads pass the built tree to bind, which finds the
 * TextView by ID, casts the root and returns the wrapper.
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

public final class ComponentAssignExamListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView examNameTv;

  private ComponentAssignExamListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView examNameTv) {
    this.rootView = rootView;
    this.examNameTv = examNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAssignExamListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAssignExamListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only shapes layout parameters. parent must not be null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.component_assign_exam_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAssignExamListItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is stored first so the exception path below can name this view if the lookup returns
      // null.
      id = R.id.examNameTv;
      TextView examNameTv = ViewBindings.findChildViewById(rootView, id);
      if (examNameTv == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; any other root type throws ClassCastException
      // here.
      return new ComponentAssignExamListItemViewBinding((MaterialCardView) rootView, examNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
