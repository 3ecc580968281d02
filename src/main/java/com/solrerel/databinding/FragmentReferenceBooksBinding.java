/*
 * Gives typed access to the reference books layout: a ConstraintLayout root with an included
 * no-data component, two RecyclerViews, a toggle image and a LinearLayout. inflate produces the
 * root and passes it to bind. bind finds each child by id, fails on the first one absent, wraps
 * the included component in its own binding, and builds the instance through the private
 * constructor.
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

@SuppressWarnings("CanBeFinal")
public final class FragmentReferenceBooksBinding implements ViewBinding {
  /**
   * Unlike the menu bindings, the root here is a ConstraintLayout, and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included no-data view, made from the view found by id noDataCL.
   */
  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  @NonNull
  public final RecyclerView pdfRV;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final ImageView toggleIv;

  @NonNull
  public final LinearLayout videosLL;

  private FragmentReferenceBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentTvNoDataBinding noDataCL, @NonNull RecyclerView pdfRV,
      @NonNull RecyclerView rvTag, @NonNull ImageView toggleIv, @NonNull LinearLayout videosLL) {
    this.rootView = rootView;
    this.noDataCL = noDataCL;
    this.pdfRV = pdfRV;
    this.rvTag = rvTag;
    this.toggleIv = toggleIv;
    this.videosLL = videosLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferenceBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferenceBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent; attaching follows
    // only on request.
    View root = inflater.inflate(R.layout.fragment_reference_books, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferenceBooksBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookup order is noDataCL, pdfRV, rvTag, toggleIv, videosLL; id holds the id being searched,
    // so a break reports the first one absent.
    missingId: {
      id = R.id.noDataCL;
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      id = R.id.pdfRV;
      RecyclerView pdfRV = ViewBindings.findChildViewById(rootView, id);
      if (pdfRV == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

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

      // Casting to ConstraintLayout throws ClassCastException if the root passed to bind is of
      // another type.
      return new FragmentReferenceBooksBinding((ConstraintLayout) rootView, binding_noDataCL, pdfRV,
          rvTag, toggleIv, videosLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
