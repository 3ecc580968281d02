/*
 * Binds the sync-results layout into one object with typed fields. The layout has a
 * ConstraintLayout root holding a no-data sub-layout, a RecyclerView and a Button. The inflate
 * overloads create the view tree and pass it to bind. bind checks the three children in order and
 * throws on the first one that is absent; otherwise it returns a binding whose fields are all
 * non-null.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentSyncResultsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as the included component's binding rather than as a plain View, so its inner widgets are
   * reached through that binding.
   */
  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView resultsRv;

  @NonNull
  public final Button syncResultsBtn;

  private FragmentSyncResultsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull RecyclerView resultsRv,
      @NonNull Button syncResultsBtn) {
    this.rootView = rootView;
    this.noDataCL = noDataCL;
    this.resultsRv = resultsRv;
    this.syncResultsBtn = syncResultsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived LayoutParams and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to build LayoutParams; attaching, when requested, happens
    // explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_sync_results_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncResultsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so on a break it names the missing view. For example, if
    // resultsRv is absent, noDataCL has already been found and bound, and the exception names
    // resultsRv.
    missingId: {
      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding bindingNoDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.resultsRv;
      RecyclerView resultsRv = ViewBindings.findChildViewById(rootView, id);
      if (resultsRv == null) {
        break missingId;
      }

      id = R.id.syncResultsBtn;
      Button syncResultsBtn = ViewBindings.findChildViewById(rootView, id);
      if (syncResultsBtn == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's top element, or ClassCastException is
      // thrown.
      return new FragmentSyncResultsLayoutBinding((ConstraintLayout) rootView, bindingNoDataCL,
          resultsRv, syncResultsBtn);
    }
    // Reached only after a break. The resource name of the last id assigned goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
