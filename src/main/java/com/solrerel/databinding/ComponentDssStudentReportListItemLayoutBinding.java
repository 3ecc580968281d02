/*
 * Binds the report list item card, whose layout the inflate overloads build before passing the
 * root to bind. bind first casts the root to a card and then resolves each required child by id in
 * a fixed order. The first missing child ends the method with a NullPointerException naming its
 * id, so any returned binding has all fields non-null. cardV and the root returned by getRoot are
 * one object.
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

public final class ComponentDssStudentReportListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardV;

  @NonNull
  public final LinearLayout chatLL;

  @NonNull
  public final TextView complainTv;

  @NonNull
  public final TextView complainedByTv;

  @NonNull
  public final TextView dssTv;

  @NonNull
  public final ImageView profileIv;

  /**
   * Assigns without validation; bind guarantees every argument is non-null.
   */
  private ComponentDssStudentReportListItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardV, @NonNull LinearLayout chatLL,
      @NonNull TextView complainTv, @NonNull TextView complainedByTv, @NonNull TextView dssTv,
      @NonNull ImageView profileIv) {
    this.rootView = rootView;
    this.cardV = cardV;
    this.chatLL = chatLL;
    this.complainTv = complainTv;
    this.complainedByTv = complainedByTv;
    this.dssTv = dssTv;
    this.profileIv = profileIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDssStudentReportListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the card's XML layout width and height are not applied until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDssStudentReportListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflated card as the return value for bind; attaching would
    // make inflate return the parent.
    View root = inflater.inflate(R.layout.component_dss_student_report_list_item_layout, parent, false);
    // Throws NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDssStudentReportListItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Leaving this block by break is the only way to reach the error below; id then holds the
    // first missing id. For example, with both complainTv and profileIv absent, complainTv is
    // reported.
    missingId: {
      // Checked before the lookups: a root that is not a MaterialCardView throws
      // ClassCastException immediately.
      MaterialCardView cardV = (MaterialCardView) rootView;

      id = R.id.chatLL;
      // A view of another type under this id throws ClassCastException at this assignment.
      LinearLayout chatLL = ViewBindings.findChildViewById(rootView, id);
      if (chatLL == null) {
        break missingId;
      }

      id = R.id.complainTv;
      TextView complainTv = ViewBindings.findChildViewById(rootView, id);
      if (complainTv == null) {
        break missingId;
      }

      id = R.id.complainedByTv;
      TextView complainedByTv = ViewBindings.findChildViewById(rootView, id);
      if (complainedByTv == null) {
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

      return new ComponentDssStudentReportListItemLayoutBinding((MaterialCardView) rootView,
          cardV, chatLL, complainTv, complainedByTv, dssTv, profileIv);
    }
    // For example, a missing complainedByTv gives "Missing required view with ID:
    // com.solrerel:id/complainedByTv".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the layout child, so a layout and binding that disagree fail at bind
    // time rather than on later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
