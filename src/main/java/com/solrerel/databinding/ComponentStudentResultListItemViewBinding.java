/*
 * Binds one student result list item card, giving callers direct fields for the exam name, type,
 * author and start/end date-time texts, plus a nested one-icon bottom menu. inflate builds the
 * tree and delegates to bind, which looks up each required child by ID and throws on the first one
 * absent. firstCV is not looked up at all: it is the root card itself, so firstCV and getRoot()
 * return the same object.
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

public final class ComponentStudentResultListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuV;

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

  @NonNull
  public final TextView typeTv;

  private ComponentStudentResultListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuV,
      @NonNull TextView byTv, @NonNull TextView eDateTimeTv, @NonNull TextView examNameTv,
      @NonNull MaterialCardView firstCV, @NonNull TextView sDateTimeTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.bottomMenuV = bottomMenuV;
    this.byTv = byTv;
    this.eDateTimeTv = eDateTimeTv;
    this.examNameTv = examNameTv;
    this.firstCV = firstCV;
    this.sDateTimeTv = sDateTimeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentResultListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the card has no layout parameters until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentResultListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; the manual addView below does the
    // attaching. That way bind always receives the card root rather than the parent.
    View root = inflater.inflate(R.layout.component_student_result_list_item_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentResultListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that was not found.
    // Lookups run in the order bottomMenuV, byTv, eDateTimeTv, examNameTv, sDateTimeTv, typeTv.
    missingId: {
      id = R.id.bottomMenuV;
      View bottomMenuV = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuV == null) {
        break missingId;
      }
      // Wrapping the menu here means a failure inside its binding is raised before any text view
      // is checked.
      ComponentBottomIconsForListItemViewCountOneBinding binding_bottomMenuV = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuV);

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

      // The root doubles as firstCV, so no lookup or null check is needed. id is not updated at
      // this point, which is harmless because nothing here can break.
      MaterialCardView firstCV = (MaterialCardView) rootView;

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

      return new ComponentStudentResultListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuV, byTv, eDateTimeTv, examNameTv, firstCV, sDateTimeTv, typeTv);
    }
    // The resource name of the missing ID is built into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
