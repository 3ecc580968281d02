/*
 * Gives typed access to the question bank practice layout: a ViewPager, a LinearLayout, left and
 * right arrow images, a RadioGroup, four RadioButtons and a submit Button. inflate builds the tree
 * and calls bind. bind looks up all ten children by id in a fixed order and fails on the first one
 * absent. The private constructor then stores them beside the LinearLayout root.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solrerel.R;

@SuppressWarnings("CanBeFinal")
public final class FragmentQuestionBankShowQuestionsPracticeBinding implements ViewBinding {
  /**
   * Root the layout inflates to; bind casts the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftArrowButton;

  /**
   * Each of the four RadioButtons is looked up directly under the root by its own id, not through
   * radioGroup.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView rightArrowButton;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout vpLL;

  private FragmentQuestionBankShowQuestionsPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftArrowButton, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull RadioGroup radioGroup,
      @NonNull ImageView rightArrowButton, @NonNull Button submitBtn, @NonNull ViewPager viewPager,
      @NonNull LinearLayout vpLL) {
    this.rootView = rootView;
    this.leftArrowButton = leftArrowButton;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioGroup = radioGroup;
    this.rightArrowButton = rightArrowButton;
    this.submitBtn = submitBtn;
    this.viewPager = viewPager;
    this.vpLL = vpLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBankShowQuestionsPracticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBankShowQuestionsPracticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root; with true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_question_bank_show_questions_practice, parent, false);
    // Only valid with a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBankShowQuestionsPracticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookup order is leftArrowButton, the four radio buttons, radioGroup, rightArrowButton,
    // submitBtn, viewPager, vpLL; when several are absent the error names the earliest.
    missingId: {
      id = R.id.leftArrowButton;
      ImageView leftArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowButton == null) {
        break missingId;
      }

      // Resource ids here are snake_case, radio_button_1 to radio_button_4, while the fields are
      // camelCase.
      id = R.id.radio_button_1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button_2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_button_3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radio_button_4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rightArrowButton;
      ImageView rightArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowButton == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findChildViewById is generic, so its result is assigned to the declared type without a
      // written cast; if the view under this id has another type, the implicit cast throws
      // ClassCastException.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vpLL;
      LinearLayout vpLL = ViewBindings.findChildViewById(rootView, id);
      if (vpLL == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every field is non-null.
      return new FragmentQuestionBankShowQuestionsPracticeBinding((LinearLayout) rootView, leftArrowButton,
          radioButton1, radioButton2, radioButton3, radioButton4, radioGroup, rightArrowButton,
          submitBtn, viewPager, vpLL);
    }
    // Example: a layout lacking submitBtn reaches here with id equal to R.id.submitBtn, giving a
    // message that ends in id/submitBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
