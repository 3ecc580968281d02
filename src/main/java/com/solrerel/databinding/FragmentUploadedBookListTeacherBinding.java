/*
 * Binds fragment_uploaded_book_list_teacher to typed fields: two RecyclerViews, an ImageView, a
 * LinearLayout, and two included blocks held through their own bindings, one for no-data and one
 * dropdown spinner. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves the six children by id in a fixed order and wraps the included ones with
 * ComponentTvNoDataBinding.bind and ComponentSpinnerDropdownBinding.bind. It returns one instance
 * holding all of them, or throws for the first id it cannot find.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentUploadedBookListTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final ComponentSpinnerDropdownBinding sylStrucSpinner;

  @NonNull
  public final ImageView toggleIv;

  @NonNull
  public final LinearLayout videosLL;

  private FragmentUploadedBookListTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull RecyclerView rvNotes,
      @NonNull RecyclerView rvTag, @NonNull ComponentSpinnerDropdownBinding sylStrucSpinner,
      @NonNull ImageView toggleIv, @NonNull LinearLayout videosLL) {
    this.rootView = rootView;
    this.noDataCL = noDataCL;
    this.rvNotes = rvNotes;
    this.rvTag = rvTag;
    this.sylStrucSpinner = sylStrucSpinner;
    this.toggleIv = toggleIv;
    this.videosLL = videosLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadedBookListTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadedBookListTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the parent only supplies layout params.
    // Attaching is done explicitly below and requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_uploaded_book_list_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadedBookListTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id gets reported. For example, if both rvTag and videosLL
    // are absent, the rvTag check runs first, breaks with id set to R.id.rvTag, and the videosLL
    // lookup never happens.
    missingId: {
      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.rvNotes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.sylStrucSpinner;
      View sylStrucSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sylStrucSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_sylStrucSpinner = ComponentSpinnerDropdownBinding.bind(sylStrucSpinner);

      id = R.id.toggleIv;
      ImageView toggleIv = ViewBindings.findChildViewById(rootView, id);
      if (toggleIv == null) {
        break missingId;
      }

      id = R.id.videosLL;
      LinearLayout videosLL = ViewBindings.findChildViewById(rootView, id);
      if (videosLL == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentUploadedBookListTeacherBinding((ConstraintLayout) rootView,
          binding_noDataCL, rvNotes, rvTag, binding_sylStrucSpinner, toggleIv, videosLL);
    }
    // getResourceName turns the failed id into its package:type/entry name. For example, a missing
    // toggleIv produces "Missing required view with ID: <package>:id/toggleIv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
