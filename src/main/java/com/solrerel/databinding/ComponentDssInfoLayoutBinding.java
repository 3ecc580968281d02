/*
 * Builds an info card with created-at, lesson, subject, subtopic, syllabus structure and topic
 * text views and an exit image button. inflate creates the layout and passes its root to bind.
 * bind casts the root to MaterialCardView, which is exposed both as getRoot and as cardV. It then
 * checks the seven children in order and throws a NullPointerException naming the first missing
 * one.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentDssInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same instance as the private root, because the card is the layout root rather than one of its
   * children.
   */
  @NonNull
  public final MaterialCardView cardV;

  @NonNull
  public final TextView createdAtTv;

  /**
   * The only non-text child; a view with this id that is not an ImageButton fails on the cast at
   * lookup, not with the missing-view message.
   */
  @NonNull
  public final ImageButton exitIb;

  @NonNull
  public final TextView lessonTv;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final TextView subtopicTv;

  @NonNull
  public final TextView syllabusStructureTv;

  @NonNull
  public final TextView topicTv;

  private ComponentDssInfoLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardV, @NonNull TextView createdAtTv,
      @NonNull ImageButton exitIb, @NonNull TextView lessonTv, @NonNull TextView subjectTv,
      @NonNull TextView subtopicTv, @NonNull TextView syllabusStructureTv,
      @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.cardV = cardV;
    this.createdAtTv = createdAtTv;
    this.exitIb = exitIb;
    this.lessonTv = lessonTv;
    this.subjectTv = subjectTv;
    this.subtopicTv = subtopicTv;
    this.syllabusStructureTv = syllabusStructureTv;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDssInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDssInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is never attached during inflation, so root is always the card; when attachToParent
    // is true it is added by hand, and parent must then not be null.
    View root = inflater.inflate(R.layout.component_dss_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDssInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root must itself be a MaterialCardView; this cast runs before any lookup and, if it
      // fails, throws ClassCastException instead of the missing-view error.
      MaterialCardView cardV = (MaterialCardView) rootView;

      // Children are checked in alphabetical id order and the first miss ends the search, so with
      // both lessonTv and topicTv absent only lessonTv is named.
      id = R.id.createdAtTv;
      TextView createdAtTv = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTv == null) {
        break missingId;
      }

      id = R.id.exitIb;
      ImageButton exitIb = ViewBindings.findChildViewById(rootView, id);
      if (exitIb == null) {
        break missingId;
      }

      id = R.id.lessonTv;
      TextView lessonTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonTv == null) {
        break missingId;
      }

      id = R.id.subjectTv;
      TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.subtopicTv;
      TextView subtopicTv = ViewBindings.findChildViewById(rootView, id);
      if (subtopicTv == null) {
        break missingId;
      }

      id = R.id.syllabusStructureTv;
      TextView syllabusStructureTv = ViewBindings.findChildViewById(rootView, id);
      if (syllabusStructureTv == null) {
        break missingId;
      }

      id = R.id.topicTv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the card is passed both as root and as cardV.
      return new ComponentDssInfoLayoutBinding((MaterialCardView) rootView, cardV, createdAtTv,
          exitIb, lessonTv, subjectTv, subtopicTv, syllabusStructureTv, topicTv);
    }
    // id holds the failed lookup, so the message ends with that child's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
