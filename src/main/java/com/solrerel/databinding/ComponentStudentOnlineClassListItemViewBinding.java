/*
 * Holds typed references to the children of one online-class list item card, so callers fill the
 * title, description, date fields and the nested two-icon bottom menu without repeated lookups.
 * Both inflate overloads build the view tree and pass it to bind. bind finds each required child
 * by ID, in a fixed order, and then calls the private constructor. The root must be a
 * MaterialCardView and every child must be present; otherwise bind throws and no instance is
 * returned.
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

public final class ComponentStudentOnlineClassListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ComponentBottomIconsForListItemViewCountTwoBinding bottomMenuView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView eDateTv;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final TextView sDateTv;

  @NonNull
  public final TextView title;

  private ComponentStudentOnlineClassListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ComponentBottomIconsForListItemViewCountTwoBinding bottomMenuView,
      @NonNull TextView dateTv, @NonNull TextView desc, @NonNull TextView eDateTv,
      @NonNull LinearLayout parentLL, @NonNull TextView sDateTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.dateTv = dateTv;
    this.desc = desc;
    this.eDateTv = eDateTv;
    this.parentLL = parentLL;
    this.sDateTv = sDateTv;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentOnlineClassListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated card gets no layout parameters from any container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentOnlineClassListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout parameters from it. Attaching is
    // always false here and done by addView below, so the returned root is the card itself, not
    // the parent.
    View root = inflater.inflate(R.layout.component_student_online_class_list_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentOnlineClassListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. id always holds the last ID
    // tried, so the error names the first missing child in the order bottomMenuView, dateTv, desc,
    // eDateTv, parentLL, sDateTv, title.
    missingId: {
      id = R.id.bottomMenuView;
      View bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }
      // The menu child is wrapped in its own binding at once, so any exception from that bind
      // comes before the later lookups run.
      ComponentBottomIconsForListItemViewCountTwoBinding binding_bottomMenuView = ComponentBottomIconsForListItemViewCountTwoBinding.bind(bottomMenuView);

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.eDateTv;
      TextView eDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eDateTv == null) {
        break missingId;
      }

      id = R.id.parentLL;
      LinearLayout parentLL = ViewBindings.findChildViewById(rootView, id);
      if (parentLL == null) {
        break missingId;
      }

      id = R.id.sDateTv;
      TextView sDateTv = ViewBindings.findChildViewById(rootView, id);
      if (sDateTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException even when all children were found.
      return new ComponentStudentOnlineClassListItemViewBinding((MaterialCardView) rootView,
          binding_bottomMenuView, dateTv, desc, eDateTv, parentLL, sDateTv, title);
    }
    // Reached only through a break; the full resource name of the missing ID becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
