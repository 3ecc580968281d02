/*
 * Binds the teacher-side PDF exam list item: a MaterialCardView root, an included bottom-menu
 * layout wrapped in its own binding, four TextViews and a LinearLayout. inflate hands the new tree
 * to bind, which resolves children in field order. The included view is bound through
 * ComponentBottomIconsForListItemViewCountOneBinding.bind before the remaining lookups, and the
 * root card is reused as firstCV rather than searched for. A missing id stops bind with a
 * NullPointerException naming that id.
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

public final class ComponentPdfExamListItemTeacherBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Nested binding for the included layout; its views are reached through this object, not through
   * lookups on the root.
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
   * Holds the same card object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final MaterialCardView firstCV;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView sDateTimeTv;

  private ComponentPdfExamListItemTeacherBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuV,
      @NonNull TextView byTv, @NonNull TextView eDateTimeTv, @NonNull TextView examNameTv,
      @NonNull MaterialCardView firstCV, @NonNull LinearLayout parentLL,
      @NonNull TextView sDateTimeTv) {
    this.rootView = rootView;
    this.bottomMenuV = bottomMenuV;
    this.byTv = byTv;
    this.eDateTimeTv = eDateTimeTv;
    this.examNameTv = examNameTv;
    this.firstCV = firstCV;
    this.parentLL = parentLL;
    this.sDateTimeTv = sDateTimeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPdfExamListItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; without a parent the card's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPdfExamListItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_pdf_exam_list_item_teacher, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPdfExamListItemTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomMenuV;
      // Looked up as a plain View because only the nested binding's bind needs its concrete type.
      View bottomMenuV = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuV == null) {
        break missingId;
      }
      // Whatever the nested bind throws propagates from here directly, before byTv and the rest
      // are searched, and is not turned into the missingId message below.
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

      // The root card is taken as firstCV without a search, so firstCV and getRoot() return the
      // same object; a root that is not a MaterialCardView throws ClassCastException here.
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

      return new ComponentPdfExamListItemTeacherBinding((MaterialCardView) rootView,
          bottomMenuVBinding, byTv, eDateTimeTv, examNameTv, firstCV, parentLL, sDateTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
