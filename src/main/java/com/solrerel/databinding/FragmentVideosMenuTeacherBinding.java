/*
 * Binds the fragment_videos_menu_teacher layout, a LinearLayout root with three included card
 * views. inflate loads the layout and hands its root to bind. bind looks up addVideosCv, videosCv
 * and videosCvByLesson in that order and wraps each in a
 * ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding. Only when all three are found does
 * it call the private constructor. Compared with the student menu layout, the extra field is
 * addVideosCv, which bind searches for first.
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

public final class FragmentVideosMenuTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding addVideosCv;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding videosCv;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding videosCvByLesson;

  private FragmentVideosMenuTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding addVideosCv,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding videosCv,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding videosCvByLesson) {
    this.rootView = rootView;
    this.addVideosCv = addVideosCv;
    this.videosCv = videosCv;
    this.videosCvByLesson = videosCvByLesson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosMenuTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosMenuTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root detached even when a parent is given. Attaching then
    // happens only through addView below, which requires parent to be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_videos_menu_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosMenuTeacherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks stop at the first absent id. For example, a layout lacking videosCv but having the
    // other two fails with videosCv in the message after addVideosCv has already been bound.
    missingId: {
      id = R.id.addVideosCv;
      View addVideosCv = ViewBindings.findChildViewById(rootView, id);
      if (addVideosCv == null) {
        break missingId;
      }
      // Each card is bound right after its lookup succeeds, so a later missing id discards
      // bindings already made.
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_addVideosCv = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(addVideosCv);

      id = R.id.videosCv;
      View videosCv = ViewBindings.findChildViewById(rootView, id);
      if (videosCv == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_videosCv = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(videosCv);

      id = R.id.videosCvByLesson;
      View videosCvByLesson = ViewBindings.findChildViewById(rootView, id);
      if (videosCvByLesson == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_videosCvByLesson = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(videosCvByLesson);

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new FragmentVideosMenuTeacherBinding((LinearLayout) rootView, binding_addVideosCv,
          binding_videosCv, binding_videosCvByLesson);
    }
    // Reached only through a break, with id naming the lookup that failed; getResourceName gives
    // its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
