/*
 * Wraps a LinearLayout-rooted layout holding two EditText fields and a Button. The inflate
 * overloads create the view tree and hand its root to bind. bind resolves all three children by ID
 * and builds the holder, or throws a NullPointerException naming the first missing ID.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentLayoutEditStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final Button okBtn;

  private ComponentLayoutEditStudentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText emailEt, @NonNull EditText mobileEt, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.emailEt = emailEt;
    this.mobileEt = mobileEt;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutEditStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so the layout params on its own XML root are not
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutEditStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns this layout's root. Adding it to
    // parent is done separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.component_layout_edit_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutEditStudentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order emailEt, mobileEt, okBtn. id is updated before each one, so the
    // first absent view is the one reported.
    missingId: {
      id = R.id.emailEt;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.mobileEt;
      EditText mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.okBtn;
      // The generic lookup casts to Button on assignment, so a view of another type under this ID
      // throws ClassCastException.
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      return new ComponentLayoutEditStudentBinding((LinearLayout) rootView, emailEt, mobileEt,
          okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
