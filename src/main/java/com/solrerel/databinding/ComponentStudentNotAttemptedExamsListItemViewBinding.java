/*
 * Wraps one inflated list-item card and keeps typed references to five TextViews, a LinearLayout,
 * the root card (firstCV) and a nested bottom-menu binding. Both inflate methods end in bind,
 * which resolves each child by id in a fixed order. The first absent id aborts bind with a
 * NullPointerException naming it, so a returned instance has every field set.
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

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentStudentNotAttemptedExamsListItemViewBinding implements ViewBinding {
  /**
   * Same reference as firstCV; getRoot returns it for placing the card in a parent.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Built from the child found under its id, so the bottom menu's own views are reached through
   * it.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuV;

  @NonNull
  public final TextView byTv;

  @NonNull
  public final TextView eDateTimeTv;

  @NonNull
  public final TextView examNameTv;

  /**
   * Filled by casting the root in bind, not by looking up a child.
   */
  @NonNull
  public final MaterialCardView firstCV;

  /**
   * Must be a LinearLayout in the layout; another type fails with ClassCastException when bind
   * assigns the lookup result.
   */
  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView sDateTimeTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so instances only come from bind once every view is found.
   */
  private ComponentStudentNotAttemptedExamsListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuV,
      @NonNull TextView byTv, @NonNull TextView eDateTimeTv, @NonNull TextView examNameTv,
      @NonNull MaterialCardView firstCV, @NonNull LinearLayout parentLL,
      @NonNull TextView sDateTimeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.bottomMenuV = bottomMenuV;
    this.byTv = byTv;
    this.eDateTimeTv = eDateTimeTv;
    this.examNameTv = examNameTv;
    this.firstCV = firstCV;
    this.parentLL = parentLL;
    this.sDateTimeTv = sDateTimeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentNotAttemptedExamsListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentNotAttemptedExamsListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root instead of the parent;
    // attaching happens below.
    View root = inflater.inflate(R.layout.component_student_not_attempted_exams_list_item_view, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentNotAttemptedExamsListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup exits this block with id still on the id that failed, bypassing the return.
    // With bottomMenuV and typeTv both absent, only bottomMenuV is named, since it is checked
    // first.
    missingId: {
      id = R.id.bottomMenuV;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id.
      View bottomMenuV = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuV == null) {
        break missingId;
      }
      // The nested binding is made here, before any TextView is checked.
      ComponentBottomIconsForListItemViewCountOneBinding bottomMenuVBinding = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuV);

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

      // A cast rather than a lookup, so it sets no id; a root that is not a MaterialCardView
      // throws ClassCastException here.
      MaterialCardView firstCV = (MaterialCardView) rootView;

      id = R.id.parentLL;
      LinearLayout parentLL = ViewBindings.findChildViewById(rootView, id);
      if (parentLL == null) {
        break missingId;
      }

      id = R.id.sDateTimeTv;
      TextView sDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sDateTimeTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root is cast again for the private root field.
      return new ComponentStudentNotAttemptedExamsListItemViewBinding((MaterialCardView) rootView,
          bottomMenuVBinding, byTv, eDateTimeTv, examNameTv, firstCV, parentLL, sDateTimeTv,
          typeTv);
    }
    // Reports the first missing id, e.g. "com.solrerel:id/sDateTimeTv".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
