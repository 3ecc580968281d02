/*
 * Holds typed references to the views of the fragment_practice_test_manual_teacher layout, so
 * callers can reach them without repeated lookups. Either inflate overload creates the view tree
 * and hands it to bind. bind looks up every required child by ID, wraps the three chapter cards
 * and two spinners in their own component bindings, and builds the instance. Callers that already
 * have an inflated tree call bind directly. Every field is final and set once in the private
 * constructor, so an instance exists only when all eleven child views were found.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentPracticeTestManualTeacherBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The chapter card fields hold nested bindings rather than raw views, so each card's own
   * children are reached through chap1View, chap2View and chap3View.
   */
  @NonNull
  public final ComponentCardTitleDescRightArrowWithLeftRedBorderBinding chap1View;

  @NonNull
  public final ComponentCardTitleDescRightArrowWithLeftRedBorderBinding chap2View;

  @NonNull
  public final ComponentCardTitleDescRightArrowWithLeftRedBorderBinding chap3View;

  @NonNull
  public final LinearLayout chapLL;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final Button generateBtn;

  /**
   * Both spinner fields are nested ComponentSpinnerDropdownBinding objects built from the included
   * dropdown view, not the dropdown view itself.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding patternSpinner;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final ComponentSpinnerDropdownBinding testTypeSpinner;

  /**
   * Private so that instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private FragmentPracticeTestManualTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentCardTitleDescRightArrowWithLeftRedBorderBinding chap1View,
      @NonNull ComponentCardTitleDescRightArrowWithLeftRedBorderBinding chap2View,
      @NonNull ComponentCardTitleDescRightArrowWithLeftRedBorderBinding chap3View,
      @NonNull LinearLayout chapLL, @NonNull EditText descEt, @NonNull TextView descTV,
      @NonNull Button generateBtn, @NonNull ComponentSpinnerDropdownBinding patternSpinner,
      @NonNull EditText phoneEt, @NonNull TextView phoneTV,
      @NonNull ComponentSpinnerDropdownBinding testTypeSpinner) {
    this.rootView = rootView;
    this.chap1View = chap1View;
    this.chap2View = chap2View;
    this.chap3View = chap3View;
    this.chapLL = chapLL;
    this.descEt = descEt;
    this.descTV = descTV;
    this.generateBtn = generateBtn;
    this.patternSpinner = patternSpinner;
    this.phoneEt = phoneEt;
    this.phoneTV = phoneTV;
    this.testTypeSpinner = testTypeSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentPracticeTestManualTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build matching layout parameters, and
   * attaching is done separately. When attachToParent is true the parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentPracticeTestManualTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_practice_test_manual_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well as one from inflate. rootView must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  public static FragmentPracticeTestManualTeacherBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is updated before every lookup, so when a break leaves this block it still holds the ID
    // that failed. Checks run in a fixed order and stop at the first failure: if the three cards
    // and chapLL are found but descEt is not, id is R.id.descEt and the later views are never
    // checked.
    missingId: {
      id = R.id.chap1View;
      View chap1View = ViewBindings.findChildViewById(rootView, id);
      if (chap1View == null) {
        break missingId;
      }
      // The nested bind searches inside the card for its own children and can throw its own
      // missing-view error before this binding finishes.
      ComponentCardTitleDescRightArrowWithLeftRedBorderBinding binding_chap1View = ComponentCardTitleDescRightArrowWithLeftRedBorderBinding.bind(chap1View);

      id = R.id.chap2View;
      View chap2View = ViewBindings.findChildViewById(rootView, id);
      if (chap2View == null) {
        break missingId;
      }
      ComponentCardTitleDescRightArrowWithLeftRedBorderBinding binding_chap2View = ComponentCardTitleDescRightArrowWithLeftRedBorderBinding.bind(chap2View);

      id = R.id.chap3View;
      View chap3View = ViewBindings.findChildViewById(rootView, id);
      if (chap3View == null) {
        break missingId;
      }
      ComponentCardTitleDescRightArrowWithLeftRedBorderBinding binding_chap3View = ComponentCardTitleDescRightArrowWithLeftRedBorderBinding.bind(chap3View);

      id = R.id.chapLL;
      LinearLayout chapLL = ViewBindings.findChildViewById(rootView, id);
      if (chapLL == null) {
        break missingId;
      }

      id = R.id.descEt;
      EditText descEt = ViewBindings.findChildViewById(rootView, id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.generateBtn;
      Button generateBtn = ViewBindings.findChildViewById(rootView, id);
      if (generateBtn == null) {
        break missingId;
      }

      id = R.id.patternSpinner;
      View patternSpinner = ViewBindings.findChildViewById(rootView, id);
      if (patternSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_patternSpinner = ComponentSpinnerDropdownBinding.bind(patternSpinner);

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      id = R.id.testTypeSpinner;
      View testTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (testTypeSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_testTypeSpinner = ComponentSpinnerDropdownBinding.bind(testTypeSpinner);

      // Reached only when all eleven lookups returned non-null views.
      return new FragmentPracticeTestManualTeacherBinding((ConstraintLayout) rootView,
          binding_chap1View, binding_chap2View, binding_chap3View, chapLL, descEt, descTV,
          generateBtn, binding_patternSpinner, phoneEt, phoneTV, binding_testTypeSpinner);
    }
    // getResourceName gives a qualified name of the form package:id/descEt, which is appended
    // after the fixed prefix of the thrown NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
