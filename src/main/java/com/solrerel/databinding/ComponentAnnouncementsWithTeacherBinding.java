/*
 * Wraps the view tree of R.layout.component_announcements_with_teacher: a LinearLayout root with
 * four nested announcement blocks for admin, institute, section and teacher. The inflate overloads
 * build the tree and hand it to bind. bind looks up each block by ID in a fixed order, wraps each
 * one with ComponentHomeAnnouncementViewBinding and only then constructs the instance. A single
 * absent block makes bind throw, so no partly built binding is ever returned.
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

public final class ComponentAnnouncementsWithTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentHomeAnnouncementViewBinding adminAnnouncementIncView;

  @NonNull
  public final ComponentHomeAnnouncementViewBinding instituteAnnouncementIncView;

  /**
   * The root LinearLayout itself, not a separate child, so it and getRoot refer to one view.
   */
  @NonNull
  public final LinearLayout notiLL;

  @NonNull
  public final ComponentHomeAnnouncementViewBinding sectionAnnouncementIncView;

  /**
   * Each of the four block fields holds its own wrapper, made from its own child view in bind.
   */
  @NonNull
  public final ComponentHomeAnnouncementViewBinding teacherAnnouncementIncView;

  private ComponentAnnouncementsWithTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentHomeAnnouncementViewBinding adminAnnouncementIncView,
      @NonNull ComponentHomeAnnouncementViewBinding instituteAnnouncementIncView,
      @NonNull LinearLayout notiLL,
      @NonNull ComponentHomeAnnouncementViewBinding sectionAnnouncementIncView,
      @NonNull ComponentHomeAnnouncementViewBinding teacherAnnouncementIncView) {
    this.rootView = rootView;
    this.adminAnnouncementIncView = adminAnnouncementIncView;
    this.instituteAnnouncementIncView = instituteAnnouncementIncView;
    this.notiLL = notiLL;
    this.sectionAnnouncementIncView = sectionAnnouncementIncView;
    this.teacherAnnouncementIncView = teacherAnnouncementIncView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAnnouncementsWithTeacherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAnnouncementsWithTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters. The manual addView
    // that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_announcements_with_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAnnouncementsWithTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run admin, institute, section, teacher, and id is updated before each one. For
      // example, if both the admin and section blocks are missing, the break happens at admin and
      // only that ID is reported.
      id = R.id.adminAnnouncementIncView;
      View adminAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (adminAnnouncementIncView == null) {
        break missingId;
      }
      // Each found child is wrapped at once, so a failure inside
      // ComponentHomeAnnouncementViewBinding.bind surfaces before the remaining lookups run.
      ComponentHomeAnnouncementViewBinding binding_adminAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(adminAnnouncementIncView);

      id = R.id.instituteAnnouncementIncView;
      View instituteAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (instituteAnnouncementIncView == null) {
        break missingId;
      }
      ComponentHomeAnnouncementViewBinding binding_instituteAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(instituteAnnouncementIncView);

      // Casting the root to LinearLayout fails with ClassCastException if this view came from a
      // layout with a different root type.
      LinearLayout notiLL = (LinearLayout) rootView;

      id = R.id.sectionAnnouncementIncView;
      View sectionAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (sectionAnnouncementIncView == null) {
        break missingId;
      }
      ComponentHomeAnnouncementViewBinding binding_sectionAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(sectionAnnouncementIncView);

      id = R.id.teacherAnnouncementIncView;
      View teacherAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAnnouncementIncView == null) {
        break missingId;
      }
      ComponentHomeAnnouncementViewBinding binding_teacherAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(teacherAnnouncementIncView);

      return new ComponentAnnouncementsWithTeacherBinding((LinearLayout) rootView,
          binding_adminAnnouncementIncView, binding_instituteAnnouncementIncView, notiLL,
          binding_sectionAnnouncementIncView, binding_teacherAnnouncementIncView);
    }
    // Turns the numeric ID into its resource name so the message names the missing view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
