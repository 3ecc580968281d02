/*
 * Wraps the teacher home-screen layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Control runs from inflate, which builds the view tree from
 * R.layout.fragment_home_teacher, into bind, which resolves 24 ids under the root and passes them
 * to the private constructor. bind can also be called directly on a tree inflated elsewhere.
 * Fourteen of those ids point at included sub-layouts, so their fields hold the nested binding
 * returned by that component's own bind rather than the raw view. The object keeps no state beyond
 * these references, all fixed at construction.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

/**
 * Instances come only from inflate or bind because the constructor is private. Every field is
 * non-null once an instance exists, since bind throws rather than construct with a missing view.
 */
public final class FragmentHomeTeacherBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts the supplied root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for an included announcement block. The same type is shared with
   * instituteAnnouncementIncView, sectionAnnouncementIncView and teacherAnnouncementIncView, and
   * each is bound from its own include id.
   */
  @NonNull
  public final ComponentHomeAnnouncementViewBinding adminAnnouncementIncView;

  @NonNull
  public final ConstraintLayout announcementCv;

  /**
   * Unlike the four full announcement includes, this one is bound with the header-only component
   * binding, so only that component's fields are reachable through it.
   */
  @NonNull
  public final ComponentHomeAnnouncementViewOnlyHeaderBinding announcementIncView;

  @NonNull
  public final RecyclerView dailyTeachingRv;

  @NonNull
  public final LinearLayout firstLL;

  @NonNull
  public final ComponentHomeAnnouncementViewBinding instituteAnnouncementIncView;

  @NonNull
  public final TextView noTeachingPlanTv;

  @NonNull
  public final LinearLayout notiLL;

  @NonNull
  public final TextView qLinksTv;

  /**
   * quickLink1 through quickLink9 are nine separate nested bindings of one component type, each
   * resolved from its own id. There is no array, so adding a tenth link needs a new field,
   * constructor parameter, lookup and constructor argument.
   */
  @NonNull
  public final ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink1;

  @NonNull
  public final ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink2;

  @NonNull
  public final ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink3;

  @NonNull
  public final ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink4;

  @NonNull
  public final ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink5;

  @NonNull
  public final ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink6;

  @NonNull
  public final ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink7;

  @NonNull
  public final ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink8;

  @NonNull
  public final ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink9;

  @NonNull
  public final LinearLayout secondLL;

  @NonNull
  public final ComponentHomeAnnouncementViewBinding sectionAnnouncementIncView;

  @NonNull
  public final ComponentHomeAnnouncementViewBinding teacherAnnouncementIncView;

  @NonNull
  public final LinearLayout thirdLL;

  @NonNull
  public final LinearLayout todayTeachingPlanLL;

  @NonNull
  public final MaterialCardView todayTeachingPlanMCV;

  /**
   * Only stores references; no lookup or check happens here. The argument order in bind must match
   * this list exactly, because many adjacent parameters share a type (nine quick links, several
   * LinearLayouts) and a swap would still compile.
   */
  private FragmentHomeTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentHomeAnnouncementViewBinding adminAnnouncementIncView,
      @NonNull ConstraintLayout announcementCv,
      @NonNull ComponentHomeAnnouncementViewOnlyHeaderBinding announcementIncView,
      @NonNull RecyclerView dailyTeachingRv, @NonNull LinearLayout firstLL,
      @NonNull ComponentHomeAnnouncementViewBinding instituteAnnouncementIncView,
      @NonNull TextView noTeachingPlanTv, @NonNull LinearLayout notiLL, @NonNull TextView qLinksTv,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink1,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink2,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink3,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink4,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink5,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink6,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink7,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink8,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink9,
      @NonNull LinearLayout secondLL,
      @NonNull ComponentHomeAnnouncementViewBinding sectionAnnouncementIncView,
      @NonNull ComponentHomeAnnouncementViewBinding teacherAnnouncementIncView,
      @NonNull LinearLayout thirdLL, @NonNull LinearLayout todayTeachingPlanLL,
      @NonNull MaterialCardView todayTeachingPlanMCV) {
    this.rootView = rootView;
    this.adminAnnouncementIncView = adminAnnouncementIncView;
    this.announcementCv = announcementCv;
    this.announcementIncView = announcementIncView;
    this.dailyTeachingRv = dailyTeachingRv;
    this.firstLL = firstLL;
    this.instituteAnnouncementIncView = instituteAnnouncementIncView;
    this.noTeachingPlanTv = noTeachingPlanTv;
    this.notiLL = notiLL;
    this.qLinksTv = qLinksTv;
    this.quickLink1 = quickLink1;
    this.quickLink2 = quickLink2;
    this.quickLink3 = quickLink3;
    this.quickLink4 = quickLink4;
    this.quickLink5 = quickLink5;
    this.quickLink6 = quickLink6;
    this.quickLink7 = quickLink7;
    this.quickLink8 = quickLink8;
    this.quickLink9 = quickLink9;
    this.secondLL = secondLL;
    this.sectionAnnouncementIncView = sectionAnnouncementIncView;
    this.teacherAnnouncementIncView = teacherAnnouncementIncView;
    this.thirdLL = thirdLL;
    this.todayTeachingPlanLL = todayTeachingPlanLL;
    this.todayTeachingPlanMCV = todayTeachingPlanMCV;
  }

  /**
   * Satisfies ViewBinding by returning the same root view that was passed to bind, typed as
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentHomeTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, but attachment
    // is always false here and done by hand below. This way bind receives the layout's own root
    // rather than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.fragment_home_teacher, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree. Each id is resolved with ViewBindings.findChildViewById against
   * rootView, and any null result stops the process before the constructor runs.
   */
  @NonNull
  public static FragmentHomeTeacherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id set, and that id is reported below.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameter order. For example, if both
      // noTeachingPlanTv and quickLink3 are absent, id still holds R.id.noTeachingPlanTv when the
      // block is left, so that name is the one reported.
      id = R.id.adminAnnouncementIncView;
      View adminAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (adminAnnouncementIncView == null) {
        break missingId;
      }
      // For an include, the found view is handed to the component's own bind, so the field exposes
      // that component's typed children. The nested bind runs before any later id is checked.
      ComponentHomeAnnouncementViewBinding binding_adminAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(adminAnnouncementIncView);

      // Plain views are kept as found. The local's declared type (ConstraintLayout here) is
      // applied to the generic return, so a view of another class under this id fails with a cast
      // error instead of the missing-view message.
      id = R.id.announcementCv;
      ConstraintLayout announcementCv = ViewBindings.findChildViewById(rootView, id);
      if (announcementCv == null) {
        break missingId;
      }

      id = R.id.announcementIncView;
      View announcementIncView = ViewBindings.findChildViewById(rootView, id);
      if (announcementIncView == null) {
        break missingId;
      }
      ComponentHomeAnnouncementViewOnlyHeaderBinding binding_announcementIncView = ComponentHomeAnnouncementViewOnlyHeaderBinding.bind(announcementIncView);

      id = R.id.dailyTeachingRv;
      RecyclerView dailyTeachingRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTeachingRv == null) {
        break missingId;
      }

      id = R.id.firstLL;
      LinearLayout firstLL = ViewBindings.findChildViewById(rootView, id);
      if (firstLL == null) {
        break missingId;
      }

      id = R.id.instituteAnnouncementIncView;
      View instituteAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (instituteAnnouncementIncView == null) {
        break missingId;
      }
      ComponentHomeAnnouncementViewBinding binding_instituteAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(instituteAnnouncementIncView);

      id = R.id.noTeachingPlanTv;
      TextView noTeachingPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (noTeachingPlanTv == null) {
        break missingId;
      }

      id = R.id.notiLL;
      LinearLayout notiLL = ViewBindings.findChildViewById(rootView, id);
      if (notiLL == null) {
        break missingId;
      }

      id = R.id.qLinksTv;
      TextView qLinksTv = ViewBindings.findChildViewById(rootView, id);
      if (qLinksTv == null) {
        break missingId;
      }

      // quickLink1 to quickLink9 follow the same lookup-then-bind pattern one after another, so a
      // missing quickLink5 is reported only after links 1 to 4 have been bound.
      id = R.id.quickLink1;
      View quickLink1 = ViewBindings.findChildViewById(rootView, id);
      if (quickLink1 == null) {
        break missingId;
      }
      ComponentCardViewQuickLinkSmallNotHighlightedBinding binding_quickLink1 = ComponentCardViewQuickLinkSmallNotHighlightedBinding.bind(quickLink1);

      id = R.id.quickLink2;
      View quickLink2 = ViewBindings.findChildViewById(rootView, id);
      if (quickLink2 == null) {
        break missingId;
      }
      ComponentCardViewQuickLinkSmallNotHighlightedBinding binding_quickLink2 = ComponentCardViewQuickLinkSmallNotHighlightedBinding.bind(quickLink2);

      id = R.id.quickLink3;
      View quickLink3 = ViewBindings.findChildViewById(rootView, id);
      if (quickLink3 == null) {
        break missingId;
      }
      ComponentCardViewQuickLinkSmallNotHighlightedBinding binding_quickLink3 = ComponentCardViewQuickLinkSmallNotHighlightedBinding.bind(quickLink3);

      id = R.id.quickLink4;
      View quickLink4 = ViewBindings.findChildViewById(rootView, id);
      if (quickLink4 == null) {
        break missingId;
      }
      ComponentCardViewQuickLinkSmallNotHighlightedBinding binding_quickLink4 = ComponentCardViewQuickLinkSmallNotHighlightedBinding.bind(quickLink4);

      id = R.id.quickLink5;
      View quickLink5 = ViewBindings.findChildViewById(rootView, id);
      if (quickLink5 == null) {
        break missingId;
      }
      ComponentCardViewQuickLinkSmallNotHighlightedBinding binding_quickLink5 = ComponentCardViewQuickLinkSmallNotHighlightedBinding.bind(quickLink5);

      id = R.id.quickLink6;
      View quickLink6 = ViewBindings.findChildViewById(rootView, id);
      if (quickLink6 == null) {
        break missingId;
      }
      ComponentCardViewQuickLinkSmallNotHighlightedBinding binding_quickLink6 = ComponentCardViewQuickLinkSmallNotHighlightedBinding.bind(quickLink6);

      id = R.id.quickLink7;
      View quickLink7 = ViewBindings.findChildViewById(rootView, id);
      if (quickLink7 == null) {
        break missingId;
      }
      ComponentCardViewQuickLinkSmallNotHighlightedBinding binding_quickLink7 = ComponentCardViewQuickLinkSmallNotHighlightedBinding.bind(quickLink7);

      id = R.id.quickLink8;
      View quickLink8 = ViewBindings.findChildViewById(rootView, id);
      if (quickLink8 == null) {
        break missingId;
      }
      ComponentCardViewQuickLinkSmallNotHighlightedBinding binding_quickLink8 = ComponentCardViewQuickLinkSmallNotHighlightedBinding.bind(quickLink8);

      id = R.id.quickLink9;
      View quickLink9 = ViewBindings.findChildViewById(rootView, id);
      if (quickLink9 == null) {
        break missingId;
      }
      ComponentCardViewQuickLinkSmallNotHighlightedBinding binding_quickLink9 = ComponentCardViewQuickLinkSmallNotHighlightedBinding.bind(quickLink9);

      id = R.id.secondLL;
      LinearLayout secondLL = ViewBindings.findChildViewById(rootView, id);
      if (secondLL == null) {
        break missingId;
      }

      id = R.id.sectionAnnouncementIncView;
      View sectionAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (sectionAnnouncementIncView == null) {
        break missingId;
      }
      ComponentHomeAnnouncementViewBinding binding_sectionAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(sectionAnnouncementIncView);

      id = R.id.teacherAnnouncementIncView;
      View teacherAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAnnouncementIncView == null) {
        break missingId;
      }
      ComponentHomeAnnouncementViewBinding binding_teacherAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(teacherAnnouncementIncView);

      id = R.id.thirdLL;
      LinearLayout thirdLL = ViewBindings.findChildViewById(rootView, id);
      if (thirdLL == null) {
        break missingId;
      }

      id = R.id.todayTeachingPlanLL;
      LinearLayout todayTeachingPlanLL = ViewBindings.findChildViewById(rootView, id);
      if (todayTeachingPlanLL == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 24 ids resolved.
      id = R.id.todayTeachingPlanMCV;
      MaterialCardView todayTeachingPlanMCV = ViewBindings.findChildViewById(rootView, id);
      if (todayTeachingPlanMCV == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a root of another class
      // surfaces as a ClassCastException, not as a missing id.
      return new FragmentHomeTeacherBinding((LinearLayout) rootView,
          binding_adminAnnouncementIncView, announcementCv, binding_announcementIncView,
          dailyTeachingRv, firstLL, binding_instituteAnnouncementIncView, noTeachingPlanTv, notiLL,
          qLinksTv, binding_quickLink1, binding_quickLink2, binding_quickLink3, binding_quickLink4,
          binding_quickLink5, binding_quickLink6, binding_quickLink7, binding_quickLink8,
          binding_quickLink9, secondLL, binding_sectionAnnouncementIncView,
          binding_teacherAnnouncementIncView, thirdLL, todayTeachingPlanLL, todayTeachingPlanMCV);
    }
    // Reached only through break. getResourceName turns the stored int into a readable name of the
    // form package:id/entry, for example com.solrerel:id/notiLL, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that catches it can read the missing view's
    // name from getMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
