/*
 * Wraps one inflated list-item card and keeps typed references to a FrameLayout and five
 * TextViews. The inflate methods create the layout and pass its root to bind. bind finds each
 * child by id in a fixed order and throws a NullPointerException naming the first missing id, so a
 * returned instance always has every field set. The root card is kept only privately and reached
 * through getRoot.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class ComponentStudentNoteBookListItemViewBinding implements ViewBinding {
  /**
   * The only reference to the root card; getRoot returns it for adding the item to a parent.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Must be a FrameLayout in the layout; another view type fails with ClassCastException when bind
   * assigns the lookup result.
   */
  @NonNull
  public final FrameLayout downloadFl;

  @NonNull
  public final TextView lessionTv;

  @NonNull
  public final TextView subTopicTv;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final TextView syllabusStructureTv;

  @NonNull
  public final TextView topicTv;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ComponentStudentNoteBookListItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout downloadFl, @NonNull TextView lessionTv, @NonNull TextView subTopicTv,
      @NonNull TextView subjectTv, @NonNull TextView syllabusStructureTv,
      @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.downloadFl = downloadFl;
    this.lessionTv = lessionTv;
    this.subTopicTv = subTopicTv;
    this.subjectTv = subjectTv;
    this.syllabusStructureTv = syllabusStructureTv;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStudentNoteBookListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStudentNoteBookListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the item root, not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.component_student_note_book_list_item_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStudentNoteBookListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still on that id and skips the return. With downloadFl
    // and topicTv both absent, downloadFl is reported because it is checked first.
    missingId: {
      id = R.id.downloadFl;
      // findChildViewById searches the root's descendants and gives null when none has this id.
      FrameLayout downloadFl = ViewBindings.findChildViewById(rootView, id);
      if (downloadFl == null) {
        break missingId;
      }

      id = R.id.lessionTv;
      TextView lessionTv = ViewBindings.findChildViewById(rootView, id);
      if (lessionTv == null) {
        break missingId;
      }

      id = R.id.subTopicTv;
      TextView subTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (subTopicTv == null) {
        break missingId;
      }

      id = R.id.subjectTv;
      TextView subjectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTv == null) {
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

      // The root is cast to MaterialCardView only here, so a root of another type throws
      // ClassCastException after every lookup has passed.
      return new ComponentStudentNoteBookListItemViewBinding((MaterialCardView) rootView, downloadFl,
          lessionTv, subTopicTv, subjectTv, syllabusStructureTv, topicTv);
    }
    // A missing lessionTv, for example, reports "com.solrerel:id/lessionTv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never receives a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
