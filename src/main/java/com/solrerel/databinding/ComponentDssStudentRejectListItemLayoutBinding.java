/*
 * Binds the reject list item card: inflate builds the card from its layout and hands it to bind.
 * bind casts the root to a card, then looks up each required child by id in a fixed order. It
 * stops at the first one absent with a NullPointerException naming that id, so a returned binding
 * has no null field. The root card is both getRoot's result and cardV.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentDssStudentRejectListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardV;

  @NonNull
  public final LinearLayout chatLL;

  @NonNull
  public final TextView complainTv;

  @NonNull
  public final TextView dssTv;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final TextView stuTv;

  @NonNull
  public final TextView typeTv;

  /**
   * No checks here; bind calls this only after each lookup succeeded.
   */
  private ComponentDssStudentRejectListItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardV, @NonNull LinearLayout chatLL,
      @NonNull TextView complainTv, @NonNull TextView dssTv, @NonNull ImageView profileIv,
      @NonNull TextView stuTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.cardV = cardV;
    this.chatLL = chatLL;
    this.complainTv = complainTv;
    this.dssTv = dssTv;
    this.profileIv = profileIv;
    this.stuTv = stuTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDssStudentRejectListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not applied until the card is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDssStudentRejectListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the inflated card rather than the parent, which
    // inflate would return if it attached.
    View root = inflater.inflate(R.layout.component_dss_student_reject_list_item_layout, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDssStudentRejectListItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, chatLL
    // and typeTv both absent reports chatLL.
    missingId: {
      // The cast precedes every lookup, so a root of any other type fails with ClassCastException
      // before any child is checked. cardV is the root itself.
      MaterialCardView cardV = (MaterialCardView) rootView;

      id = R.id.chatLL;
      // A view found under this id but of another type fails the implied cast with
      // ClassCastException.
      LinearLayout chatLL = ViewBindings.findChildViewById(rootView, id);
      if (chatLL == null) {
        break missingId;
      }

      id = R.id.complainTv;
      TextView complainTv = ViewBindings.findChildViewById(rootView, id);
      if (complainTv == null) {
        break missingId;
      }

      id = R.id.dssTv;
      TextView dssTv = ViewBindings.findChildViewById(rootView, id);
      if (dssTv == null) {
        break missingId;
      }

      id = R.id.profileIv;
      ImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.stuTv;
      TextView stuTv = ViewBindings.findChildViewById(rootView, id);
      if (stuTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ComponentDssStudentRejectListItemLayoutBinding((MaterialCardView) rootView,
          cardV, chatLL, complainTv, dssTv, profileIv, stuTv, typeTv);
    }
    // For example, a missing typeTv reports "com.solrerel:id/typeTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
