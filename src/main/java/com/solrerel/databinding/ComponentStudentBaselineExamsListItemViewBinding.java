/*
 * Binds a list item layout rooted at a MaterialCardView to its text views, an inner LinearLayout
 * and an included bottom-menu layout. The bottom menu is exposed as its own nested binding rather
 * than as a plain view. inflate builds the tree and passes the root to bind, which resolves
 * children in order. bind hands the included view to the nested binding's own bind and reuses the
 * root as firstCV. Construction completes only if every required child is present.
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

public final class ComponentStudentBaselineExamsListItemViewBinding implements ViewBinding {
  /**
   * The card at the top of the layout; firstCV refers to the same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding object rather than a View, so callers reach the included layout's children
   * through its fields.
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
   * Not a separate child: bind assigns the root itself to this field.
   */
  @NonNull
  public final MaterialCardView firstCV;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView sDateTimeTv;

  @NonNull
  public final TextView subTv;

  private ComponentStudentBaselineExamsListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuV,
      @NonNull TextView byTv, @NonNull TextView eDateTimeTv, @NonNull TextView examNameTv,
      @NonNull MaterialCardView firstCV, @NonNull LinearLayout parentLL,
      @NonNull TextView sDateTimeTv, @NonNull TextView subTv) {
    this.rootView = rootView;
    this.bottomMenuV = bottomMenuV;
    this.byTv = byTv;
    this.eDateTimeTv = eDateTimeTv;
    this.examNameTv = examNameTv;
    this.firstCV = firstCV;
    this.parentLL = parentLL;
    this.sDateTimeTv = sDateTimeTv;
    this.subTv = subTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentBaselineExamsListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentBaselineExamsListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the MaterialCardView root; the parent only
    // supplies layout params, for example when the caller is a list adapter inflating into a
    // parent.
    View root = inflater.inflate(R.layout.component_student_baseline_exams_list_item_view, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentBaselineExamsListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break reports the view that was missing. Lookups
    // stop at the first null, in the order shown.
    missingId: {
      id = R.id.bottomMenuV;
      View bottomMenuV = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuV == null) {
        break missingId;
      }
      // The included view is bound by its own class. Any failure inside that bind happens there,
      // before the remaining lookups in this block run.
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

      // firstCV is the root cast to MaterialCardView. Because this line sits after three lookups,
      // a missing byTv, for example, breaks out before the cast is ever tried.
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

      id = R.id.subTv;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      // rootView and firstCV are passed as the same view, so both fields point at the card.
      return new ComponentStudentBaselineExamsListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuV, byTv, eDateTimeTv, examNameTv, firstCV, parentLL, sDateTimeTv,
          subTv);
    }
    // Reached only through a break; reports the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
