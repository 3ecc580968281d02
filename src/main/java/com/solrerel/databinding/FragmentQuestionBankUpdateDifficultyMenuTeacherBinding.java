/*
 * Gives typed access to the teacher difficulty update menu layout, whose bind references only two
 * included cards under a LinearLayout root. bind finds each included view by id, wraps it in a
 * nested card binding, and passes both to the private constructor. inflate only produces the root
 * and delegates to bind.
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

@SuppressWarnings("CanBeFinal")
public final class FragmentQuestionBankUpdateDifficultyMenuTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the included view with id comptQBCV; that card's own views are
   * reached through this field.
   */
  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding comptQBCV;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding textQBCV;

  private FragmentQuestionBankUpdateDifficultyMenuTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding comptQBCV,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding textQBCV) {
    this.rootView = rootView;
    this.comptQBCV = comptQBCV;
    this.textQBCV = textQBCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBankUpdateDifficultyMenuTeacherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBankUpdateDifficultyMenuTeacherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout root while still letting parent supply layout
    // params.
    View root = inflater.inflate(R.layout.fragment_question_bank_update_difficulty_menu_teacher, parent, false);
    // Requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBankUpdateDifficultyMenuTeacherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // comptQBCV is checked first, then textQBCV; id tracks whichever lookup is running, so a break
    // reports that one.
    missingId: {
      id = R.id.comptQBCV;
      View comptQBCV = ViewBindings.findChildViewById(rootView, id);
      if (comptQBCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_comptQBCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(comptQBCV);

      id = R.id.textQBCV;
      View textQBCV = ViewBindings.findChildViewById(rootView, id);
      if (textQBCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_textQBCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(textQBCV);

      // Both nested bindings exist by this point, so neither field is null.
      return new FragmentQuestionBankUpdateDifficultyMenuTeacherBinding((LinearLayout) rootView,
          binding_comptQBCV, binding_textQBCV);
    }
    // For example, without a textQBCV view, id still equals R.id.textQBCV here and the message
    // ends in id/textQBCV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
