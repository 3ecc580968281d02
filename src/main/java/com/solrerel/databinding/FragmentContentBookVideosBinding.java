/*
 * Binds the book videos layout, rooted at a ConstraintLayout, to three required children: a
 * no-data sub-layout wrapped in its own binding, a RecyclerView and a LinearLayout. inflate
 * creates the tree and calls bind, which looks each child up in turn and throws on the first id it
 * cannot find.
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

public final class FragmentContentBookVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final LinearLayout videosLL;

  private FragmentContentBookVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull RecyclerView rvVideos,
      @NonNull LinearLayout videosLL) {
    this.rootView = rootView;
    this.noDataCL = noDataCL;
    this.rvVideos = rvVideos;
    this.videosLL = videosLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBookVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBookVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added below only on request, so bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_content_book_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBookVideosBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup: if rvVideos is missing, noDataCL is already bound, id holds
    // R.id.rvVideos, and videosLL is never searched.
    missingId: {
      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.videosLL;
      LinearLayout videosLL = ViewBindings.findChildViewById(rootView, id);
      if (videosLL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentContentBookVideosBinding((ConstraintLayout) rootView, binding_noDataCL,
          rvVideos, videosLL);
    }
    // Only the first missing id reaches the message; an id with no resource name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
