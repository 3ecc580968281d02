/*
 * Finds and holds typed references to the views of the fragment_search_teacher layout, with the
 * same ids and field set as FragmentSearchStudentBinding. Either inflate overload builds the tree
 * and passes it to bind, which locates each required view under the root and turns the noDataCL
 * subtree into a ComponentTvNoDataBinding. The private constructor runs only once every lookup has
 * succeeded. The root has to be a NestedScrollView, and it is reachable both through getRoot and
 * through nsv.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerel.R;

/**
 * Its only state is the final view references assigned once in the constructor; holding the
 * binding holds the root and so the entire inflated tree.
 */
public final class FragmentSearchTeacherBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout aiContentLLContainer;

  @NonNull
  public final RecyclerView aiContentRv;

  @NonNull
  public final LinearLayout cEContentLLContainer;

  @NonNull
  public final LinearLayout ceQBContentLLContainer;

  @NonNull
  public final RecyclerView ceQBContentRv;

  /**
   * Stored as a binding of the included no-data layout, so its inner views are reached through
   * that binding's members.
   */
  @NonNull
  public final ComponentTvNoDataBinding noDataCL;

  /**
   * bind fills this by casting the root, not by an id lookup, so nsv and getRoot() never differ.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final LinearLayout pdfBookContentLLContainer;

  @NonNull
  public final RecyclerView pdfBookContentRv;

  @NonNull
  public final LinearLayout refBookContentLLContainer;

  @NonNull
  public final RecyclerView refBookContentRv;

  @NonNull
  public final RecyclerView searchCatAllInfoRv;

  @NonNull
  public final RecyclerView searchCatAllInfoRvCE;

  @NonNull
  public final RecyclerView searchCatAllInfoVideoRv;

  @NonNull
  public final RecyclerView searchCatRv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout tbQBContentLLContainer;

  @NonNull
  public final RecyclerView tbQBContentRv;

  @NonNull
  public final LinearLayout textBookContentLLContainer;

  @NonNull
  public final LinearLayout videosContentLLContainer;

  @NonNull
  public final RecyclerView videosContentRv;

  @NonNull
  public final LinearLayout videosLL;

  @NonNull
  public final TextView viewContentBookRv;

  @NonNull
  public final TextView viewVideoRv;

  /**
   * Only bind can call this, and it does so only with non-null views it has just found; each
   * argument is assigned unchanged to its field.
   */
  private FragmentSearchTeacherBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout aiContentLLContainer, @NonNull RecyclerView aiContentRv,
      @NonNull LinearLayout cEContentLLContainer, @NonNull LinearLayout ceQBContentLLContainer,
      @NonNull RecyclerView ceQBContentRv, @NonNull ComponentTvNoDataBinding noDataCL,
      @NonNull NestedScrollView nsv, @NonNull LinearLayout pdfBookContentLLContainer,
      @NonNull RecyclerView pdfBookContentRv, @NonNull LinearLayout refBookContentLLContainer,
      @NonNull RecyclerView refBookContentRv, @NonNull RecyclerView searchCatAllInfoRv,
      @NonNull RecyclerView searchCatAllInfoRvCE, @NonNull RecyclerView searchCatAllInfoVideoRv,
      @NonNull RecyclerView searchCatRv, @NonNull EditText searchEt,
      @NonNull LinearLayout tbQBContentLLContainer, @NonNull RecyclerView tbQBContentRv,
      @NonNull LinearLayout textBookContentLLContainer,
      @NonNull LinearLayout videosContentLLContainer, @NonNull RecyclerView videosContentRv,
      @NonNull LinearLayout videosLL, @NonNull TextView viewContentBookRv,
      @NonNull TextView viewVideoRv) {
    this.rootView = rootView;
    this.aiContentLLContainer = aiContentLLContainer;
    this.aiContentRv = aiContentRv;
    this.cEContentLLContainer = cEContentLLContainer;
    this.ceQBContentLLContainer = ceQBContentLLContainer;
    this.ceQBContentRv = ceQBContentRv;
    this.noDataCL = noDataCL;
    this.nsv = nsv;
    this.pdfBookContentLLContainer = pdfBookContentLLContainer;
    this.pdfBookContentRv = pdfBookContentRv;
    this.refBookContentLLContainer = refBookContentLLContainer;
    this.refBookContentRv = refBookContentRv;
    this.searchCatAllInfoRv = searchCatAllInfoRv;
    this.searchCatAllInfoRvCE = searchCatAllInfoRvCE;
    this.searchCatAllInfoVideoRv = searchCatAllInfoVideoRv;
    this.searchCatRv = searchCatRv;
    this.searchEt = searchEt;
    this.tbQBContentLLContainer = tbQBContentLLContainer;
    this.tbQBContentRv = tbQBContentRv;
    this.textBookContentLLContainer = textBookContentLLContainer;
    this.videosContentLLContainer = videosContentLLContainer;
    this.videosContentRv = videosContentRv;
    this.videosLL = videosLL;
    this.viewContentBookRv = viewContentBookRv;
    this.viewVideoRv = viewVideoRv;
  }

  /**
   * The value is the NestedScrollView originally given to bind, identical to nsv.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static FragmentSearchTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent, because inflating with attach true would
    // return the parent instead of the inflated root; the parent is used only to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_search_teacher, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw a NullPointerException,
    // and bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing-view failure leaves it added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is assigned before each search, so after a break it names the failed view. The order
    // is fixed: with aiContentRv and viewVideoRv both absent, the message reports aiContentRv,
    // which comes first.
    missingId: {
      id = R.id.aiContentLLContainer;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // local type; a view of another class throws ClassCastException here instead of reaching the
      // missing-id path.
      LinearLayout aiContentLLContainer = ViewBindings.findChildViewById(rootView, id);
      if (aiContentLLContainer == null) {
        break missingId;
      }

      id = R.id.aiContentRv;
      RecyclerView aiContentRv = ViewBindings.findChildViewById(rootView, id);
      if (aiContentRv == null) {
        break missingId;
      }

      id = R.id.cEContentLLContainer;
      LinearLayout cEContentLLContainer = ViewBindings.findChildViewById(rootView, id);
      if (cEContentLLContainer == null) {
        break missingId;
      }

      id = R.id.ceQBContentLLContainer;
      LinearLayout ceQBContentLLContainer = ViewBindings.findChildViewById(rootView, id);
      if (ceQBContentLLContainer == null) {
        break missingId;
      }

      id = R.id.ceQBContentRv;
      RecyclerView ceQBContentRv = ViewBindings.findChildViewById(rootView, id);
      if (ceQBContentRv == null) {
        break missingId;
      }

      id = R.id.noDataCL;
      // Fetched as a plain View because only its wrapper is kept; ComponentTvNoDataBinding.bind
      // receives this subtree.
      View noDataCL = ViewBindings.findChildViewById(rootView, id);
      if (noDataCL == null) {
        break missingId;
      }
      ComponentTvNoDataBinding binding_noDataCL = ComponentTvNoDataBinding.bind(noDataCL);

      // The root needs no lookup or null check; a root of any type other than NestedScrollView
      // throws ClassCastException here, after the earlier lookups have run.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.pdfBookContentLLContainer;
      LinearLayout pdfBookContentLLContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfBookContentLLContainer == null) {
        break missingId;
      }

      id = R.id.pdfBookContentRv;
      RecyclerView pdfBookContentRv = ViewBindings.findChildViewById(rootView, id);
      if (pdfBookContentRv == null) {
        break missingId;
      }

      id = R.id.refBookContentLLContainer;
      LinearLayout refBookContentLLContainer = ViewBindings.findChildViewById(rootView, id);
      if (refBookContentLLContainer == null) {
        break missingId;
      }

      id = R.id.refBookContentRv;
      RecyclerView refBookContentRv = ViewBindings.findChildViewById(rootView, id);
      if (refBookContentRv == null) {
        break missingId;
      }

      id = R.id.searchCatAllInfoRv;
      RecyclerView searchCatAllInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (searchCatAllInfoRv == null) {
        break missingId;
      }

      id = R.id.searchCatAllInfoRvCE;
      RecyclerView searchCatAllInfoRvCE = ViewBindings.findChildViewById(rootView, id);
      if (searchCatAllInfoRvCE == null) {
        break missingId;
      }

      id = R.id.searchCatAllInfoVideoRv;
      RecyclerView searchCatAllInfoVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (searchCatAllInfoVideoRv == null) {
        break missingId;
      }

      id = R.id.searchCatRv;
      RecyclerView searchCatRv = ViewBindings.findChildViewById(rootView, id);
      if (searchCatRv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tbQBContentLLContainer;
      LinearLayout tbQBContentLLContainer = ViewBindings.findChildViewById(rootView, id);
      if (tbQBContentLLContainer == null) {
        break missingId;
      }

      id = R.id.tbQBContentRv;
      RecyclerView tbQBContentRv = ViewBindings.findChildViewById(rootView, id);
      if (tbQBContentRv == null) {
        break missingId;
      }

      id = R.id.textBookContentLLContainer;
      LinearLayout textBookContentLLContainer = ViewBindings.findChildViewById(rootView, id);
      if (textBookContentLLContainer == null) {
        break missingId;
      }

      id = R.id.videosContentLLContainer;
      LinearLayout videosContentLLContainer = ViewBindings.findChildViewById(rootView, id);
      if (videosContentLLContainer == null) {
        break missingId;
      }

      id = R.id.videosContentRv;
      RecyclerView videosContentRv = ViewBindings.findChildViewById(rootView, id);
      if (videosContentRv == null) {
        break missingId;
      }

      id = R.id.videosLL;
      LinearLayout videosLL = ViewBindings.findChildViewById(rootView, id);
      if (videosLL == null) {
        break missingId;
      }

      id = R.id.viewContentBookRv;
      TextView viewContentBookRv = ViewBindings.findChildViewById(rootView, id);
      if (viewContentBookRv == null) {
        break missingId;
      }

      id = R.id.viewVideoRv;
      TextView viewVideoRv = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoRv == null) {
        break missingId;
      }

      // Only reachable when every find returned non-null; the repeated cast matches the one that
      // already produced nsv, so it cannot fail here.
      return new FragmentSearchTeacherBinding((NestedScrollView) rootView, aiContentLLContainer,
          aiContentRv, cEContentLLContainer, ceQBContentLLContainer, ceQBContentRv,
          binding_noDataCL, nsv, pdfBookContentLLContainer, pdfBookContentRv,
          refBookContentLLContainer, refBookContentRv, searchCatAllInfoRv, searchCatAllInfoRvCE,
          searchCatAllInfoVideoRv, searchCatRv, searchEt, tbQBContentLLContainer, tbQBContentRv,
          textBookContentLLContainer, videosContentLLContainer, videosContentRv, videosLL,
          viewContentBookRv, viewVideoRv);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the text identifies
    // the view, for example ending in id/searchEt.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of a null return guarantees that no partly built binding escapes bind
    // or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
