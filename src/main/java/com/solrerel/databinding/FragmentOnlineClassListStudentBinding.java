/*
 * Wraps the view tree inflated from R.layout.fragment_online_class_list_student and exposes seven
 * required children as final fields. These are two TextViews, two LinearLayouts, two RecyclerViews
 * and a nested noDataCL component binding. Both inflate methods route to bind, which looks the IDs
 * up in declaration order. It returns a binding only when every one is present, and otherwise
 * throws a NullPointerException naming the first absent ID.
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

public final class FragmentOnlineClassListStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closedBtn;

  @NonNull
  public final LinearLayout headerLL;

  @NonNull
  public final LinearLayout llParent;

  /**
   * Nested binding produced by ComponentTvNoDataBinding.bind over the view found with
   * R.id.noDataCL.
   */
  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final TextView ongoingBtn;

  /**
   * Two separate RecyclerViews are held, rv and rvClosed, each found under its own ID.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvClosed;

  private FragmentOnlineClassListStudentBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOnlineClassListStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineClassListStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters; attaching happens through
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_online_class_list_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineClassListStudentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is closedBtn, headerLL, llParent, noDataCL, ongoingBtn, rv, rvClosed. id is
    // overwritten before each lookup, so after a break it names the first missing view in that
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
      // Only after the raw view is confirmed non-null is it wrapped in the nested binding.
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

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new FragmentOnlineClassListStudentBinding((ConstraintLayout) rootView, closedBtn,
          headerLL, llParent, binding_noDataCL, ongoingBtn, rv, rvClosed);
    }
    // Example: with rvClosed absent but all earlier IDs present, id equals R.id.rvClosed here. The
    // message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
