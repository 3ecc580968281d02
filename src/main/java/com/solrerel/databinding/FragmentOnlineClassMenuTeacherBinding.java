/*
 * Wraps the view tree inflated from R.layout.fragment_online_class_menu_teacher, whose root is a
 * LinearLayout. Two children, addNotesCv and notesCv, are exposed as bindings of the same card
 * component type. Both inflate methods end in bind, which builds the object only when both IDs
 * resolve; otherwise it throws a NullPointerException naming the missing ID.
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

public final class FragmentOnlineClassMenuTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the two fields wraps its own card instance, found under its own ID, though both share
   * one binding type.
   */
  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding addNotesCv;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding notesCv;

  private FragmentOnlineClassMenuTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding addNotesCv,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding notesCv) {
    this.rootView = rootView;
    this.addNotesCv = addNotesCv;
    this.notesCv = notesCv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineClassMenuTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineClassMenuTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true, addView attaches it, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_online_class_menu_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineClassMenuTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that the code after the block can name exactly the ID
      // whose lookup failed.
      id = R.id.addNotesCv;
      View addNotesCv = ViewBindings.findChildViewById(rootView, id);
      if (addNotesCv == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_addNotesCv = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(addNotesCv);

      id = R.id.notesCv;
      View notesCv = ViewBindings.findChildViewById(rootView, id);
      if (notesCv == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_notesCv = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(notesCv);

      // Casting to LinearLayout throws ClassCastException if the root has another type.
      return new FragmentOnlineClassMenuTeacherBinding((LinearLayout) rootView, binding_addNotesCv,
          binding_notesCv);
    }
    // Example: if addNotesCv is present but notesCv is not, id equals R.id.notesCv here, and that
    // ID's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
