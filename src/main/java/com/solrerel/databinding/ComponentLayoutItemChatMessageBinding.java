/*
 * Holds typed references to a LinearLayout-rooted layout with seven child views: a header
 * TextView, two LinearLayout containers, and four TextViews, two ending in R and two in S. bind
 * looks up all seven by ID in a fixed order and constructs the holder only after every lookup
 * succeeds. The first missing ID aborts bind with a NullPointerException.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentLayoutItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final TextView messageTextViewR;

  @NonNull
  public final TextView messageTextViewS;

  /**
   * Both this container and senderLL are required by bind, so every binding holds both of them.
   */
  @NonNull
  public final LinearLayout receiverLL;

  @NonNull
  public final LinearLayout senderLL;

  @NonNull
  public final TextView timestampTextViewR;

  @NonNull
  public final TextView timestampTextViewS;

  /**
   * Only bind invokes this constructor, after all seven lookups have returned non-null views.
   */
  private ComponentLayoutItemChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateHeader, @NonNull TextView messageTextViewR,
      @NonNull TextView messageTextViewS, @NonNull LinearLayout receiverLL,
      @NonNull LinearLayout senderLL, @NonNull TextView timestampTextViewR,
      @NonNull TextView timestampTextViewS) {
    this.rootView = rootView;
    this.dateHeader = dateHeader;
    this.messageTextViewR = messageTextViewR;
    this.messageTextViewS = messageTextViewS;
    this.receiverLL = receiverLL;
    this.senderLL = senderLL;
    this.timestampTextViewR = timestampTextViewR;
    this.timestampTextViewS = timestampTextViewS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLayoutItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and the layout params on its XML root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLayoutItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root rather than parent. parent,
    // when given, still decides the type of layout params.
    View root = inflater.inflate(R.layout.component_layout_item_chat_message, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentLayoutItemChatMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found.
    // Example: if receiverLL is missing, the three earlier lookups succeed and the message names
    // R.id.receiverLL.
    missingId: {
      id = R.id.dateHeader;
      TextView dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.messageTextViewR;
      TextView messageTextViewR = ViewBindings.findChildViewById(rootView, id);
      if (messageTextViewR == null) {
        break missingId;
      }

      id = R.id.messageTextViewS;
      TextView messageTextViewS = ViewBindings.findChildViewById(rootView, id);
      if (messageTextViewS == null) {
        break missingId;
      }

      id = R.id.receiverLL;
      // The generic lookup casts to LinearLayout on assignment, so a view of another type under
      // this ID throws ClassCastException.
      LinearLayout receiverLL = ViewBindings.findChildViewById(rootView, id);
      if (receiverLL == null) {
        break missingId;
      }

      id = R.id.senderLL;
      LinearLayout senderLL = ViewBindings.findChildViewById(rootView, id);
      if (senderLL == null) {
        break missingId;
      }

      id = R.id.timestampTextViewR;
      TextView timestampTextViewR = ViewBindings.findChildViewById(rootView, id);
      if (timestampTextViewR == null) {
        break missingId;
      }

      id = R.id.timestampTextViewS;
      TextView timestampTextViewS = ViewBindings.findChildViewById(rootView, id);
      if (timestampTextViewS == null) {
        break missingId;
      }

      return new ComponentLayoutItemChatMessageBinding((LinearLayout) rootView, dateHeader,
          messageTextViewR, messageTextViewS, receiverLL, senderLL, timestampTextViewR,
          timestampTextViewS);
    }
    // getResourceName returns the full package:type/entry name, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
