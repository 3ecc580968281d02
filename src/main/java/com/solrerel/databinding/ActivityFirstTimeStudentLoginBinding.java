/*
 * Wraps the activity_first_time_student_login layout in an object whose public final fields hold
 * the views the code needs, so callers reach them without their own ID lookups. A caller either
 * hands a LayoutInflater to inflate, which builds the layout and passes its root to bind, or calls
 * bind directly on a view tree that already exists. bind looks up each of the twenty-two IDs under
 * the root in a fixed order and builds the object only when all of them are found. The first
 * missing ID stops the search and is named in a NullPointerException, and getRoot later returns
 * the same root view that bind received.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.solrerel.R;

public final class ActivityFirstTimeStudentLoginBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that class, so a layout whose root is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The non-null promise on this and every other view field rests on bind, which never calls the
   * constructor while any lookup has returned null.
   */
  @NonNull
  public final TextInputLayout boardTIL;

  @NonNull
  public final AutoCompleteTextView boardTv;

  @NonNull
  public final TextInputLayout classTIL;

  @NonNull
  public final AutoCompleteTextView classTv;

  @NonNull
  public final EditText dobEt;

  @NonNull
  public final TextView dobTv;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView emailTV;

  @NonNull
  public final EditText fNameEt;

  @NonNull
  public final TextView fNameTV;

  @NonNull
  public final MaterialCardView instituteLoginCV;

  @NonNull
  public final EditText lNameEt;

  @NonNull
  public final TextView lNameTV;

  @NonNull
  public final ImageView leftCirleIv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText mNameEt;

  @NonNull
  public final TextView mNameTV;

  @NonNull
  public final ConstraintLayout parentCL;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final ImageView rightCirleIv;

  @NonNull
  public final LinearLayout titleLL;

  /**
   * Private, so bind is the only way to create an instance. It stores the views bind found, in
   * field order, and makes no checks of its own.
   */
  private ActivityFirstTimeStudentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout boardTIL, @NonNull AutoCompleteTextView boardTv,
      @NonNull TextInputLayout classTIL, @NonNull AutoCompleteTextView classTv,
      @NonNull EditText dobEt, @NonNull TextView dobTv, @NonNull EditText emailEt,
      @NonNull TextView emailTV, @NonNull EditText fNameEt, @NonNull TextView fNameTV,
      @NonNull MaterialCardView instituteLoginCV, @NonNull EditText lNameEt,
      @NonNull TextView lNameTV, @NonNull ImageView leftCirleIv, @NonNull Button loginBtn,
      @NonNull EditText mNameEt, @NonNull TextView mNameTV, @NonNull ConstraintLayout parentCL,
      @NonNull EditText phoneEt, @NonNull TextView phoneTV, @NonNull ImageView rightCirleIv,
      @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.boardTIL = boardTIL;
    this.boardTv = boardTv;
    this.classTIL = classTIL;
    this.classTv = classTv;
    this.dobEt = dobEt;
    this.dobTv = dobTv;
    this.emailEt = emailEt;
    this.emailTV = emailTV;
    this.fNameEt = fNameEt;
    this.fNameTV = fNameTV;
    this.instituteLoginCV = instituteLoginCV;
    this.lNameEt = lNameEt;
    this.lNameTV = lNameTV;
    this.leftCirleIv = leftCirleIv;
    this.loginBtn = loginBtn;
    this.mNameEt = mNameEt;
    this.mNameTV = mNameTV;
    this.parentCL = parentCL;
    this.phoneEt = phoneEt;
    this.phoneTV = phoneTV;
    this.rightCirleIv = rightCirleIv;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller decides where the view from getRoot
   * goes.
   */
  @NonNull
  public static ActivityFirstTimeStudentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstTimeStudentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false, so the inflater returns the layout's own root rather than the parent, and
    // the step below is the one place the view gets attached.
    View root = inflater.inflate(R.layout.activity_first_time_student_login, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails. The one-argument
    // inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated by other code from this layout, as long as its root is a
   * ConstraintLayout holding every ID below.
   */
  @NonNull
  public static ActivityFirstTimeStudentLoginBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup leaves this labeled block with id still set to the missing view, which
    // skips the constructor call. A full pass returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.boardTIL;
      // The lookup is generic, so a view of the wrong class under this ID fails at this assignment
      // with a ClassCastException rather than through the null check.
      TextInputLayout boardTIL = ViewBindings.findChildViewById(rootView, id);
      if (boardTIL == null) {
        break missingId;
      }

      id = R.id.boardTv;
      AutoCompleteTextView boardTv = ViewBindings.findChildViewById(rootView, id);
      if (boardTv == null) {
        break missingId;
      }

      id = R.id.classTIL;
      TextInputLayout classTIL = ViewBindings.findChildViewById(rootView, id);
      if (classTIL == null) {
        break missingId;
      }

      id = R.id.classTv;
      AutoCompleteTextView classTv = ViewBindings.findChildViewById(rootView, id);
      if (classTv == null) {
        break missingId;
      }

      id = R.id.dobEt;
      EditText dobEt = ViewBindings.findChildViewById(rootView, id);
      if (dobEt == null) {
        break missingId;
      }

      id = R.id.dobTv;
      TextView dobTv = ViewBindings.findChildViewById(rootView, id);
      if (dobTv == null) {
        break missingId;
      }

      id = R.id.emailEt;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailTV;
      TextView emailTV = ViewBindings.findChildViewById(rootView, id);
      if (emailTV == null) {
        break missingId;
      }

      id = R.id.fNameEt;
      EditText fNameEt = ViewBindings.findChildViewById(rootView, id);
      if (fNameEt == null) {
        break missingId;
      }

      id = R.id.fNameTV;
      TextView fNameTV = ViewBindings.findChildViewById(rootView, id);
      if (fNameTV == null) {
        break missingId;
      }

      id = R.id.instituteLoginCV;
      MaterialCardView instituteLoginCV = ViewBindings.findChildViewById(rootView, id);
      if (instituteLoginCV == null) {
        break missingId;
      }

      id = R.id.lNameEt;
      EditText lNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lNameEt == null) {
        break missingId;
      }

      id = R.id.lNameTV;
      TextView lNameTV = ViewBindings.findChildViewById(rootView, id);
      if (lNameTV == null) {
        break missingId;
      }

      id = R.id.left_cirle_iv;
      ImageView leftCirleIv = ViewBindings.findChildViewById(rootView, id);
      if (leftCirleIv == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.mNameEt;
      EditText mNameEt = ViewBindings.findChildViewById(rootView, id);
      if (mNameEt == null) {
        break missingId;
      }

      id = R.id.mNameTV;
      TextView mNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mNameTV == null) {
        break missingId;
      }

      id = R.id.parentCL;
      ConstraintLayout parentCL = ViewBindings.findChildViewById(rootView, id);
      if (parentCL == null) {
        break missingId;
      }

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

      id = R.id.right_cirle_iv;
      ImageView rightCirleIv = ViewBindings.findChildViewById(rootView, id);
      if (rightCirleIv == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      // Reached only once all twenty-two checks have passed; the cast matches the root type that
      // getRoot declares.
      return new ActivityFirstTimeStudentLoginBinding((ConstraintLayout) rootView, boardTIL,
          boardTv, classTIL, classTv, dobEt, dobTv, emailEt, emailTV, fNameEt, fNameTV,
          instituteLoginCV, lNameEt, lNameTV, leftCirleIv, loginBtn, mNameEt, mNameTV, parentCL,
          phoneEt, phoneTV, rightCirleIv, titleLL);
    }
    // Turns the numeric ID left by the failed lookup into its package:type/entry resource name, so
    // a layout lacking loginBtn yields a message ending in that ID's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups after it never run: a layout
    // missing both boardTIL and titleLL names only boardTIL.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
