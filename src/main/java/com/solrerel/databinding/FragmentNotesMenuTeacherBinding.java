/*
 * Wraps the view tree inflated from R.layout.fragment_notes_menu_teacher, whose root is a
 * LinearLayout. Its two children, addNotesCv and notesCv, are each exposed as a binding of the
 * same card component type. Both inflate methods end in bind, which builds the object only when
 * both children are found; otherwise it throws a NullPointerException naming the missing ID.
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

public final class FragmentNotesMenuTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields share one component binding type, so each wraps a separate instance of that card
   * found under its own ID.
   */
  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding addNotesCv;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding notesCv;

  private FragmentNotesMenuTeacherBinding(@NonNull LinearLayout rootView,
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
  public static FragmentNotesMenuTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesMenuTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root joins the parent only through addView, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notes_menu_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesMenuTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the code after the labelled block can report exactly
      // which ID broke out of it.
      id = R.id.addNotesCv;
      View addNotesCv = ViewBindings.findChildViewById(rootView, id);
      if (addNotesCv == null) {
        break missingId;
      }
      // The nested card binding is created as soon as its view is found, before notesCv is looked
      // up.
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_addNotesCv = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(addNotesCv);

      id = R.id.notesCv;
      View notesCv = ViewBindings.findChildViewById(rootView, id);
      if (notesCv == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_notesCv = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(notesCv);

      // Casting to LinearLayout throws ClassCastException when the supplied root has another type.
      return new FragmentNotesMenuTeacherBinding((LinearLayout) rootView, binding_addNotesCv,
          binding_notesCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
