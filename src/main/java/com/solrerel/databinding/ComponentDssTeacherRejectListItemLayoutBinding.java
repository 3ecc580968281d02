/*
 * Wraps one inflated card from component_dss_teacher_reject_list_item_layout, exposing the root
 * and its typed child views as final fields. The inflate overloads create the tree and call bind.
 * bind treats the root as the card and looks up the remaining ids beneath it in order. It returns
 * a binding only when all are present; otherwise it throws a NullPointerException naming the first
 * id it could not find.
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

/**
 * Only bind creates instances, so every field is non-null in any object a caller holds.
 */
public final class ComponentDssTeacherRejectListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the private root, obtained by a cast rather than an id search.
   */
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
   * Stores references only; every check happens in bind before this runs.
   */
  private ComponentDssTeacherRejectListItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardV, @NonNull LinearLayout chatLL, @NonNull TextView complainTv,
      @NonNull TextView dssTv, @NonNull ImageView profileIv, @NonNull TextView stuTv,
      @NonNull TextView typeTv) {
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
  public static ComponentDssTeacherRejectListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The null parent means the root's XML layout parameters are not applied against a container
    // until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDssTeacherRejectListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card and not parent; attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_dss_teacher_reject_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDssTeacherRejectListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException straight
      // away; the card needs no search because it is the root.
      MaterialCardView cardV = (MaterialCardView) rootView;

      // From here on, id is set before each lookup so the code after the block can name whichever
      // view was absent; for example, a missing stuTv gives a message ending in id/stuTv.
      id = R.id.chatLL;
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

      // rootView is cast again for the root field, making getRoot and cardV return the same card.
      return new ComponentDssTeacherRejectListItemLayoutBinding((MaterialCardView) rootView, cardV,
          chatLL, complainTv, dssTv, profileIv, stuTv, typeTv);
    }
    // Runs only after a break, turning the saved id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
