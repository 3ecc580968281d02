/*
 * Wraps the view tree inflated from R.layout.fragment_online_class_list_teacher and exposes seven
 * required children as final fields. These are two TextViews, two LinearLayouts, two RecyclerViews
 * and a nested noDataCL component binding. Both inflate methods route to bind, which looks the IDs
 * up in a fixed order. It returns a binding only when every one is present, and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentOnlineClassListTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closedBtn;

  @NonNull
  public final LinearLayout headerLL;

  @NonNull
  public final LinearLayout llParent;

  /**
   * Nested binding created by ComponentTvNoDataBinding.bind over the view found with
   * R.id.noDataCL, rather than the view itself.
   */
  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final TextView ongoingBtn;

  /**
   * rv and rvClosed are distinct RecyclerViews, each located under its own ID.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvClosed;

  private FragmentOnlineClassListTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closedBtn, @NonNull LinearLayout headerLL, @NonNull LinearLayout llParent,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull TextView ongoingBtn,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvClosed) {
    this.rootView = rootView;
    this.closedBtn = closedBtn;
    this.headerLL = headerLL;
    this.llParent = llParent;
    this.noDataCL = noDataCL;
    this.ongoingBtn = ongoingBtn;
    this.rv = rv;
    this.rvClosed = rvClosed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineClassListTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineClassListTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; when attachToParent is true, addView does it below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_online_class_list_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineClassListTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is closedBtn, headerLL, llParent, noDataCL, ongoingBtn, rv, rvClosed. Because
    // id is updated before each lookup, a break leaves it holding the first missing ID in that
    // order.
    missingId: {
      id = R.id.closedBtn;
      TextView closedBtn = ViewBindings.findChildViewById(rootView, id);
      if (closedBtn == null) {
        break missingId;
      }

      id = R.id.headerLL;
      LinearLayout headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before ongoingBtn and the lists
      // are checked.
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.ongoingBtn;
      TextView ongoingBtn = ViewBindings.findChildViewById(rootView, id);
      if (ongoingBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvClosed;
      RecyclerView rvClosed = ViewBindings.findChildViewById(rootView, id);
      if (rvClosed == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentOnlineClassListTeacherBinding((ConstraintLayout) rootView, closedBtn,
          headerLL, llParent, binding_noDataCL, ongoingBtn, rv, rvClosed);
    }
    // Example: if headerLL is missing, the break happens with id equal to R.id.headerLL. The later
    // views are never looked up, and the message names only headerLL's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
