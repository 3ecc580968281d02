/*
 * Wraps the view tree of R.layout.component_announcements_only_teacher, whose root is a
 * LinearLayout holding one nested announcement block. Either inflate overload builds the tree and
 * passes it to bind. bind finds the nested block by ID, wraps it with
 * ComponentHomeAnnouncementViewBinding and returns the instance, whose getRoot hands back that
 * same root.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentAnnouncementsOnlyTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notiLL;

  @NonNull
  public final ComponentHomeAnnouncementViewBinding teacherAnnouncementIncView;

  private ComponentAnnouncementsOnlyTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notiLL,
      @NonNull ComponentHomeAnnouncementViewBinding teacherAnnouncementIncView) {
    this.rootView = rootView;
    this.notiLL = notiLL;
    this.teacherAnnouncementIncView = teacherAnnouncementIncView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAnnouncementsOnlyTeacherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAnnouncementsOnlyTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters and the view
    // is added by hand below. When attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.component_announcements_only_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAnnouncementsOnlyTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout notiLL = (LinearLayout) rootView;

      // id is set before the lookup so that, after a break, it names the view that was not found
      // and the exception below can report it.
      id = R.id.teacherAnnouncementIncView;
      View teacherAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAnnouncementIncView == null) {
        break missingId;
      }
      ComponentHomeAnnouncementViewBinding binding_teacherAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(teacherAnnouncementIncView);

      return new ComponentAnnouncementsOnlyTeacherBinding((LinearLayout) rootView, notiLL,
          binding_teacherAnnouncementIncView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
