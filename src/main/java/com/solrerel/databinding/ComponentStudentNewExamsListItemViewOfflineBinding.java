/*
 * Wraps one inflated list-item card and keeps typed references to six TextViews plus the root
 * card, exposed both as getRoot() and as firstCV. The inflate methods create the layout and hand
 * its root to bind. bind finds each TextView by id in a fixed order and throws a
 * NullPointerException naming the first missing id, so a returned instance has all fields
 * non-null.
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

public final class ComponentStudentNewExamsListItemViewOfflineBinding implements ViewBinding {
  /**
   * Same object as firstCV; getRoot exposes it for adding the card to a parent.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView byTv;

  @NonNull
  public final TextView eDateTimeTv;

  @NonNull
  public final TextView examNameTv;

  /**
   * Set from the root itself by a cast, not from a child lookup.
   */
  @NonNull
  public final MaterialCardView firstCV;

  @NonNull
  public final TextView offlineTv;

  @NonNull
  public final TextView sDateTimeTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private; bind is the only caller, and only once all views are found.
   */
  private ComponentStudentNewExamsListItemViewOfflineBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView byTv, @NonNull TextView eDateTimeTv, @NonNull TextView examNameTv,
      @NonNull MaterialCardView firstCV, @NonNull TextView offlineTv, @NonNull TextView sDateTimeTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.byTv = byTv;
    this.eDateTimeTv = eDateTimeTv;
    this.examNameTv = examNameTv;
    this.firstCV = firstCV;
    this.offlineTv = offlineTv;
    this.sDateTimeTv = sDateTimeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentNewExamsListItemViewOfflineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container turns the root's layout attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentNewExamsListItemViewOfflineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, which bind needs; the parent
    // otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.component_student_new_exams_list_item_view_offline, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentNewExamsListItemViewOfflineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup control leaves this block with id still on the failed id and skips the
    // return. Lookup order decides the report: with examNameTv and typeTv both absent, examNameTv
    // is named.
    missingId: {
      id = R.id.byTv;
      // findChildViewById walks the root's descendants and returns null if none has this id.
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

      // A cast, not a lookup, so it sets no id; a root of another type throws ClassCastException
      // here rather than the missing-view error.
      MaterialCardView firstCV = (MaterialCardView) rootView;

      id = R.id.offlineTv;
      TextView offlineTv = ViewBindings.findChildViewById(rootView, id);
      if (offlineTv == null) {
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

      // The root is cast once more for the private root field.
      return new ComponentStudentNewExamsListItemViewOfflineBinding((MaterialCardView) rootView,
          byTv, eDateTimeTv, examNameTv, firstCV, offlineTv, sDateTimeTv, typeTv);
    }
    // getResourceName gives "package:type/entry", e.g. "com.solrerel:id/offlineTv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps any caller from receiving a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
