/*
 * Binds the student variant of the online-class info list item, with the same four TextViews and
 * MaterialCardView root as ComponentOnlineClassInfoListItemViewBinding, read from the
 * component_online_class_info_list_item_view_student layout. Callers go through inflate, which
 * hands the new tree to bind. bind is the only path to the private constructor and throws instead
 * of returning when any id is absent, so every field of a binding is set.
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

public final class ComponentOnlineClassInfoListItemViewStudentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final TextView sSTv;

  @NonNull
  public final TextView subTopicNameTv;

  @NonNull
  public final TextView topicNameTv;

  private ComponentOnlineClassInfoListItemViewStudentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView lessonNameTv, @NonNull TextView sSTv, @NonNull TextView subTopicNameTv,
      @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.lessonNameTv = lessonNameTv;
    this.sSTv = sSTv;
    this.subTopicNameTv = subTopicNameTv;
    this.topicNameTv = topicNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOnlineClassInfoListItemViewStudentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the returned root is detached and its XML
    // layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentOnlineClassInfoListItemViewStudentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_online_class_info_list_item_view_student, parent, false);
    // Attaching happens here rather than inside LayoutInflater.inflate, so the returned root is
    // the card itself; a null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentOnlineClassInfoListItemViewStudentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Order matters only for the error. If both subTopicNameTv and topicNameTv are missing, the
    // break at subTopicNameTv leaves id at that value and the message names it alone.
    missingId: {
      id = R.id.lessonNameTv;
      TextView lessonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonNameTv == null) {
        break missingId;
      }

      id = R.id.sSTv;
      TextView sSTv = ViewBindings.findChildViewById(rootView, id);
      if (sSTv == null) {
        break missingId;
      }

      id = R.id.subTopicNameTv;
      TextView subTopicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (subTopicNameTv == null) {
        break missingId;
      }

      id = R.id.topicNameTv;
      TextView topicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (topicNameTv == null) {
        break missingId;
      }

      return new ComponentOnlineClassInfoListItemViewStudentBinding((MaterialCardView) rootView,
          lessonNameTv, sSTv, subTopicNameTv, topicNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
