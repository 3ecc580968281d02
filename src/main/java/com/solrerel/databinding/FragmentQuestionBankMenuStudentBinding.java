/*
 * Gives typed access to the student question bank menu layout. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind finds two included cards and two
 * MaterialCardView children by id, wraps each included card in its own binding, and hands
 * everything, with the LinearLayout root, to the private constructor. Callers then read the public
 * final fields and place getRoot on screen.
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
public final class FragmentQuestionBankMenuStudentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, made by calling that binding's bind on the view
   * found with this id.
   */
  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding comptQBCV;

  @NonNull
  public final MaterialCardView comptQBCV2;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding textQBCV;

  @NonNull
  public final MaterialCardView textQBCV2;

  private FragmentQuestionBankMenuStudentBinding(@NonNull LinearLayout rootView,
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
  public static FragmentQuestionBankMenuStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBankMenuStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the parent supply layout params while still returning
    // the layout root, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_question_bank_menu_student, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBankMenuStudentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and id is set before each one, so after a break id names the
    // first required view that was not found.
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

      return new FragmentQuestionBankMenuStudentBinding((LinearLayout) rootView, binding_comptQBCV,
          comptQBCV2, binding_textQBCV, textQBCV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
