/*
 * Binds the student about-us fragment layout: a LinearLayout root holding one required WebView.
 * inflate creates the tree from the layout resource and bind finds the WebView by id. The result
 * exposes the WebView for loading content and returns the LinearLayout as the root.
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

public final class FragmentAboutUsStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so the layout must hold a WebView with this id or bind throws.
   */
  @NonNull
  public final WebView aboutUsWb;

  private FragmentAboutUsStudentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView aboutUsWb) {
    this.rootView = rootView;
    this.aboutUsWb = aboutUsWb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_us_student, parent, false);
    // Attachment happens here rather than in the inflater, so a null parent with attachToParent
    // true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsStudentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, reaching the code after this block always means aboutUsWb was not
    // found.
    missingId: {
      id = R.id.aboutUsWb;
      WebView aboutUsWb = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsWb == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentAboutUsStudentBinding((LinearLayout) rootView, aboutUsWb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
