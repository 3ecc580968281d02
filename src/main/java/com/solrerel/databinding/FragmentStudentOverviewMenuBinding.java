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

/**
 * Binding for the student day-overview menu. The root is a LinearLayout and all three cards are
 * required.
 */
public final class FragmentStudentOverviewMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding dailyExam;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding dailyTeaching;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding dpp;

  private FragmentStudentOverviewMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding dailyExam,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding dailyTeaching,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding dpp) {
    this.rootView = rootView;
    this.dailyExam = dailyExam;
    this.dailyTeaching = dailyTeaching;
    this.dpp = dpp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentOverviewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentOverviewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_student_overview_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentOverviewMenuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.dailyExam;
      View dailyExam = ViewBindings.findChildViewById(rootView, id);
      if (dailyExam == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_dailyExam = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(dailyExam);

      id = R.id.dailyTeaching;
      View dailyTeaching = ViewBindings.findChildViewById(rootView, id);
      if (dailyTeaching == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_dailyTeaching = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(dailyTeaching);

      id = R.id.dpp;
      View dpp = ViewBindings.findChildViewById(rootView, id);
      if (dpp == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_dpp = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(dpp);

      return new FragmentStudentOverviewMenuBinding((LinearLayout) rootView, binding_dailyExam, binding_dailyTeaching, binding_dpp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
