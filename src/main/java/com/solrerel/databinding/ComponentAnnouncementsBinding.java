/*
 * Binds a LinearLayout root that contains four included sub-layouts and an ImageButton. Each
 * sub-layout is found as a plain View and handed to ComponentHomeAnnouncementViewBinding.bind, so
 * those fields are nested bindings rather than views. notiLL is not looked up at all: it is the
 * root cast to LinearLayout, the same object getRoot returns. bind works through the ids in a
 * fixed order and builds an instance only when every lookup and nested bind succeeds. A missing
 * view in this layout ends in a NullPointerException naming it.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentAnnouncementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding and not a view. Its views are reached through its own fields, and its root
   * through its getRoot.
   */
  @NonNull
  public final ComponentHomeAnnouncementViewBinding adminAnnouncementIncView;

  @NonNull
  public final ImageButton cancelIb;

  @NonNull
  public final ComponentHomeAnnouncementViewBinding hostelAnnouncementIncView;

  @NonNull
  public final ComponentHomeAnnouncementViewBinding instituteAnnouncementIncView;

  /**
   * Refers to the same object as rootView, so changes made through either one show in both.
   */
  @NonNull
  public final LinearLayout notiLL;

  @NonNull
  public final ComponentHomeAnnouncementViewBinding sectionAnnouncementIncView;

  private ComponentAnnouncementsBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentHomeAnnouncementViewBinding adminAnnouncementIncView,
      @NonNull ImageButton cancelIb,
      @NonNull ComponentHomeAnnouncementViewBinding hostelAnnouncementIncView,
      @NonNull ComponentHomeAnnouncementViewBinding instituteAnnouncementIncView,
      @NonNull LinearLayout notiLL,
      @NonNull ComponentHomeAnnouncementViewBinding sectionAnnouncementIncView) {
    this.rootView = rootView;
    this.adminAnnouncementIncView = adminAnnouncementIncView;
    this.cancelIb = cancelIb;
    this.hostelAnnouncementIncView = hostelAnnouncementIncView;
    this.instituteAnnouncementIncView = instituteAnnouncementIncView;
    this.notiLL = notiLL;
    this.sectionAnnouncementIncView = sectionAnnouncementIncView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_announcements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAnnouncementsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adminAnnouncementIncView;
      // The included sub-layout is only checked for presence here. Its inner views are checked by
      // the nested bind on the next line, and any exception from that bind leaves this method
      // unchanged, without passing through the missingId handling.
      View adminAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (adminAnnouncementIncView == null) {
        break missingId;
      }
      ComponentHomeAnnouncementViewBinding binding_adminAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(adminAnnouncementIncView);

      id = R.id.cancelIb;
      ImageButton cancelIb = ViewBindings.findChildViewById(rootView, id);
      if (cancelIb == null) {
        break missingId;
      }

      id = R.id.hostelAnnouncementIncView;
      View hostelAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (hostelAnnouncementIncView == null) {
        break missingId;
      }
      ComponentHomeAnnouncementViewBinding binding_hostelAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(hostelAnnouncementIncView);

      id = R.id.instituteAnnouncementIncView;
      View instituteAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (instituteAnnouncementIncView == null) {
        break missingId;
      }
      ComponentHomeAnnouncementViewBinding binding_instituteAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(instituteAnnouncementIncView);

      // Taken from the root rather than looked up, so it can never be the missing view. id is not
      // reassigned here, but nothing can break out between this line and the next assignment.
      LinearLayout notiLL = (LinearLayout) rootView;

      id = R.id.sectionAnnouncementIncView;
      View sectionAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (sectionAnnouncementIncView == null) {
        break missingId;
      }
      ComponentHomeAnnouncementViewBinding binding_sectionAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(sectionAnnouncementIncView);

      // The root is cast a second time for the rootView field. Both casts throw ClassCastException
      // if the root is not a LinearLayout.
      return new ComponentAnnouncementsBinding((LinearLayout) rootView, binding_adminAnnouncementIncView,
          cancelIb, binding_hostelAnnouncementIncView, binding_instituteAnnouncementIncView, notiLL,
          binding_sectionAnnouncementIncView);
    }
    // The id reached at the break becomes a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
