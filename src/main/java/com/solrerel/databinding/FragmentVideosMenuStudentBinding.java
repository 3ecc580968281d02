/*
 * Binds the fragment_videos_menu_student layout, whose LinearLayout root holds two included card
 * views. inflate loads the layout and calls bind. bind finds videosCv and videosCvByLesson and
 * wraps each one in a ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding before building
 * the instance. Both fields share that one binding type, so they differ only in the id each was
 * found under.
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

public final class FragmentVideosMenuStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding videosCv;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding videosCvByLesson;

  private FragmentVideosMenuStudentBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding videosCv,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding videosCvByLesson) {
    this.rootView = rootView;
    this.videosCv = videosCv;
    this.videosCvByLesson = videosCvByLesson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosMenuStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosMenuStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, it only supplies layout params here; attaching waits for addView below, and
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_videos_menu_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosMenuStudentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // videosCv is checked first, so when both cards are missing the message names videosCv.
    missingId: {
      id = R.id.videosCv;
      View videosCv = ViewBindings.findChildViewById(rootView, id);
      if (videosCv == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before videosCvByLesson is looked up.
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_videosCv = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(videosCv);

      id = R.id.videosCvByLesson;
      View videosCvByLesson = ViewBindings.findChildViewById(rootView, id);
      if (videosCvByLesson == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_videosCvByLesson = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(videosCvByLesson);

      // Needs a LinearLayout root; a layout with any other root type throws ClassCastException
      // here.
      return new FragmentVideosMenuStudentBinding((LinearLayout) rootView, binding_videosCv,
          binding_videosCvByLesson);
    }
    // id holds the value set just before the failing lookup, and getResourceName turns it into
    // readable form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
