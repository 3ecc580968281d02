/*
 * Binds the fragment_day_overview_student layout. Its root is a ScrollView rather than a
 * ConstraintLayout, so getRoot and the cast in bind use ScrollView. It gathers three
 * MaterialCardViews, three LinearLayouts, four RecyclerViews, a CheckBox, an EditText for
 * filtering by day, and a TextView. inflate produces the view tree and passes it to bind. bind
 * checks all thirteen children in a fixed order and builds an instance only when each is present;
 * otherwise it throws a NullPointerException naming the first one missing.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class FragmentDayOverviewStudentBinding implements ViewBinding {
  /**
   * The ScrollView root given to bind, kept so getRoot can hand back the whole tree.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout activityLLHeader;

  @NonNull
  public final MaterialCardView activityMcv;

  @NonNull
  public final LinearLayout activityParentShow;

  @NonNull
  public final LinearLayout activityStudentShow;

  @NonNull
  public final CheckBox checkUncheckAllCb;

  @NonNull
  public final MaterialCardView dailyExamsMcv;

  @NonNull
  public final MaterialCardView dailyTeachingMcv;

  @NonNull
  public final EditText filterDayEt;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerView rvActivityParent;

  @NonNull
  public final RecyclerView rvDailyTeaching;

  @NonNull
  public final RecyclerView rvExams;

  @NonNull
  public final TextView updateDATv;

  /**
   * Private, so bind is the only way to build an instance. It stores the views without checking
   * them, relying on bind having already rejected nulls.
   */
  private FragmentDayOverviewStudentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout activityLLHeader, @NonNull MaterialCardView activityMcv,
      @NonNull LinearLayout activityParentShow, @NonNull LinearLayout activityStudentShow,
      @NonNull CheckBox checkUncheckAllCb, @NonNull MaterialCardView dailyExamsMcv,
      @NonNull MaterialCardView dailyTeachingMcv, @NonNull EditText filterDayEt,
      @NonNull RecyclerView rvActivity, @NonNull RecyclerView rvActivityParent,
      @NonNull RecyclerView rvDailyTeaching, @NonNull RecyclerView rvExams,
      @NonNull TextView updateDATv) {
    this.rootView = rootView;
    this.activityLLHeader = activityLLHeader;
    this.activityMcv = activityMcv;
    this.activityParentShow = activityParentShow;
    this.activityStudentShow = activityStudentShow;
    this.checkUncheckAllCb = checkUncheckAllCb;
    this.dailyExamsMcv = dailyExamsMcv;
    this.dailyTeachingMcv = dailyTeachingMcv;
    this.filterDayEt = filterDayEt;
    this.rvActivity = rvActivity;
    this.rvActivityParent = rvActivityParent;
    this.rvDailyTeaching = rvDailyTeaching;
    this.rvExams = rvExams;
    this.updateDATv = updateDATv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayOverviewStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, which leaves the caller to place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayOverviewStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps the returned view as the
    // ScrollView root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_day_overview_student, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayOverviewStudentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every break lands at the getResourceName call below, with id holding the lookup that just
    // returned null.
    missingId: {
      id = R.id.activityLLHeader;
      LinearLayout activityLLHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityLLHeader == null) {
        break missingId;
      }

      id = R.id.activityMcv;
      MaterialCardView activityMcv = ViewBindings.findChildViewById(rootView, id);
      if (activityMcv == null) {
        break missingId;
      }

      id = R.id.activityParentShow;
      LinearLayout activityParentShow = ViewBindings.findChildViewById(rootView, id);
      if (activityParentShow == null) {
        break missingId;
      }

      id = R.id.activityStudentShow;
      LinearLayout activityStudentShow = ViewBindings.findChildViewById(rootView, id);
      if (activityStudentShow == null) {
        break missingId;
      }

      id = R.id.checkUncheckAllCb;
      CheckBox checkUncheckAllCb = ViewBindings.findChildViewById(rootView, id);
      if (checkUncheckAllCb == null) {
        break missingId;
      }

      id = R.id.dailyExamsMcv;
      MaterialCardView dailyExamsMcv = ViewBindings.findChildViewById(rootView, id);
      if (dailyExamsMcv == null) {
        break missingId;
      }

      id = R.id.dailyTeachingMcv;
      MaterialCardView dailyTeachingMcv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTeachingMcv == null) {
        break missingId;
      }

      id = R.id.filterDayEt;
      EditText filterDayEt = ViewBindings.findChildViewById(rootView, id);
      if (filterDayEt == null) {
        break missingId;
      }

      id = R.id.rvActivity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.rvActivityParent;
      RecyclerView rvActivityParent = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityParent == null) {
        break missingId;
      }

      id = R.id.rvDailyTeaching;
      RecyclerView rvDailyTeaching = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyTeaching == null) {
        break missingId;
      }

      // For example, if only rvExams is missing, eleven lookups pass, id becomes R.id.rvExams, and
      // the thirteenth lookup, updateDATv, is skipped.
      id = R.id.rvExams;
      RecyclerView rvExams = ViewBindings.findChildViewById(rootView, id);
      if (rvExams == null) {
        break missingId;
      }

      id = R.id.updateDATv;
      TextView updateDATv = ViewBindings.findChildViewById(rootView, id);
      if (updateDATv == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView. Finding all thirteen children does not rule
      // out a root of another type, which throws ClassCastException.
      return new FragmentDayOverviewStudentBinding((ScrollView) rootView, activityLLHeader,
          activityMcv, activityParentShow, activityStudentShow, checkUncheckAllCb, dailyExamsMcv,
          dailyTeachingMcv, filterDayEt, rvActivity, rvActivityParent, rvDailyTeaching, rvExams,
          updateDATv);
    }
    // Turns the integer id back into its resource name, so the message names the absent view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
