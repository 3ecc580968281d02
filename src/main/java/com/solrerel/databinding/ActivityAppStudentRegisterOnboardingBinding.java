/*
 * Holds typed references to the views of the activity_app_student_register_onboarding layout that
 * carry the ids used here, so screen code can reach them without its own lookups. The static
 * inflate methods build the layout and pass its root to bind. bind finds each id under that root
 * and wraps the three spinner includes and the loading include in their own binding classes. Only
 * then does it call the private constructor. A bind call therefore either returns an object whose
 * fields are all set or throws, naming the first id it could not find.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solrerel.R;

public final class ActivityAppStudentRegisterOnboardingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ComponentSpinnerDropdownBinding rather than as a plain View: bind builds it from the
   * view found under the boardSpinner id, and classSpinner and streamSpinner are built the same
   * way.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding boardSpinner;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final ComponentSpinnerDropdownBinding classSpinner;

  @NonNull
  public final MaterialCardView instituteLoginCV;

  @NonNull
  public final ImageView leftCirleIv;

  /**
   * Built by ComponentCircularProgressbarWholePageBinding.bind from the view found under the
   * loadingView id.
   */
  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ConstraintLayout parentCL;

  @NonNull
  public final Button prevBtn;

  @NonNull
  public final LinearLayout prevNextLL;

  @NonNull
  public final LinearProgressIndicator progressTwo;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final ImageView rightCirleIv;

  @NonNull
  public final FrameLayout secondFL;

  @NonNull
  public final LinearLayout secondLL;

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

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what lets
   * each field be marked NonNull.
   */
  private ActivityAppStudentRegisterOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentSpinnerDropdownBinding boardSpinner, @NonNull LinearLayout bottomLL,
      @NonNull ComponentSpinnerDropdownBinding classSpinner,
      @NonNull MaterialCardView instituteLoginCV, @NonNull ImageView leftCirleIv,
      @NonNull ComponentCircularProgressbarWholePageBinding loadingView, @NonNull ImageView logoIv,
      @NonNull Button nextBtn, @NonNull ConstraintLayout parentCL, @NonNull Button prevBtn,
      @NonNull LinearLayout prevNextLL, @NonNull LinearProgressIndicator progressTwo,
      @NonNull Button registerBtn, @NonNull ImageView rightCirleIv, @NonNull FrameLayout secondFL,
      @NonNull LinearLayout secondLL, @NonNull ImageView step2IV, @NonNull ImageView step3IV,
      @NonNull ComponentSpinnerDropdownBinding streamSpinner,
      @NonNull RecyclerView subscriptionRv, @NonNull FrameLayout thirdFL,
      @NonNull LinearLayout thirdLL, @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.boardSpinner = boardSpinner;
    this.bottomLL = bottomLL;
    this.classSpinner = classSpinner;
    this.instituteLoginCV = instituteLoginCV;
    this.leftCirleIv = leftCirleIv;
    this.loadingView = loadingView;
    this.logoIv = logoIv;
    this.nextBtn = nextBtn;
    this.parentCL = parentCL;
    this.prevBtn = prevBtn;
    this.prevNextLL = prevNextLL;
    this.progressTwo = progressTwo;
    this.registerBtn = registerBtn;
    this.rightCirleIv = rightCirleIv;
    this.secondFL = secondFL;
    this.secondLL = secondLL;
    this.step2IV = step2IV;
    this.step3IV = step3IV;
    this.streamSpinner = streamSpinner;
    this.subscriptionRv = subscriptionRv;
    this.thirdFL = thirdFL;
    this.thirdLL = thirdLL;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppStudentRegisterOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is inflated without layout params from any
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppStudentRegisterOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, and that root is what bind receives. A given parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_app_student_register_onboarding, parent, false);
    // parent is dereferenced here, so passing true for attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppStudentRegisterOnboardingBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still holds the id that was not found.
    int id;
    // Every failed lookup breaks out of this block to the exception below; the block's only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.boardSpinner;
      // Searches the views under rootView for this id; null means the inflated layout does not
      // contain it.
      View boardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (boardSpinner == null) {
        break missingId;
      }
      // Wrapped right after it is found and before any later id is checked.
      ComponentSpinnerDropdownBinding binding_boardSpinner = ComponentSpinnerDropdownBinding.bind(boardSpinner);

      id = R.id.bottomLL;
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

      id = R.id.instituteLoginCV;
      MaterialCardView instituteLoginCV = ViewBindings.findChildViewById(rootView, id);
      if (instituteLoginCV == null) {
        break missingId;
      }

      // The resource id is left_cirle_iv, in a different form from the field name leftCirleIv, so
      // renaming it in the layout has to be matched here. right_cirle_iv below follows the same
      // pattern.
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
      // The include's binding is built here, so its own child views are looked up by its bind, not
      // by this method.
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.parentCL;
      ConstraintLayout parentCL = ViewBindings.findChildViewById(rootView, id);
      if (parentCL == null) {
        break missingId;
      }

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
      // The third spinner include, wrapped the same way as boardSpinner and classSpinner.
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

      // Reached only when all 23 lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException here instead of the
      // NullPointerException below.
      return new ActivityAppStudentRegisterOnboardingBinding((ConstraintLayout) rootView,
          binding_boardSpinner, bottomLL, binding_classSpinner, instituteLoginCV, leftCirleIv,
          binding_loadingView, logoIv, nextBtn, parentCL, prevBtn, prevNextLL, progressTwo,
          registerBtn, rightCirleIv, secondFL, secondLL, step2IV, step3IV, binding_streamSpinner,
          subscriptionRv, thirdFL, thirdLL, titleLL);
    }
    // Turns the numeric id into its full resource name for the message. Lookups run in a fixed
    // order, so if both nextBtn and prevBtn were absent, only nextBtn would be named because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
