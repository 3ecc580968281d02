/*
 * Binds a LinearLayout root that contains two included sub-layouts. Each is bound through
 * ComponentHomeAnnouncementViewBinding.bind, and the root itself is exposed a second time as
 * notiLL. bind checks the admin include and then the hostel include. It builds an instance through
 * the private constructor only when both are found and both nested binds return.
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

public final class ComponentAnnouncementsOnlyAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentHomeAnnouncementViewBinding adminAnnouncementIncView;

  @NonNull
  public final ComponentHomeAnnouncementViewBinding hostelAnnouncementIncView;

  /**
   * The same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout notiLL;

  private ComponentAnnouncementsOnlyAdminBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentHomeAnnouncementViewBinding adminAnnouncementIncView,
      @NonNull ComponentHomeAnnouncementViewBinding hostelAnnouncementIncView,
      @NonNull LinearLayout notiLL) {
    this.rootView = rootView;
    this.adminAnnouncementIncView = adminAnnouncementIncView;
    this.hostelAnnouncementIncView = hostelAnnouncementIncView;
    this.notiLL = notiLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAnnouncementsOnlyAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAnnouncementsOnlyAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_announcements_only_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAnnouncementsOnlyAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adminAnnouncementIncView;
      // Presence of the include is checked here. The nested bind below validates its inner views,
      // and any exception it throws propagates as-is, not through the missingId path.
      View adminAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (adminAnnouncementIncView == null) {
        break missingId;
      }
      ComponentHomeAnnouncementViewBinding binding_adminAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(adminAnnouncementIncView);

      id = R.id.hostelAnnouncementIncView;
      View hostelAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (hostelAnnouncementIncView == null) {
        break missingId;
      }
      ComponentHomeAnnouncementViewBinding binding_hostelAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(hostelAnnouncementIncView);

      // Cannot be missing because it is the root itself, so no id is set or checked for it.
      LinearLayout notiLL = (LinearLayout) rootView;

      // A root that is not a LinearLayout throws ClassCastException at these casts.
      return new ComponentAnnouncementsOnlyAdminBinding((LinearLayout) rootView,
          binding_adminAnnouncementIncView, binding_hostelAnnouncementIncView, notiLL);
    }
    // id still holds the include that was not found. Its resource name in package:type/entry form
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
