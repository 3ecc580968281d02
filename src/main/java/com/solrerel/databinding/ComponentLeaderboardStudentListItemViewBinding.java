/*
 * Inflates or wraps one leaderboard list-item layout and holds typed references to its five child
 * views under a MaterialCardView root. Both inflate overloads end in bind, which looks each child
 * up once so callers read fields instead of repeating findViewById calls. The constructor is
 * private and bind is its only caller, so an instance exists only after every lookup has
 * succeeded.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentLeaderboardStudentListItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView marksTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView percentageTv;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final TextView rankTv;

  /**
   * Only stores references; bind has already checked that each one is non-null.
   */
  private ComponentLeaderboardStudentListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView marksTv, @NonNull TextView nameTv, @NonNull TextView percentageTv,
      @NonNull ImageView profileIv, @NonNull TextView rankTv) {
    this.rootView = rootView;
    this.marksTv = marksTv;
    this.nameTv = nameTv;
    this.percentageTv = percentageTv;
    this.profileIv = profileIv;
    this.rankTv = rankTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLeaderboardStudentListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container,
    // so a caller that adds the card itself gets default parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLeaderboardStudentListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built from it, and attachToRoot stays false
    // so that the inflated root itself is what bind receives.
    View root = inflater.inflate(R.layout.component_leaderboard_student_list_item_view, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLeaderboardStudentListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if marksTv exists but
    // nameTv does not, id still holds R.id.nameTv when the break lands, so the message names
    // nameTv and percentageTv, profileIv and rankTv are never searched.
    missingId: {
      id = R.id.marksTv;
      TextView marksTv = ViewBindings.findChildViewById(rootView, id);
      if (marksTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.percentageTv;
      TextView percentageTv = ViewBindings.findChildViewById(rootView, id);
      if (percentageTv == null) {
        break missingId;
      }

      id = R.id.profileIv;
      ImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ComponentLeaderboardStudentListItemViewBinding((MaterialCardView) rootView,
          marksTv, nameTv, percentageTv, profileIv, rankTv);
    }
    // Reached only through a break, so id is the lookup that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
