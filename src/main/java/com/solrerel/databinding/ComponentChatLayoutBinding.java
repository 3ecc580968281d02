/*
 * Binds the chat screen layout: a ConstraintLayout root holding name and title texts, exit and
 * info buttons, a message field, a send control, a RecyclerView and an embedded loading overlay.
 * inflate builds the layout and forwards it to bind, which looks up eleven children in a fixed
 * order and stops at the first one absent. The loading overlay is not stored as a plain view. Its
 * subtree goes to ComponentCircularProgressbarWholePageBinding.bind, so this binding owns a nested
 * binding, and that binding's own checks run too. The root is cast only when the binding is
 * constructed, after every lookup has succeeded.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class ComponentChatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assignedToNameTv;

  @NonNull
  public final ImageButton exitIb;

  @NonNull
  public final TextView floatingDateHeader;

  @NonNull
  public final ImageButton infoIb;

  /**
   * Nested binding over the included overlay, so its cl, cv and pI are reached through this field
   * rather than directly.
   */
  @NonNull
  public final ComponentCircularProgressbarWholePageBinding loadingView;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final TextView ownerNameTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sendMessageLableTv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView title;

  private ComponentChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assignedToNameTv, @NonNull ImageButton exitIb,
      @NonNull TextView floatingDateHeader, @NonNull ImageButton infoIb,
      @NonNull ComponentCircularProgressbarWholePageBinding loadingView,
      @NonNull EditText messageEt, @NonNull TextView ownerNameTv, @NonNull RecyclerView rv,
      @NonNull TextView sendMessageLableTv, @NonNull TextView sendTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.assignedToNameTv = assignedToNameTv;
    this.exitIb = exitIb;
    this.floatingDateHeader = floatingDateHeader;
    this.infoIb = infoIb;
    this.loadingView = loadingView;
    this.messageEt = messageEt;
    this.ownerNameTv = ownerNameTv;
    this.rv = rv;
    this.sendMessageLableTv = sendMessageLableTv;
    this.sendTv = sendTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout parameters, and the view is added
    // below when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentChatLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID left in id.
    int id;
    // Lookups run in this order, so when several views are missing, only the earliest one in the
    // sequence is reported.
    missingId: {
      id = R.id.assignedToNameTv;
      TextView assignedToNameTv = ViewBindings.findChildViewById(rootView, id);
      if (assignedToNameTv == null) {
        break missingId;
      }

      id = R.id.exitIb;
      ImageButton exitIb = ViewBindings.findChildViewById(rootView, id);
      if (exitIb == null) {
        break missingId;
      }

      id = R.id.floatingDateHeader;
      TextView floatingDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingDateHeader == null) {
        break missingId;
      }

      id = R.id.infoIb;
      ImageButton infoIb = ViewBindings.findChildViewById(rootView, id);
      if (infoIb == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The nested bind treats the found view as its own root, so that view must be a
      // ConstraintLayout with cv and pI beneath it. If one of those is missing, the nested bind
      // throws with that child's ID, and the missing-ID path below is never reached.
      ComponentCircularProgressbarWholePageBinding binding_loadingView = ComponentCircularProgressbarWholePageBinding.bind(loadingView);

      id = R.id.messageEt;
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.ownerNameTv;
      TextView ownerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTv == null) {
        break missingId;
      }

      id = R.id.rv;
      // The assignment casts the found view, so a view with this ID but another class throws
      // ClassCastException instead of taking the missing path.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sendMessageLableTv;
      TextView sendMessageLableTv = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLableTv == null) {
        break missingId;
      }

      id = R.id.sendTv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type fails only once every child has been found.
      return new ComponentChatLayoutBinding((ConstraintLayout) rootView, assignedToNameTv, exitIb,
          floatingDateHeader, infoIb, binding_loadingView, messageEt, ownerNameTv, rv,
          sendMessageLableTv, sendTv, title);
    }
    // Example: every view through infoIb is found but loadingView is absent, so id holds
    // R.id.loadingView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
