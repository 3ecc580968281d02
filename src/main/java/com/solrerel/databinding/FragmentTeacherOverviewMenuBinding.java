/*
 * Binds the teacher overview menu layout into one typed object. The layout has a LinearLayout root
 * holding two card sub-layouts of the same component type. inflate builds the tree and hands it to
 * bind, which finds both cards by id, wraps each in the shared component binding, and throws if
 * either one is absent.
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

public final class FragmentTeacherOverviewMenuBinding implements ViewBinding {
  /**
   * Root is a LinearLayout here, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both card fields share one component binding type, so each exposes the same set of fields,
   * scoped to its own card.
   */
  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding dailyExam;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding dailyTeaching;

  private FragmentTeacherOverviewMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding dailyExam,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding dailyTeaching) {
    this.rootView = rootView;
    this.dailyExam = dailyExam;
    this.dailyTeaching = dailyTeaching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherOverviewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent-derived LayoutParams, and the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherOverviewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; adding the root to it is left to the attachToParent
    // check.
    View root = inflater.inflate(R.layout.fragment_teacher_overview_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherOverviewMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // dailyExam is checked before dailyTeaching. If both are missing, only dailyExam is reported,
    // because the first break ends the block.
    missingId: {
      id = R.id.dailyExam;
      View dailyExam = ViewBindings.findChildViewById(rootView, id);
      if (dailyExam == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding bindingDailyExam = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(dailyExam);

      id = R.id.dailyTeaching;
      View dailyTeaching = ViewBindings.findChildViewById(rootView, id);
      if (dailyTeaching == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding bindingDailyTeaching = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(dailyTeaching);

      // The cast requires the layout's top element to be a LinearLayout, or ClassCastException is
      // thrown.
      return new FragmentTeacherOverviewMenuBinding((LinearLayout) rootView, bindingDailyExam,
          bindingDailyTeaching);
    }
    // Reached only after a break; the id from the failed lookup is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
