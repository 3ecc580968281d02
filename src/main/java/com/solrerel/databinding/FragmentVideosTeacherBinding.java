/*
 * Binds the fragment_videos_teacher layout to a ConstraintLayout root and five required children.
 * inflate loads the layout and passes the root to bind. bind fetches noDataCL, rvTag, rvVideos,
 * toggleIv and videosLL in that order and builds the instance once all are present. noDataCL is
 * wrapped in a ComponentTvNoDataBinding; the other four are stored as the found views. It has the
 * same field set and lookup order as FragmentVideosBinding, but inflates a different layout
 * resource.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentVideosTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final ImageView toggleIv;

  @NonNull
  public final LinearLayout videosLL;

  private FragmentVideosTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull RecyclerView rvTag,
      @NonNull RecyclerView rvVideos, @NonNull ImageView toggleIv,
      @NonNull LinearLayout videosLL) {
    this.rootView = rootView;
    this.noDataCL = noDataCL;
    this.rvTag = rvTag;
    this.rvVideos = rvVideos;
    this.toggleIv = toggleIv;
    this.videosLL = videosLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching by delegating to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent is applied by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_videos_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosTeacherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The first missing id ends the search. For example, if only videosLL is absent, four lookups
    // succeed and the fifth throws with videosLL in the message.
    missingId: {
      id = R.id.noDataCL;
      // findChildViewById looks only beneath rootView, not at rootView itself.
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.toggleIv;
      // Assigning casts to ImageView, so another view type under R.id.toggleIv throws
      // ClassCastException.
      ImageView toggleIv = ViewBindings.findChildViewById(rootView, id);
      if (toggleIv == null) {
        break missingId;
      }

      id = R.id.videosLL;
      LinearLayout videosLL = ViewBindings.findChildViewById(rootView, id);
      if (videosLL == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when all five
      // children exist.
      return new FragmentVideosTeacherBinding((ConstraintLayout) rootView, binding_noDataCL, rvTag,
          rvVideos, toggleIv, videosLL);
    }
    // id holds the id of the failed lookup, shown in the message by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
