/*
 * Wraps one inflated card layout and holds direct references to its four text views, so callers
 * can set them without searching the view tree each time. Both inflate overloads create the layout
 * and hand it to bind, and bind can also be called alone on a view inflated elsewhere. An instance
 * exists only when every required child was found.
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

public final class ComponentSearchAiTeachingPlanListItemViewBinding implements ViewBinding {
  /**
   * The object getRoot returns. bind casts the root to this type only after all four lookups
   * succeed, so a root of another type fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final TextView subjectNameTv;

  @NonNull
  public final TextView syllStrucNameTv;

  @NonNull
  public final TextView viewTv;

  private ComponentSearchAiTeachingPlanListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView lessonNameTv, @NonNull TextView subjectNameTv,
      @NonNull TextView syllStrucNameTv, @NonNull TextView viewTv) {
    this.rootView = rootView;
    this.lessonNameTv = lessonNameTv;
    this.subjectNameTv = subjectNameTv;
    this.syllStrucNameTv = syllStrucNameTv;
    this.viewTv = viewTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSearchAiTeachingPlanListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSearchAiTeachingPlanListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that suit it, and the view is
    // not attached at this point. The returned object therefore wraps the card, not the parent.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_search_ai_teaching_plan_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSearchAiTeachingPlanListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.lessonNameTv;
      TextView lessonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonNameTv == null) {
        break missingId;
      }

      id = R.id.subjectNameTv;
      TextView subjectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectNameTv == null) {
        break missingId;
      }

      id = R.id.syllStrucNameTv;
      TextView syllStrucNameTv = ViewBindings.findChildViewById(rootView, id);
      if (syllStrucNameTv == null) {
        break missingId;
      }

      id = R.id.viewTv;
      TextView viewTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTv == null) {
        break missingId;
      }

      return new ComponentSearchAiTeachingPlanListItemViewBinding((MaterialCardView) rootView,
          lessonNameTv, subjectNameTv, syllStrucNameTv, viewTv);
    }
    // Example: if lessonNameTv is found but subjectNameTv is not, id is R.id.subjectNameTv here,
    // and the message ends with its full resource name in package:id/subjectNameTv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
