/*
 * Wraps one inflated list-item card and keeps typed references to eight TextViews, a LinearLayout
 * and the root card. Both inflate methods end in bind, which can also take a root inflated
 * elsewhere. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first absent id, so a returned instance never has a null field. firstCV is not a
 * child: it is the root itself.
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

public final class ComponentStudentNewExamsListItemViewBinding implements ViewBinding {
  /**
   * Same reference as firstCV; getRoot returns it for placing the card in a list or parent.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView byTv;

  @NonNull
  public final TextView downloadStatusTv;

  @NonNull
  public final TextView eDateTimeTv;

  @NonNull
  public final TextView examNameTv;

  /**
   * Filled by casting the root, not by a lookup, so firstCV == getRoot().
   */
  @NonNull
  public final MaterialCardView firstCV;

  @NonNull
  public final TextView offlineTv;

  @NonNull
  public final TextView onlineTv;

  /**
   * Its layout element must carry this id and be a LinearLayout; a different view type fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView sDateTimeTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so only bind creates instances, after every lookup succeeded.
   */
  private ComponentStudentNewExamsListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView byTv, @NonNull TextView downloadStatusTv, @NonNull TextView eDateTimeTv,
      @NonNull TextView examNameTv, @NonNull MaterialCardView firstCV, @NonNull TextView offlineTv,
      @NonNull TextView onlineTv, @NonNull LinearLayout parentLL, @NonNull TextView sDateTimeTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.byTv = byTv;
    this.downloadStatusTv = downloadStatusTv;
    this.eDateTimeTv = eDateTimeTv;
    this.examNameTv = examNameTv;
    this.firstCV = firstCV;
    this.offlineTv = offlineTv;
    this.onlineTv = onlineTv;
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
  public static ComponentStudentNewExamsListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentNewExamsListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.component_student_new_exams_list_item_view, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentNewExamsListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks here with id left on the failing id, so control skips the return
    // and reaches the throw. With both byTv and typeTv absent, the message names only byTv.
    missingId: {
      id = R.id.byTv;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      TextView byTv = ViewBindings.findChildViewById(rootView, id);
      if (byTv == null) {
        break missingId;
      }

      id = R.id.downloadStatusTv;
      TextView downloadStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusTv == null) {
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

      // Sits between lookups but sets no id; a root that is not a MaterialCardView throws
      // ClassCastException here, after byTv through examNameTv were found.
      MaterialCardView firstCV = (MaterialCardView) rootView;

      id = R.id.offlineTv;
      TextView offlineTv = ViewBindings.findChildViewById(rootView, id);
      if (offlineTv == null) {
        break missingId;
      }

      id = R.id.onlineTv;
      TextView onlineTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineTv == null) {
        break missingId;
      }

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

      // The root is cast a second time for the private root field.
      return new ComponentStudentNewExamsListItemViewBinding((MaterialCardView) rootView, byTv,
          downloadStatusTv, eDateTimeTv, examNameTv, firstCV, offlineTv, onlineTv, parentLL,
          sDateTimeTv, typeTv);
    }
    // id is the last id tried, e.g. "Missing required view with ID: com.solrerel:id/typeTv".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller gets a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
