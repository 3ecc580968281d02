/*
 * Wraps the view tree inflated from R.layout.activity_signup_teacher in final fields, so callers
 * reach each widget without looking it up by id. Control runs from inflate to bind to the private
 * constructor. bind searches the root for each required id in a fixed order. It wraps five
 * included layouts in their own binding classes, and it builds the object only when every lookup
 * has found its view. Nothing in the class changes after construction: the fields are final and
 * getRoot only returns the root it was given. Each inflate or bind call searches the tree again
 * and returns a new instance.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solrerel.R;

public final class ActivitySignupTeacherBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind fills it by casting the view it receives, so the
   * layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final EditText addressPEt;

  @NonNull
  public final LinearLayout bottomLL;

  /**
   * Holds a binding for an included layout rather than a single widget. bind finds the include's
   * root under this id and passes it to ComponentSpinnerDropdownBinding.bind, so the include's
   * inner views are reached through this object. districtSpinner, sectionSpinner and stateSpinner
   * are built the same way.
   */
  @NonNull
  public final ComponentSpinnerDropdownBinding citySpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding districtSpinner;

  @NonNull
  public final EditText dobEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final FrameLayout firstFl;

  @NonNull
  public final LinearLayout firstLL;

  @NonNull
  public final EditText iCodeEt;

  @NonNull
  public final MaterialCardView instituteLoginCV;

  @NonNull
  public final EditText joiningDateEt;

  @NonNull
  public final ImageView leftCirleIv;

  /**
   * A nested binding for an included layout. bind builds it like the spinner bindings, from the
   * view found under the loadingView id, with ComponentCircularProgressbarWholePageBinding.bind.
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
  public final ConstraintLayout parentCL;

  @NonNull
  public final EditText pinEt;

  @NonNull
  public final Button prevBtn;

  @NonNull
  public final LinearLayout prevNextLL;

  @NonNull
  public final LinearProgressIndicator progressOne;

  @NonNull
  public final EditText qualiEt;

  /**
   * bind looks up radioGroup, rbF and rbM separately from the root. It does not check that the two
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbF;

  @NonNull
  public final RadioButton rbM;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final ImageView rightCirleIv;

  @NonNull
  public final FrameLayout secondFL;

  @NonNull
  public final LinearLayout secondLL;

  @NonNull
  public final ComponentSpinnerDropdownBinding sectionSpinner;

  @NonNull
  public final ComponentSpinnerDropdownBinding stateSpinner;

  @NonNull
  public final ImageView step2IV;

  @NonNull
  public final LinearLayout titleLL;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. Many
   * neighbouring parameters share a type, such as the EditTexts and the four spinner bindings. A
   * reordered argument in the call at the end of bind would still compile but would bind the wrong
   * widget, so the two lists must stay in step.
   */
  private ActivitySignupTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressEt, @NonNull EditText addressPEt, @NonNull LinearLayout bottomLL,
      @NonNull ComponentSpinnerDropdownBinding citySpinner,
      @NonNull ComponentSpinnerDropdownBinding districtSpinner, @NonNull EditText dobEt,
      @NonNull EditText emailEt, @NonNull FrameLayout firstFl, @NonNull LinearLayout firstLL,
      @NonNull EditText iCodeEt, @NonNull MaterialCardView instituteLoginCV,
      @NonNull EditText joiningDateEt, @NonNull ImageView leftCirleIv,
      @NonNull ComponentCircularProgressbarWholePageBinding loadingView, @NonNull ImageView logoIv,
      @NonNull EditText mobileEt, @NonNull EditText nameEt, @NonNull Button nextBtn,
      @NonNull ConstraintLayout parentCL, @NonNull EditText pinEt, @NonNull Button prevBtn,
      @NonNull LinearLayout prevNextLL, @NonNull LinearProgressIndicator progressOne,
      @NonNull EditText qualiEt, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbF,
      @NonNull RadioButton rbM, @NonNull Button registerBtn, @NonNull ImageView rightCirleIv,
      @NonNull FrameLayout secondFL, @NonNull LinearLayout secondLL,
      @NonNull ComponentSpinnerDropdownBinding sectionSpinner,
      @NonNull ComponentSpinnerDropdownBinding stateSpinner, @NonNull ImageView step2IV,
      @NonNull LinearLayout titleLL) {
    // Plain reference copies with no checks; the constructor relies on bind for the non-null
    // guarantee.
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressPEt = addressPEt;
    this.bottomLL = bottomLL;
    this.citySpinner = citySpinner;
    this.districtSpinner = districtSpinner;
    this.dobEt = dobEt;
    this.emailEt = emailEt;
    this.firstFl = firstFl;
    this.firstLL = firstLL;
    this.iCodeEt = iCodeEt;
    this.instituteLoginCV = instituteLoginCV;
    this.joiningDateEt = joiningDateEt;
    this.leftCirleIv = leftCirleIv;
    this.loadingView = loadingView;
    this.logoIv = logoIv;
    this.mobileEt = mobileEt;
    this.nameEt = nameEt;
    this.nextBtn = nextBtn;
    this.parentCL = parentCL;
    this.pinEt = pinEt;
    this.prevBtn = prevBtn;
    this.prevNextLL = prevNextLL;
    this.progressOne = progressOne;
    this.qualiEt = qualiEt;
    this.radioGroup = radioGroup;
    this.rbF = rbF;
    this.rbM = rbM;
    this.registerBtn = registerBtn;
    this.rightCirleIv = rightCirleIv;
    this.secondFL = secondFL;
    this.secondLL = secondLL;
    this.sectionSpinner = sectionSpinner;
    this.stateSpinner = stateSpinner;
    this.step2IV = step2IV;
    this.titleLL = titleLL;
  }

  /**
   * Returns the view bind was given, already cast, so the same instance comes back on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached. The caller must place getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it can use parent to build layout params without
    // adding the view itself. The addView below does the attaching, so the view is added at most
    // once. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_signup_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached. If an id is missing, the exception is thrown
    // with the view already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignupTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; any missing view breaks out to the error below.
    int id;
    // The lookups run in field order. The first null stops the search, so later views are never
    // checked in that call, and fixing one missing id can reveal the next.
    missingId: {
      id = R.id.addressEt;
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.addressPEt;
      EditText addressPEt = ViewBindings.findChildViewById(rootView, id);
      if (addressPEt == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      View citySpinner;
      id = R.id.citySpinner;
      citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }
      // The include is bound straight after its lookup, before the later lookups run. If a later
      // view turns out to be missing, this nested binding is thrown away with everything else.
      ComponentSpinnerDropdownBinding binding_citySpinner = ComponentSpinnerDropdownBinding.bind(citySpinner);

      View districtSpinner;
      id = R.id.districtSpinner;
      districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_districtSpinner = ComponentSpinnerDropdownBinding.bind(districtSpinner);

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

      id = R.id.iCodeEt;
      EditText iCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (iCodeEt == null) {
        break missingId;
      }

      id = R.id.instituteLoginCV;
      MaterialCardView instituteLoginCV = ViewBindings.findChildViewById(rootView, id);
      if (instituteLoginCV == null) {
        break missingId;
      }

      id = R.id.joiningDateEt;
      EditText joiningDateEt = ViewBindings.findChildViewById(rootView, id);
      if (joiningDateEt == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case, so a failure here
      // reports left_cirle_iv, not leftCirleIv. right_cirle_iv behaves the same way.
      id = R.id.left_cirle_iv;
      ImageView leftCirleIv = ViewBindings.findChildViewById(rootView, id);
      if (leftCirleIv == null) {
        break missingId;
      }

      View loadingView;
      id = R.id.loadingView;
      loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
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

      id = R.id.parentCL;
      ConstraintLayout parentCL = ViewBindings.findChildViewById(rootView, id);
      if (parentCL == null) {
        break missingId;
      }

      id = R.id.pinEt;
      EditText pinEt = ViewBindings.findChildViewById(rootView, id);
      if (pinEt == null) {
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

      id = R.id.progressOne;
      LinearProgressIndicator progressOne = ViewBindings.findChildViewById(rootView, id);
      if (progressOne == null) {
        break missingId;
      }

      id = R.id.qualiEt;
      EditText qualiEt = ViewBindings.findChildViewById(rootView, id);
      if (qualiEt == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbF;
      RadioButton rbF = ViewBindings.findChildViewById(rootView, id);
      if (rbF == null) {
        break missingId;
      }

      id = R.id.rbM;
      RadioButton rbM = ViewBindings.findChildViewById(rootView, id);
      if (rbM == null) {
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

      View sectionSpinner;
      id = R.id.sectionSpinner;
      sectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sectionSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_sectionSpinner = ComponentSpinnerDropdownBinding.bind(sectionSpinner);

      View stateSpinner;
      id = R.id.stateSpinner;
      stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }
      ComponentSpinnerDropdownBinding binding_stateSpinner = ComponentSpinnerDropdownBinding.bind(stateSpinner);

      id = R.id.step2IV;
      ImageView step2IV = ViewBindings.findChildViewById(rootView, id);
      if (step2IV == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root of another type throws
      // ClassCastException here rather than the missing-view error, and that message names no id.
      return new ActivitySignupTeacherBinding((ConstraintLayout) rootView, addressEt, addressPEt,
          bottomLL, binding_citySpinner, binding_districtSpinner, dobEt, emailEt, firstFl, firstLL,
          iCodeEt, instituteLoginCV, joiningDateEt, leftCirleIv, binding_loadingView, logoIv, mobileEt,
          nameEt, nextBtn, parentCL, pinEt, prevBtn, prevNextLL, progressOne, qualiEt, radioGroup,
          rbF, rbM, registerBtn, rightCirleIv, secondFL, secondLL, binding_sectionSpinner,
          binding_stateSpinner, step2IV, titleLL);
    }
    // Reached only through a break, and id still holds the lookup that failed. The message
    // therefore names the first missing view in lookup order, for example "Missing required view
    // with ID: com.solrerel:id/left_cirle_iv".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
