/*
 * Holds a typed reference to the single WebView in the fragment_privacy_policy_student layout,
 * whose root is a LinearLayout. The inflate overloads build the tree and pass it to bind, which
 * finds the WebView by ID or throws with the missing ID's name.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

public final class FragmentPrivacyPolicyStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView privacyWb;

  private FragmentPrivacyPolicyStudentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView privacyWb) {
    this.rootView = rootView;
    this.privacyWb = privacyWb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent. The inflater is always told not to attach and addView
   * does it instead, so the root is added at most once.
   */
  @NonNull
  public static FragmentPrivacyPolicyStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_privacy_policy_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyStudentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // With a single lookup, the break path can only report R.id.privacyWb.
    missingId: {
      id = R.id.privacyWb;
      WebView privacyWb = ViewBindings.findChildViewById(rootView, id);
      if (privacyWb == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentPrivacyPolicyStudentBinding((LinearLayout) rootView, privacyWb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
