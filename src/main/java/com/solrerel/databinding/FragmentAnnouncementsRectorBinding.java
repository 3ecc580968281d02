/*
 * Binds the rector announcements layout, which has the same three required children as the plain
 * announcements binding: a RecyclerView, a no-data view wrapped in a nested
 * ComponentTvNoDataBinding, and a LinearLayout. inflate builds the tree from its own layout
 * resource and bind finds each child by id in that order. The binding it returns is rooted at the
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

public final class FragmentAnnouncementsRectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView announcementRv;

  /**
   * Nested binding whose root is the no-data ConstraintLayout, reached as noDataCL.getRoot() or
   * through cL.
   */
  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final LinearLayout videosLL;

  private FragmentAnnouncementsRectorBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAnnouncementsRectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementsRectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_announcements_rector, parent, false);
    // The inflater was told not to attach, so the view is added here; a null parent with
    // attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementsRectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched for, so a break leaves it naming the first absent
    // child for the message below.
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
      // The nested bind casts this child to ConstraintLayout, so a different view type under this
      // id throws ClassCastException before videosLL is looked up.
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.videosLL;
      LinearLayout videosLL = ViewBindings.findChildViewById(rootView, id);
      if (videosLL == null) {
        break missingId;
      }

      return new FragmentAnnouncementsRectorBinding((ConstraintLayout) rootView, announcementRv,
          binding_noDataCL, videosLL);
    }
    // If announcementRv is absent, the first lookup breaks and the message ends with the resource
    // name of R.id.announcementRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
