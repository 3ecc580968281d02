/*
 * Holds typed references to the fragment_question_bank_details_info_practice layout under a
 * ConstraintLayout root: a nested ConstraintLayout et, an EditText otpEt, a TextView otpTV and the
 * Button seeQBankBtn. inflate builds the tree, and bind finds the four children by ID in that
 * order. The binding is created only when every one is present; otherwise bind throws with the
 * name of the first missing ID.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentQuestionBankDetailsInfoPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup for et is assigned to a ConstraintLayout variable, so a view of another type under
   * that ID throws ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout et;

  @NonNull
  public final EditText otpEt;

  @NonNull
  public final TextView otpTV;

  @NonNull
  public final Button seeQBankBtn;

  private FragmentQuestionBankDetailsInfoPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout et, @NonNull EditText otpEt, @NonNull TextView otpTV,
      @NonNull Button seeQBankBtn) {
    this.rootView = rootView;
    this.et = et;
    this.otpEt = otpEt;
    this.otpTV = otpTV;
    this.seeQBankBtn = seeQBankBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBankDetailsInfoPracticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true; the inflater uses the parent only to
   * build layout parameters.
   */
  @NonNull
  public static FragmentQuestionBankDetailsInfoPracticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_bank_details_info_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBankDetailsInfoPracticeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the missing view. With et
    // and otpEt present but otpTV missing, the message names otpTV and seeQBankBtn is never
    // checked.
    missingId: {
      id = R.id.et;
      ConstraintLayout et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.otpEt;
      EditText otpEt = ViewBindings.findChildViewById(rootView, id);
      if (otpEt == null) {
        break missingId;
      }

      id = R.id.otpTV;
      TextView otpTV = ViewBindings.findChildViewById(rootView, id);
      if (otpTV == null) {
        break missingId;
      }

      id = R.id.seeQBankBtn;
      Button seeQBankBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeQBankBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentQuestionBankDetailsInfoPracticeBinding((ConstraintLayout) rootView, et,
          otpEt, otpTV, seeQBankBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
