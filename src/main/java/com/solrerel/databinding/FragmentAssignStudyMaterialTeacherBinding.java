/*
 * Binds the fragment_assign_study_material_teacher layout: a ConstraintLayout root holding one
 * Button and two included autocomplete chip components. inflate creates the tree and passes it to
 * bind. bind finds the button, then batchChipView, then branchChipView, wrapping each chip view in
 * ComponentAutocompleteChipLayoutBinding before it builds the instance. The first ID that is not
 * found is reported in a NullPointerException carrying its resource name, so no partly filled
 * instance is ever returned.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentAssignStudyMaterialTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button assignBtn;

  /**
   * batchChipView and branchChipView share one binding type and sit next to each other in the
   * constructor, so swapping them in the call inside bind would still compile but cross the two
   * fields.
   */
  @NonNull
  public final ComponentAutocompleteChipLayoutBinding batchChipView;

  @NonNull
  public final ComponentAutocompleteChipLayoutBinding branchChipView;

  private FragmentAssignStudyMaterialTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button assignBtn, @NonNull ComponentAutocompleteChipLayoutBinding batchChipView,
      @NonNull ComponentAutocompleteChipLayoutBinding branchChipView) {
    this.rootView = rootView;
    this.assignBtn = assignBtn;
    this.batchChipView = batchChipView;
    this.branchChipView = branchChipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignStudyMaterialTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignStudyMaterialTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching is left to the explicit addView below;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_assign_study_material_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignStudyMaterialTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break the error code reports exactly the view that
    // was not found.
    missingId: {
      id = R.id.assignBtn;
      Button assignBtn = ViewBindings.findChildViewById(rootView, id);
      if (assignBtn == null) {
        break missingId;
      }

      id = R.id.batchChipView;
      View batchChipView = ViewBindings.findChildViewById(rootView, id);
      if (batchChipView == null) {
        break missingId;
      }
      ComponentAutocompleteChipLayoutBinding binding_batchChipView = ComponentAutocompleteChipLayoutBinding.bind(batchChipView);

      id = R.id.branchChipView;
      View branchChipView = ViewBindings.findChildViewById(rootView, id);
      if (branchChipView == null) {
        break missingId;
      }
      ComponentAutocompleteChipLayoutBinding binding_branchChipView = ComponentAutocompleteChipLayoutBinding.bind(branchChipView);

      return new FragmentAssignStudyMaterialTeacherBinding((ConstraintLayout) rootView, assignBtn,
          binding_batchChipView, binding_branchChipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
