/*
 * Gives typed access to the views of the fragment_exam_info layout, including a password input
 * that comes from an included layout with its own binding. inflate builds the layout and passes
 * its root to bind; bind can also be called on an existing root. bind checks every required id in
 * order and builds an instance only when all are present. Otherwise it names the first missing id
 * in a NullPointerException.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class FragmentExamInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final MaterialCardView examDescMcv;

  @NonNull
  public final Button examStartBtn;

  @NonNull
  public final TextView instTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Binding of the included password layout rather than a raw view; the input's own children are
   * reached through this nested object.
   */
  @NonNull
  public final ComponentEdittextPasswordBinding passwordEt;

  @NonNull
  public final TextView passwordTv;

  @NonNull
  public final TextView questionNoTv;

  @NonNull
  public final TextView subTv;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private FragmentExamInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLL, @NonNull TextView descTv,
      @NonNull MaterialCardView examDescMcv, @NonNull Button examStartBtn, @NonNull TextView instTv,
      @NonNull TextView nameTv, @NonNull ComponentEdittextPasswordBinding passwordEt,
      @NonNull TextView passwordTv, @NonNull TextView questionNoTv, @NonNull TextView subTv) {
    this.rootView = rootView;
    this.bottomLL = bottomLL;
    this.descTv = descTv;
    this.examDescMcv = examDescMcv;
    this.examStartBtn = examStartBtn;
    this.instTv = instTv;
    this.nameTv = nameTv;
    this.passwordEt = passwordEt;
    this.passwordTv = passwordTv;
    this.questionNoTv = questionNoTv;
    this.subTv = subTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated with parent only
   * for layout parameters, then added by addView, so bind always receives the layout's own root.
   */
  @NonNull
  public static FragmentExamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exam_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids from bottomLL through subTv in this order. A null at any step breaks to the
   * error path, leaving id set to the view that failed.
   */
  @NonNull
  public static FragmentExamInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.examDescMcv;
      MaterialCardView examDescMcv = ViewBindings.findChildViewById(rootView, id);
      if (examDescMcv == null) {
        break missingId;
      }

      id = R.id.examStartBtn;
      Button examStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (examStartBtn == null) {
        break missingId;
      }

      id = R.id.instTv;
      TextView instTv = ViewBindings.findChildViewById(rootView, id);
      if (instTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Found as a plain view and only then wrapped in its own binding, so a missing include is
      // caught by this null check before any wrapping.
      id = R.id.passwordEt;
      View passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }
      ComponentEdittextPasswordBinding binding_passwordEt = ComponentEdittextPasswordBinding.bind(passwordEt);

      id = R.id.passwordTv;
      TextView passwordTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordTv == null) {
        break missingId;
      }

      id = R.id.questionNoTv;
      TextView questionNoTv = ViewBindings.findChildViewById(rootView, id);
      if (questionNoTv == null) {
        break missingId;
      }

      id = R.id.subTv;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and runs only after every
      // lookup has passed.
      return new FragmentExamInfoBinding((ConstraintLayout) rootView, bottomLL, descTv, examDescMcv,
          examStartBtn, instTv, nameTv, binding_passwordEt, passwordTv, questionNoTv, subTv);
    }
    // For example, if descTv is missing, id still holds R.id.descTv, and the message carries its
    // full resource name ending in id/descTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
