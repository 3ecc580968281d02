/*
 * Binds the PDF-exam evaluation list item: a MaterialCardView root holding two TextViews, an
 * EditText and an ImageView. inflate turns component_pdf_exam_evaluate_list_item_view into a view
 * tree and passes it to bind, which resolves all four children before calling the private
 * constructor. Because bind throws on the first missing id, a returned binding has every field
 * set.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentPdfExamEvaluateListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView absentTv;

  /**
   * marksEt is typed as EditText, so callers get the editing API directly; the other children are
   * typed as TextView or ImageView.
   */
  @NonNull
  public final EditText marksEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profileIv;

  private ComponentPdfExamEvaluateListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView absentTv, @NonNull EditText marksEt, @NonNull TextView nameTv,
      @NonNull ImageView profileIv) {
    this.rootView = rootView;
    this.absentTv = absentTv;
    this.marksEt = marksEt;
    this.nameTv = nameTv;
    this.profileIv = profileIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPdfExamEvaluateListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation; without a parent the card's XML layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPdfExamEvaluateListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_pdf_exam_evaluate_list_item_view, parent, false);
    // attachToParent true requires a non-null parent, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPdfExamEvaluateListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With absentTv present and marksEt absent, id holds R.id.marksEt at the break and the message
    // names marksEt.
    missingId: {
      id = R.id.absentTv;
      TextView absentTv = ViewBindings.findChildViewById(rootView, id);
      if (absentTv == null) {
        break missingId;
      }

      id = R.id.marksEt;
      // A view with id marksEt that is not an EditText throws ClassCastException at this
      // assignment instead of producing the missing-view message.
      EditText marksEt = ViewBindings.findChildViewById(rootView, id);
      if (marksEt == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profileIv;
      ImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      return new ComponentPdfExamEvaluateListItemViewBinding((MaterialCardView) rootView, absentTv,
          marksEt, nameTv, profileIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
