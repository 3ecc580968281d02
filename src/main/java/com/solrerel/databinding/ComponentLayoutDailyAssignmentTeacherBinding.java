/*
 * Holds the views of a teacher's daily-assignment layout under a LinearLayout root: an EditText, a
 * RadioGroup with text and pdf RadioButtons, and an included button layout. inflate creates the
 * layout and passes it to bind. bind looks up each child in a fixed order. For the included
 * button, it wraps the found view in ComponentBtnPrimaryWidthWrapContentBinding, so takePhotoBtn
 * is a nested holder rather than a plain view. bind returns a holder only when every lookup
 * succeeds, and otherwise throws naming the first child missing.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentLayoutDailyAssignmentTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText assignmentEt;

  @NonNull
  public final RadioButton pdfRb;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * This field is a nested holder built from the included view, not the view itself. Its own
   * fields give access to the views inside that include.
   */
  @NonNull
  public final ComponentBtnPrimaryWidthWrapContentBinding takePhotoBtn;

  @NonNull
  public final RadioButton textRb;

  private ComponentLayoutDailyAssignmentTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull EditText assignmentEt, @NonNull RadioButton pdfRb, @NonNull RadioGroup radioGroup,
      @NonNull ComponentBtnPrimaryWidthWrapContentBinding takePhotoBtn,
      @NonNull RadioButton textRb) {
    this.rootView = rootView;
    this.assignmentEt = assignmentEt;
    this.pdfRb = pdfRb;
    this.radioGroup = radioGroup;
    this.takePhotoBtn = takePhotoBtn;
    this.textRb = textRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutDailyAssignmentTeacherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutDailyAssignmentTeacherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent with false supplies layout params while returning the inflated root. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.component_layout_daily_assignment_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutDailyAssignmentTeacherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
// id records the child being searched at each step. For example, if assignmentEt, pdfRb and
// radioGroup are found but takePhotoBtn is not, the message names takePhotoBtn and textRb is never
// searched.
missingId: {
      id = R.id.assignmentEt;
      EditText assignmentEt = ViewBindings.findChildViewById(rootView, id);
      if (assignmentEt == null) {
        break missingId;
      }

      id = R.id.pdfRb;
      RadioButton pdfRb = ViewBindings.findChildViewById(rootView, id);
      if (pdfRb == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.takePhotoBtn;
      // The included root is fetched as a plain View because it is only handed on to the nested
      // binding, which reads its own children.
      View takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn == null) {
        break missingId;
      }
      // An exception thrown by this nested bind propagates unchanged rather than becoming this
      // method's missing-id message. It also means textRb is never looked up.
      ComponentBtnPrimaryWidthWrapContentBinding binding_takePhotoBtn = ComponentBtnPrimaryWidthWrapContentBinding.bind(takePhotoBtn);

      id = R.id.textRb;
      RadioButton textRb = ViewBindings.findChildViewById(rootView, id);
      if (textRb == null) {
        break missingId;
      }

      // This line is reached only when every lookup and the nested bind succeeded. The root must
      // be a LinearLayout for the cast.
      return new ComponentLayoutDailyAssignmentTeacherBinding((LinearLayout) rootView, assignmentEt,
          pdfRb, radioGroup, binding_takePhotoBtn, textRb);
    }
    // The missing child's id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
