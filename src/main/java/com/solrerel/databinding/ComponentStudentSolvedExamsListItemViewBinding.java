/*
 * Binds one solved-exam list item card with exam name, type, author and start/end date-time texts,
 * plus two nested bottom menus: a one-icon menu and a two-icon menu. inflate builds the tree and
 * hands it to bind. bind resolves each child by ID in order and wraps both menu children in their
 * own binding types. firstCV is the root card itself, not a separate child. Any missing child
 * makes bind throw an exception naming that ID, so no partial binding is ever returned.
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

public final class ComponentStudentSolvedExamsListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuV;

  @NonNull
  public final ComponentBottomIconsForListItemViewCountTwoBinding bottomMenuVTwo;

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

  private ComponentStudentSolvedExamsListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuV,
      @NonNull ComponentBottomIconsForListItemViewCountTwoBinding bottomMenuVTwo,
      @NonNull TextView byTv, @NonNull TextView eDateTimeTv, @NonNull TextView examNameTv,
      @NonNull MaterialCardView firstCV, @NonNull TextView sDateTimeTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.bottomMenuV = bottomMenuV;
    this.bottomMenuVTwo = bottomMenuVTwo;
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
  public static ComponentStudentSolvedExamsListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the card gets no layout parameters from a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentSolvedExamsListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the inflater apply the parent's
    // layout parameters. The root returned is still the card, which bind needs because it casts
    // the root to MaterialCardView.
    View root = inflater.inflate(R.layout.component_student_solved_exams_list_item_view, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentSolvedExamsListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so a break reports the first missing child
    // in the order bottomMenuV, bottomMenuVTwo, byTv, eDateTimeTv, examNameTv, sDateTimeTv,
    // typeTv.
    missingId: {
      id = R.id.bottomMenuV;
      View bottomMenuV = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuV == null) {
        break missingId;
      }
      // The one-icon menu is bound before the two-icon menu is even looked up, so a failure in its
      // own binding is raised first.
      ComponentBottomIconsForListItemViewCountOneBinding binding_bottomMenuV = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuV);

      id = R.id.bottomMenuVTwo;
      View bottomMenuVTwo = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuVTwo == null) {
        break missingId;
      }
      // Both menus exist in the layout at once; each gets its own binding field, bottomMenuV and
      // bottomMenuVTwo.
      ComponentBottomIconsForListItemViewCountTwoBinding binding_bottomMenuVTwo = ComponentBottomIconsForListItemViewCountTwoBinding.bind(bottomMenuVTwo);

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

      // firstCV and rootView refer to the same card, so changes made through either field affect
      // one view.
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

      // The root cast must succeed; a non-MaterialCardView root throws ClassCastException.
      return new ComponentStudentSolvedExamsListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuV, binding_bottomMenuVTwo, byTv, eDateTimeTv, examNameTv, firstCV,
          sDateTimeTv, typeTv);
    }
    // Only a break reaches here; the missing ID's resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
