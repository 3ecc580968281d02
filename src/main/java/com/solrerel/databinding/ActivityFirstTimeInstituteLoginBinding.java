/*
 * Gives typed access to the fourteen views of the activity_first_time_institute_login layout that
 * carry the ids used here. The inflate methods build the layout and hand its root to bind. bind
 * looks up each id in a fixed order under that root and constructs the object only when every
 * lookup succeeds. Otherwise it throws with the resource name of the first id that was missing.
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

public final class ActivityFirstTimeInstituteLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored apart from boardTv, which bind finds under its own id; bind does not check how the two
   * are nested. The category and year pairs below are looked up the same way.
   */
  @NonNull
  public final TextInputLayout boardTIL;

  @NonNull
  public final AutoCompleteTextView boardTv;

  @NonNull
  public final TextInputLayout categoryTIL;

  @NonNull
  public final AutoCompleteTextView categoryTv;

  @NonNull
  public final MaterialCardView instituteLoginCV;

  @NonNull
  public final ImageView leftCirleIv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ConstraintLayout parentCL;

  @NonNull
  public final ImageView rightCirleIv;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final TextInputLayout yearTIL;

  @NonNull
  public final AutoCompleteTextView yearTv;

  /**
   * Private, so every instance comes from bind with all fourteen views already found.
   */
  private ActivityFirstTimeInstituteLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout boardTIL, @NonNull AutoCompleteTextView boardTv,
      @NonNull TextInputLayout categoryTIL, @NonNull AutoCompleteTextView categoryTv,
      @NonNull MaterialCardView instituteLoginCV, @NonNull ImageView leftCirleIv,
      @NonNull Button loginBtn, @NonNull EditText nameEt, @NonNull TextView nameTv,
      @NonNull ConstraintLayout parentCL, @NonNull ImageView rightCirleIv,
      @NonNull LinearLayout titleLL, @NonNull TextInputLayout yearTIL,
      @NonNull AutoCompleteTextView yearTv) {
    this.rootView = rootView;
    this.boardTIL = boardTIL;
    this.boardTv = boardTv;
    this.categoryTIL = categoryTIL;
    this.categoryTv = categoryTv;
    this.instituteLoginCV = instituteLoginCV;
    this.leftCirleIv = leftCirleIv;
    this.loginBtn = loginBtn;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.parentCL = parentCL;
    this.rightCirleIv = rightCirleIv;
    this.titleLL = titleLL;
    this.yearTIL = yearTIL;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstTimeInstituteLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstTimeInstituteLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's root itself, which bind requires;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_first_time_institute_login, parent, false);
    // parent is dereferenced when attachToParent is true, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstTimeInstituteLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.boardTIL;
      // Searches the views under rootView for this id; null sends control past the block to the
      // exception.
      TextInputLayout boardTIL = ViewBindings.findChildViewById(rootView, id);
      if (boardTIL == null) {
        break missingId;
      }

      id = R.id.boardTv;
      AutoCompleteTextView boardTv = ViewBindings.findChildViewById(rootView, id);
      if (boardTv == null) {
        break missingId;
      }

      id = R.id.categoryTIL;
      TextInputLayout categoryTIL = ViewBindings.findChildViewById(rootView, id);
      if (categoryTIL == null) {
        break missingId;
      }

      id = R.id.categoryTv;
      AutoCompleteTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.instituteLoginCV;
      MaterialCardView instituteLoginCV = ViewBindings.findChildViewById(rootView, id);
      if (instituteLoginCV == null) {
        break missingId;
      }

      // Uses the resource ids left_cirle_iv and right_cirle_iv, whose form differs from the field
      // names, so layout renames must be matched here.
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

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.parentCL;
      ConstraintLayout parentCL = ViewBindings.findChildViewById(rootView, id);
      if (parentCL == null) {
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

      id = R.id.yearTIL;
      TextInputLayout yearTIL = ViewBindings.findChildViewById(rootView, id);
      if (yearTIL == null) {
        break missingId;
      }

      id = R.id.yearTv;
      AutoCompleteTextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the layout's root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityFirstTimeInstituteLoginBinding((ConstraintLayout) rootView, boardTIL,
          boardTv, categoryTIL, categoryTv, instituteLoginCV, leftCirleIv, loginBtn, nameEt, nameTv,
          parentCL, rightCirleIv, titleLL, yearTIL, yearTv);
    }
    // For example, if both yearTIL and yearTv were absent, yearTIL is checked first, so the
    // message names only yearTIL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
