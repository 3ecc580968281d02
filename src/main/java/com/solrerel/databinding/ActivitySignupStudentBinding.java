/*
 * Holds typed references to every view the activity_signup_student layout must contain, so
 * activity code reads fields instead of searching the tree. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up 36 ids in a fixed order and throws at the first
 * one that is absent; otherwise it calls the private constructor with the root and all 36 results.
 * Five of those ids are wrapped in their own binding objects: three
 * ComponentSpinnerDropdownBinding, one ComponentEdittextPasswordBinding and one
 * ComponentCircularProgressbarWholePageBinding. Every field is final, so the references an
 * instance holds never change after bind.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solrerel.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class ActivitySignupStudentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object of a sub-layout, not a View, so the inner widgets are reached through
   * its fields; classSpinner and streamSpinner have the same type and so the same members.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding boardSpinner;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final ComponentSpinnerDropdownBinding classSpinner;

  @NonNull
  public final EditText dobEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final FrameLayout firstFl;

  @NonNull
  public final LinearLayout firstLL;

  @NonNull
  public final MaterialCardView instituteLoginCV;

  @NonNull
  public final ImageView leftCirleIv;

  /**
   * A binding object rather than a View, wrapped around the view found under R.id.loadingView.
   */
  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final EditText otpEt;

  @NonNull
  public final LinearLayout otpLayout;

  /**
   * Found by searching below the root rather than being the root itself, so this is a separate
   * ConstraintLayout from rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout parentCL;

  /**
   * This field is a ComponentEdittextPasswordBinding, not an EditText, so EditText methods cannot
   * be called on it directly.
   */
  @NonNull
  public final ComponentEdittextPasswordBinding passwordEt;

  @NonNull
  public final Button prevBtn;

  @NonNull
  public final LinearLayout prevNextLL;

  @NonNull
  public final LinearProgressIndicator progressOne;

  @NonNull
  public final LinearProgressIndicator progressTwo;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TextView resendOtpTv;

  @NonNull
  public final ImageView rightCirleIv;

  @NonNull
  public final FrameLayout secondFL;

  @NonNull
  public final LinearLayout secondLL;

  /**
   * Typed as TextView, so only TextView's API is visible through this field; verifyOtpBtn is typed
   * the same way. A Button in the layout would still bind, since Button extends TextView.
   */
  @NonNull
  public final TextView sendOtpBtn;

  @NonNull
  public final ImageView step2IV;

  @NonNull
  public final ImageView step3IV;

  @NonNull
  public final ComponentSpinnerDropdownBinding streamSpinner;

  @NonNull
  public final RecyclerView subscriptionRv;

  @NonNull
  public final FrameLayout thirdFL;

  @NonNull
  public final LinearLayout thirdLL;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final TextView verifyOtpBtn;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references and makes no checks of its own.
   */
  private ActivitySignupStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentSpinnerDropdownBinding boardSpinner, @NonNull LinearLayout bottomLL,
      @NonNull ComponentSpinnerDropdownBinding classSpinner, @NonNull EditText dobEt,
      @NonNull EditText emailEt, @NonNull FrameLayout firstFl, @NonNull LinearLayout firstLL,
      @NonNull MaterialCardView instituteLoginCV, @NonNull ImageView leftCirleIv,
      @NonNull ComponentCircularProgressbarWholePageBinding loadingView, @NonNull ImageView logoIv,
      @NonNull EditText mobileEt, @NonNull EditText nameEt, @NonNull Button nextBtn,
      @NonNull EditText otpEt, @NonNull LinearLayout otpLayout, @NonNull ConstraintLayout parentCL,
      @NonNull ComponentEdittextPasswordBinding passwordEt, @NonNull Button prevBtn,
      @NonNull LinearLayout prevNextLL, @NonNull LinearProgressIndicator progressOne,
      @NonNull LinearProgressIndicator progressTwo, @NonNull Button registerBtn,
      @NonNull TextView resendOtpTv, @NonNull ImageView rightCirleIv, @NonNull FrameLayout secondFL,
      @NonNull LinearLayout secondLL, @NonNull TextView sendOtpBtn, @NonNull ImageView step2IV,
      @NonNull ImageView step3IV, @NonNull ComponentSpinnerDropdownBinding streamSpinner,
      @NonNull RecyclerView subscriptionRv, @NonNull FrameLayout thirdFL,
      @NonNull LinearLayout thirdLL, @NonNull LinearLayout titleLL, @NonNull TextView verifyOtpBtn) {
    this.rootView = rootView;
    this.boardSpinner = boardSpinner;
    this.bottomLL = bottomLL;
    this.classSpinner = classSpinner;
    this.dobEt = dobEt;
    this.emailEt = emailEt;
    this.firstFl = firstFl;
    this.firstLL = firstLL;
    this.instituteLoginCV = instituteLoginCV;
    this.leftCirleIv = leftCirleIv;
    this.loadingView = loadingView;
    this.logoIv = logoIv;
    this.mobileEt = mobileEt;
    this.nameEt = nameEt;
    this.nextBtn = nextBtn;
    this.otpEt = otpEt;
    this.otpLayout = otpLayout;
    this.parentCL = parentCL;
    this.passwordEt = passwordEt;
    this.prevBtn = prevBtn;
    this.prevNextLL = prevNextLL;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.registerBtn = registerBtn;
    this.resendOtpTv = resendOtpTv;
    this.rightCirleIv = rightCirleIv;
    this.secondFL = secondFL;
    this.secondLL = secondLL;
    this.sendOtpBtn = sendOtpBtn;
    this.step2IV = step2IV;
    this.step3IV = step3IV;
    this.streamSpinner = streamSpinner;
    this.subscriptionRv = subscriptionRv;
    this.thirdFL = thirdFL;
    this.thirdLL = thirdLL;
    this.titleLL = titleLL;
    this.verifyOtpBtn = verifyOtpBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams generated from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies LayoutParams for the root.
    // Passing true would make inflate return the parent instead of the new root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.activity_signup_student, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root; a layout that lacks any required id throws here.
    return bind(root);
  }

  @NonNull
  public static ActivitySignupStudentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break leaves the block it still holds the id
      // whose lookup failed.
      id = R.id.boardSpinner;
      // Fetched as a plain View because only the wrapping binding is kept; the view is passed
      // straight to ComponentSpinnerDropdownBinding.bind.
      View boardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (boardSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_boardSpinner = ComponentSpinnerDropdownBinding.bind(boardSpinner);

      id = R.id.bottomLL;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view of another type under this id throws ClassCastException instead of reaching the
      // missing-id report.
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.classSpinner;
      View classSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_classSpinner = ComponentSpinnerDropdownBinding.bind(classSpinner);

      id = R.id.dobEt;
      EditText dobEt = ViewBindings.findChildViewById(rootView, id);
      if (dobEt == null) {
        break missingId;
      }

      id = R.id.emailEt;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.firstFl;
      FrameLayout firstFl = ViewBindings.findChildViewById(rootView, id);
      if (firstFl == null) {
        break missingId;
      }

      id = R.id.firstLL;
      LinearLayout firstLL = ViewBindings.findChildViewById(rootView, id);
      if (firstLL == null) {
        break missingId;
      }

      id = R.id.instituteLoginCV;
      MaterialCardView instituteLoginCV = ViewBindings.findChildViewById(rootView, id);
      if (instituteLoginCV == null) {
        break missingId;
      }

      // The resource id is left_cirle_iv while the field is leftCirleIv, so renaming the id in the
      // layout means changing this lookup and not the field.
      id = R.id.left_cirle_iv;
      ImageView leftCirleIv = ViewBindings.findChildViewById(rootView, id);
      if (leftCirleIv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Only this wrapped binding is passed to the constructor; the raw loadingView View is not
      // kept.
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.mobileEt;
      EditText mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Lookup order decides which id gets reported. If otpEt and verifyOtpBtn are both absent,
      // the exception names otpEt, because its lookup comes first and ends the block.
      id = R.id.otpEt;
      EditText otpEt = ViewBindings.findChildViewById(rootView, id);
      if (otpEt == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.parentCL;
      ConstraintLayout parentCL = ViewBindings.findChildViewById(rootView, id);
      if (parentCL == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      View passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }
      // The password view is found as a plain View and stored only as its
      // ComponentEdittextPasswordBinding.
      ComponentEdittextPasswordBinding binding_passwordEt = ComponentEdittextPasswordBinding.bind(passwordEt);

      id = R.id.prevBtn;
      Button prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.prevNextLL;
      LinearLayout prevNextLL = ViewBindings.findChildViewById(rootView, id);
      if (prevNextLL == null) {
        break missingId;
      }

      id = R.id.progressOne;
      LinearProgressIndicator progressOne = ViewBindings.findChildViewById(rootView, id);
      if (progressOne == null) {
        break missingId;
      }

      id = R.id.progressTwo;
      LinearProgressIndicator progressTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressTwo == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.resendOtpTv;
      TextView resendOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpTv == null) {
        break missingId;
      }

      id = R.id.right_cirle_iv;
      ImageView rightCirleIv = ViewBindings.findChildViewById(rootView, id);
      if (rightCirleIv == null) {
        break missingId;
      }

      id = R.id.secondFL;
      FrameLayout secondFL = ViewBindings.findChildViewById(rootView, id);
      if (secondFL == null) {
        break missingId;
      }

      id = R.id.secondLL;
      LinearLayout secondLL = ViewBindings.findChildViewById(rootView, id);
      if (secondLL == null) {
        break missingId;
      }

      id = R.id.sendOtpBtn;
      TextView sendOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpBtn == null) {
        break missingId;
      }

      id = R.id.step2IV;
      ImageView step2IV = ViewBindings.findChildViewById(rootView, id);
      if (step2IV == null) {
        break missingId;
      }

      id = R.id.step3IV;
      ImageView step3IV = ViewBindings.findChildViewById(rootView, id);
      if (step3IV == null) {
        break missingId;
      }

      id = R.id.streamSpinner;
      View streamSpinner = ViewBindings.findChildViewById(rootView, id);
      if (streamSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_streamSpinner = ComponentSpinnerDropdownBinding.bind(streamSpinner);

      id = R.id.subscriptionRv;
      RecyclerView subscriptionRv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRv == null) {
        break missingId;
      }

      id = R.id.thirdFL;
      FrameLayout thirdFL = ViewBindings.findChildViewById(rootView, id);
      if (thirdFL == null) {
        break missingId;
      }

      id = R.id.thirdLL;
      LinearLayout thirdLL = ViewBindings.findChildViewById(rootView, id);
      if (thirdLL == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.verifyOtpBtn;
      TextView verifyOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpBtn == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null. The arguments must follow the
      // constructor's parameter order exactly: many neighbours share a type, such as the four
      // EditTexts, so swapping two of them would still compile and would mislabel the fields.
      return new ActivitySignupStudentBinding((ConstraintLayout) rootView, binding_boardSpinner,
          bottomLL, binding_classSpinner, dobEt, emailEt, firstFl, firstLL, instituteLoginCV,
          leftCirleIv, binding_loadingView, logoIv, mobileEt, nameEt, nextBtn, otpEt, otpLayout,
          parentCL, binding_passwordEt, prevBtn, prevNextLL, progressOne, progressTwo, registerBtn,
          resendOtpTv, rightCirleIv, secondFL, secondLL, sendOtpBtn, step2IV, step3IV,
          binding_streamSpinner, subscriptionRv, thirdFL, thirdLL, titleLL, verifyOtpBtn);
    }
    // Reached only through a break. The local shares the label's name, but Java keeps labels and
    // variables in separate namespaces. getResourceName gives the package:type/entry form, e.g.
    // com.solrerel:id/otpEt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return promise, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
