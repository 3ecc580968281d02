/*
 * Binds the fragment_daily_activity layout, whose root is a ConstraintLayout, to seven typed view
 * references. inflate builds the tree and hands it to bind, which looks up each ID under the root
 * in field order and either builds the binding or throws NullPointerException naming the first
 * absent ID.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentDailyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityLLHeader;

  @NonNull
  public final RecyclerView activityRv;

  @NonNull
  public final LinearLayout dateLL;

  @NonNull
  public final EditText eDateEt;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final EditText sDateEt;

  @NonNull
  public final TextView viewDATv;

  /**
   * Does no checks; only bind calls it, after every reference proved non-null.
   */
  private FragmentDailyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityLLHeader, @NonNull RecyclerView activityRv,
      @NonNull LinearLayout dateLL, @NonNull EditText eDateEt, @NonNull NestedScrollView nsv,
      @NonNull EditText sDateEt, @NonNull TextView viewDATv) {
    this.rootView = rootView;
    this.activityLLHeader = activityLLHeader;
    this.activityRv = activityRv;
    this.dateLL = dateLL;
    this.eDateEt = eDateEt;
    this.nsv = nsv;
    this.sDateEt = sDateEt;
    this.viewDATv = viewDATv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent so the returned View is the layout's own root;
    // attaching happens below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_daily_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the ID that just failed, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.activityLLHeader;
      LinearLayout activityLLHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityLLHeader == null) {
        break missingId;
      }

      id = R.id.activityRv;
      RecyclerView activityRv = ViewBindings.findChildViewById(rootView, id);
      if (activityRv == null) {
        break missingId;
      }

      id = R.id.dateLL;
      LinearLayout dateLL = ViewBindings.findChildViewById(rootView, id);
      if (dateLL == null) {
        break missingId;
      }

      id = R.id.eDateEt;
      EditText eDateEt = ViewBindings.findChildViewById(rootView, id);
      if (eDateEt == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      // sDateEt and eDateEt share the EditText type, so swapping them in the constructor call
      // below would compile and silently mix up the two fields.
      id = R.id.sDateEt;
      EditText sDateEt = ViewBindings.findChildViewById(rootView, id);
      if (sDateEt == null) {
        break missingId;
      }

      id = R.id.viewDATv;
      TextView viewDATv = ViewBindings.findChildViewById(rootView, id);
      if (viewDATv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new FragmentDailyActivityBinding((ConstraintLayout) rootView, activityLLHeader,
          activityRv, dateLL, eDateEt, nsv, sDateEt, viewDATv);
    }
    // Only reached through a break, so id here is always a layout ID taken from R and the message
    // names it, for example com.solrerel:id/nsv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
