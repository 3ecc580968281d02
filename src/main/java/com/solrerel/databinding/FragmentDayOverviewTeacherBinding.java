/*
 * Binds the fragment_day_overview_teacher layout: a ScrollView root holding two RecyclerViews and
 * an EditText for filtering by day. Both inflate methods funnel into bind, which looks up the
 * three children in order. bind builds an instance through the private constructor only when all
 * three are present, so callers can use each field without null checks. If any child is absent,
 * bind throws a NullPointerException naming the first one not found.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentDayOverviewTeacherBinding implements ViewBinding {
  /**
   * The ScrollView root, returned by getRoot. bind casts to this type, so the layout's root must
   * be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView dailyExamRv;

  @NonNull
  public final RecyclerView dailyTeachingRv;

  @NonNull
  public final EditText filterDayEt;

  private FragmentDayOverviewTeacherBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView dailyExamRv, @NonNull RecyclerView dailyTeachingRv,
      @NonNull EditText filterDayEt) {
    this.rootView = rootView;
    this.dailyExamRv = dailyExamRv;
    this.dailyTeachingRv = dailyTeachingRv;
    this.filterDayEt = filterDayEt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayOverviewTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayOverviewTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. false makes the call return the ScrollView root
    // itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_day_overview_teacher, parent, false);
    // Manual attach happens only on request. It then needs a non-null parent because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayOverviewTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.dailyExamRv;
      RecyclerView dailyExamRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyExamRv == null) {
        break missingId;
      }

      id = R.id.dailyTeachingRv;
      RecyclerView dailyTeachingRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTeachingRv == null) {
        break missingId;
      }

      // For example, if only filterDayEt is missing, both RecyclerViews are found first, and id is
      // R.id.filterDayEt when break runs.
      id = R.id.filterDayEt;
      EditText filterDayEt = ViewBindings.findChildViewById(rootView, id);
      if (filterDayEt == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ScrollView.
      return new FragmentDayOverviewTeacherBinding((ScrollView) rootView, dailyExamRv,
          dailyTeachingRv, filterDayEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
