/*
 * Inflates the teacher results screen and holds an ImageView, a MaterialCardView and a
 * RecyclerView from it. bind looks the three ids up in that order and throws a
 * NullPointerException naming the first one absent, so an instance exists only with all three
 * views found. inflate always routes through bind.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class FragmentExamsResultsTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eyeIv;

  @NonNull
  public final MaterialCardView firstCV;

  @NonNull
  public final RecyclerView rv;

  private FragmentExamsResultsTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eyeIv, @NonNull MaterialCardView firstCV, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.eyeIv = eyeIv;
    this.firstCV = firstCV;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamsResultsTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root-level layout params in the XML are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamsResultsTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params and attaching is done below; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exams_results_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamsResultsTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If eyeIv and rv are both missing, id still holds eyeIv at the break, so the message names
    // eyeIv and rv is never looked up.
    missingId: {
      id = R.id.eyeIv;
      ImageView eyeIv = ViewBindings.findChildViewById(rootView, id);
      if (eyeIv == null) {
        break missingId;
      }

      id = R.id.firstCV;
      MaterialCardView firstCV = ViewBindings.findChildViewById(rootView, id);
      if (firstCV == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rootView must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new FragmentExamsResultsTeacherBinding((ConstraintLayout) rootView, eyeIv, firstCV,
          rv);
    }
    // e.g. "com.solrerel:id/firstCV" when only the card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
