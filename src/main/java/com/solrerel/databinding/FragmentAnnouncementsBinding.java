/*
 * Binds the announcements fragment layout: a RecyclerView for the list, a no-data view held as a
 * nested ComponentTvNoDataBinding, and a LinearLayout. inflate builds the tree from the layout
 * resource and passes its root to bind. bind finds the children in that order and binds the
 * no-data child before looking up the last view, returning a binding rooted at the
 * ConstraintLayout.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentAnnouncementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView announcementRv;

  /**
   * Nested binding; its root is reached as noDataCL.getRoot() or through its cL field.
   */
  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final LinearLayout videosLL;

  private FragmentAnnouncementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView announcementRv, @NonNull ComponentTvNoDataBinding noDataCL,
      @NonNull LinearLayout videosLL) {
    this.rootView = rootView;
    this.announcementRv = announcementRv;
    this.noDataCL = noDataCL;
    this.videosLL = videosLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_announcements, parent, false);
    // The view is attached by hand here, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search first stores its id, so a break reports the first missing child in the order
    // announcementRv, noDataCL, videosLL.
    missingId: {
      id = R.id.announcementRv;
      RecyclerView announcementRv = ViewBindings.findChildViewById(rootView, id);
      if (announcementRv == null) {
        break missingId;
      }

      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      // ComponentTvNoDataBinding.bind casts the found view to ConstraintLayout, so the child under
      // this id must be one, or bind throws ClassCastException before videosLL is checked.
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.videosLL;
      LinearLayout videosLL = ViewBindings.findChildViewById(rootView, id);
      if (videosLL == null) {
        break missingId;
      }

      return new FragmentAnnouncementsBinding((ConstraintLayout) rootView, announcementRv,
          binding_noDataCL, videosLL);
    }
    // For example, if videosLL is absent, id still holds R.id.videosLL and the message ends with
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
