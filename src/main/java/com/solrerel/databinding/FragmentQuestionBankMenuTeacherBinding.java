/*
 * Gives typed access to the teacher question bank menu layout, whose bind looks up the same four
 * ids as the student menu binding. Either inflate overload produces the root view and hands it to
 * bind. bind resolves every required child by id, wraps the two included cards in nested bindings,
 * and passes them with the root to the private constructor, leaving a binding whose fields never
 * change.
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

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

@SuppressWarnings("CanBeFinal")
public final class FragmentQuestionBankMenuTeacherBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the exact view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding comptQBCV;

  @NonNull
  public final MaterialCardView comptQBCV2;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding textQBCV;

  @NonNull
  public final MaterialCardView textQBCV2;

  private FragmentQuestionBankMenuTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding comptQBCV,
      @NonNull MaterialCardView comptQBCV2,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding textQBCV,
      @NonNull MaterialCardView textQBCV2) {
    this.rootView = rootView;
    this.comptQBCV = comptQBCV;
    this.comptQBCV2 = comptQBCV2;
    this.textQBCV = textQBCV;
    this.textQBCV2 = textQBCV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBankMenuTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBankMenuTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root instead of parent, while parent still
    // supplies layout params; that root is what bind and getRoot work with.
    View root = inflater.inflate(R.layout.fragment_question_bank_menu_teacher, parent, false);
    // Attaching needs a non-null parent, because addView on null throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBankMenuTeacherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Labeled block: any null lookup breaks out with id still holding that view's id, skipping the
    // later lookups and the constructor.
    missingId: {
      id = R.id.comptQBCV;
      View comptQBCV = ViewBindings.findChildViewById(rootView, id);
      if (comptQBCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_comptQBCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(comptQBCV);

      id = R.id.comptQBCV2;
      MaterialCardView comptQBCV2 = ViewBindings.findChildViewById(rootView, id);
      if (comptQBCV2 == null) {
        break missingId;
      }

      id = R.id.textQBCV;
      View textQBCV = ViewBindings.findChildViewById(rootView, id);
      if (textQBCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_textQBCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(textQBCV);

      id = R.id.textQBCV2;
      MaterialCardView textQBCV2 = ViewBindings.findChildViewById(rootView, id);
      if (textQBCV2 == null) {
        break missingId;
      }

      return new FragmentQuestionBankMenuTeacherBinding((LinearLayout) rootView, binding_comptQBCV,
          comptQBCV2, binding_textQBCV, textQBCV2);
    }
    // The resource name, of the form package:id/entry, makes the exception message readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
