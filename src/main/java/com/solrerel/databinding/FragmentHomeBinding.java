/*
 * Gives typed, direct access to the views of the fragment_home layout so callers need no repeated
 * id lookups. Construction always passes through bind: the two inflate overloads inflate the
 * layout and hand its root to bind, and callers holding an already inflated root may call bind
 * themselves. bind resolves every id below the root and wraps each included sub-layout in its own
 * binding object. Only after all lookups succeed does it call the private constructor, so no
 * instance ever holds a null view. The first id that cannot be found ends the lookup with a
 * NullPointerException naming that resource.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solrerel.R;

/**
 * Instances cannot change after construction: every view field is final and the constructor is
 * private, so the only way to obtain one is through bind or inflate.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the View it receives to LinearLayout, so the root element of
   * fragment_home must stay a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a raw view but the binding of an included layout, built in bind from the view with this
   * id; the admin, institute, section and teacher announcement fields all use this same binding
   * type.
   */
  @NonNull
  public final ComponentHomeAnnouncementViewBinding adminAnnouncementIncView;

  @NonNull
  public final ConstraintLayout announcementCv;

  /**
   * Uses the header-only announcement binding, unlike the four other announcement fields, so it
   * exposes a different set of child views.
   */
  @NonNull
  public final ComponentHomeAnnouncementViewOnlyHeaderBinding announcementIncView;

  @NonNull
  public final LinearLayout assignmentDataLL;

  @NonNull
  public final TextView assignmentsDataMonthTv;

  /**
   * Chart view from the imported charting library; the spelling of the name matches the layout id
   * it is looked up by, so renaming one means renaming the other.
   */
  @NonNull
  public final BarChart barChartExamPerfomance;

  @NonNull
  public final MaterialCardView baselineExamCV;

  @NonNull
  public final TextView baselineTestBtn;

  @NonNull
  public final CircularProgressIndicator circleProgressBar;

  /**
   * Neither RecyclerView gets an adapter or layout manager from this class; code using the binding
   * has to set them up before items can show.
   */
  @NonNull
  public final RecyclerView dailyExamRv;

  @NonNull
  public final RecyclerView dailyTeachingRv;

  @NonNull
  public final TextView dailyTeachingTv;

  @NonNull
  public final LinearLayout examDataLL;

  @NonNull
  public final TextView examPerfomanceTv;

  /**
   * Looked up by the id exam_scheduleCv, not by an id matching this field name, so layout edits
   * must keep that id spelling.
   */
  @NonNull
  public final MaterialCardView examScheduleCv;

  @NonNull
  public final TextView examScheduleTv;

  @NonNull
  public final TextView examsDataMonthTv;

  @NonNull
  public final LinearLayout firstLL;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ComponentHomeAnnouncementViewBinding instituteAnnouncementIncView;

  @NonNull
  public final TextView noExamPlanTv;

  @NonNull
  public final TextView noTeachingPlanTv;

  @NonNull
  public final LinearLayout notiLL;

  /**
   * Typed as the Material linear progress indicator, while circleProgressBar holds the circular
   * one; both are found by plain id lookup with no check beyond the type cast.
   */
  @NonNull
  public final LinearProgressIndicator pCP;

  @NonNull
  public final MaterialCardView pCPCV;

  /**
   * Its id differs from pCP only by letter case; resource ids are case sensitive, so pCP, pCPCV
   * and pcpTv are three separate lookups.
   */
  @NonNull
  public final TextView pcpTv;

  @NonNull
  public final MaterialCardView pendingTestCv;

  @NonNull
  public final TextView planTV;

  @NonNull
  public final RelativeLayout progressRL;

  @NonNull
  public final TextView qLinksTv;

  /**
   * quickLink1 to quickLink9 are nine bindings of the plain quick-link type; the four fields with
   * an AssignmentData or ExamData suffix use the WithHeader variant instead, so the two groups
   * expose different child views.
   */
  @NonNull
  public final ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink1;

  @NonNull
  public final ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding quickLink1AssignmentData;

  @NonNull
  public final ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding quickLink1ExamData;

  @NonNull
  public final ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink2;

  @NonNull
  public final ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding quickLink2ExamData;

  @NonNull
  public final ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink3;

  @NonNull
  public final ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding quickLink3ExamData;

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
  public final MaterialCardView syncResultsMcv;

  @NonNull
  public final TextView syncResultsTv;

  @NonNull
  public final ComponentHomeAnnouncementViewBinding teacherAnnouncementIncView;

  @NonNull
  public final TextView textViewCenter;

  @NonNull
  public final LinearLayout thirdLL;

  @NonNull
  public final MaterialCardView todayExamsMcv;

  @NonNull
  public final LinearLayout todayHomeWorkAndExamLL;

  @NonNull
  public final MaterialCardView todayHomeworkMcv;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentHomeAnnouncementViewBinding adminAnnouncementIncView,
      @NonNull ConstraintLayout announcementCv,
      @NonNull ComponentHomeAnnouncementViewOnlyHeaderBinding announcementIncView,
      @NonNull LinearLayout assignmentDataLL, @NonNull TextView assignmentsDataMonthTv,
      @NonNull BarChart barChartExamPerfomance, @NonNull MaterialCardView baselineExamCV,
      @NonNull TextView baselineTestBtn, @NonNull CircularProgressIndicator circleProgressBar,
      @NonNull RecyclerView dailyExamRv, @NonNull RecyclerView dailyTeachingRv,
      @NonNull TextView dailyTeachingTv, @NonNull LinearLayout examDataLL,
      @NonNull TextView examPerfomanceTv, @NonNull MaterialCardView examScheduleCv,
      @NonNull TextView examScheduleTv, @NonNull TextView examsDataMonthTv,
      @NonNull LinearLayout firstLL, @NonNull FrameLayout fl,
      @NonNull ComponentHomeAnnouncementViewBinding instituteAnnouncementIncView,
      @NonNull TextView noExamPlanTv, @NonNull TextView noTeachingPlanTv,
      @NonNull LinearLayout notiLL, @NonNull LinearProgressIndicator pCP,
      @NonNull MaterialCardView pCPCV, @NonNull TextView pcpTv,
      @NonNull MaterialCardView pendingTestCv, @NonNull TextView planTV,
      @NonNull RelativeLayout progressRL, @NonNull TextView qLinksTv,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink1,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding quickLink1AssignmentData,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding quickLink1ExamData,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink2,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding quickLink2ExamData,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink3,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding quickLink3ExamData,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink4,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink5,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink6,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink7,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink8,
      @NonNull ComponentCardViewQuickLinkSmallNotHighlightedBinding quickLink9,
      @NonNull LinearLayout secondLL,
      @NonNull ComponentHomeAnnouncementViewBinding sectionAnnouncementIncView,
      @NonNull MaterialCardView syncResultsMcv, @NonNull TextView syncResultsTv,
      @NonNull ComponentHomeAnnouncementViewBinding teacherAnnouncementIncView,
      @NonNull TextView textViewCenter, @NonNull LinearLayout thirdLL,
      @NonNull MaterialCardView todayExamsMcv, @NonNull LinearLayout todayHomeWorkAndExamLL,
      @NonNull MaterialCardView todayHomeworkMcv) {
    // Plain assignments with no checks of their own; every null check has already happened in
    // bind.
    this.rootView = rootView;
    this.adminAnnouncementIncView = adminAnnouncementIncView;
    this.announcementCv = announcementCv;
    this.announcementIncView = announcementIncView;
    this.assignmentDataLL = assignmentDataLL;
    this.assignmentsDataMonthTv = assignmentsDataMonthTv;
    this.barChartExamPerfomance = barChartExamPerfomance;
    this.baselineExamCV = baselineExamCV;
    this.baselineTestBtn = baselineTestBtn;
    this.circleProgressBar = circleProgressBar;
    this.dailyExamRv = dailyExamRv;
    this.dailyTeachingRv = dailyTeachingRv;
    this.dailyTeachingTv = dailyTeachingTv;
    this.examDataLL = examDataLL;
    this.examPerfomanceTv = examPerfomanceTv;
    this.examScheduleCv = examScheduleCv;
    this.examScheduleTv = examScheduleTv;
    this.examsDataMonthTv = examsDataMonthTv;
    this.firstLL = firstLL;
    this.fl = fl;
    this.instituteAnnouncementIncView = instituteAnnouncementIncView;
    this.noExamPlanTv = noExamPlanTv;
    this.noTeachingPlanTv = noTeachingPlanTv;
    this.notiLL = notiLL;
    this.pCP = pCP;
    this.pCPCV = pCPCV;
    this.pcpTv = pcpTv;
    this.pendingTestCv = pendingTestCv;
    this.planTV = planTV;
    this.progressRL = progressRL;
    this.qLinksTv = qLinksTv;
    this.quickLink1 = quickLink1;
    this.quickLink1AssignmentData = quickLink1AssignmentData;
    this.quickLink1ExamData = quickLink1ExamData;
    this.quickLink2 = quickLink2;
    this.quickLink2ExamData = quickLink2ExamData;
    this.quickLink3 = quickLink3;
    this.quickLink3ExamData = quickLink3ExamData;
    this.quickLink4 = quickLink4;
    this.quickLink5 = quickLink5;
    this.quickLink6 = quickLink6;
    this.quickLink7 = quickLink7;
    this.quickLink8 = quickLink8;
    this.quickLink9 = quickLink9;
    this.secondLL = secondLL;
    this.sectionAnnouncementIncView = sectionAnnouncementIncView;
    this.syncResultsMcv = syncResultsMcv;
    this.syncResultsTv = syncResultsTv;
    this.teacherAnnouncementIncView = teacherAnnouncementIncView;
    this.textViewCenter = textViewCenter;
    this.thirdLL = thirdLL;
    this.todayExamsMcv = todayExamsMcv;
    this.todayHomeWorkAndExamLL = todayHomeWorkAndExamLL;
    this.todayHomeworkMcv = todayHomeworkMcv;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type than View, letting callers use the
   * root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object that was passed to bind; when inflate ran with attachToParent true it is the
    // child that was added to parent, not parent itself.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent together with attachToParent false skips the addView branch in the other
    // overload, so this path cannot reach a call on a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build LayoutParams for the root from that parent's type
   * even when the root is not attached to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always switched off here and done separately below, so inflate returns the
    // layout root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent; with parent null this branch calls addView
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown while
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Takes a root already inflated from fragment_home and returns a binding over it, or throws if
   * any required view is absent. Lookups run in the order written below, so when several views are
   * missing only the first in this order is reported; with both notiLL and quickLink2 absent, the
   * message names notiLL because its lookup comes earlier.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: each break missingId jumps straight past the return to the error code after
    // the block, and the id of the failed lookup is still held in id.
    missingId: {
      // id is set before each lookup so that, when the following null check breaks out, it still
      // holds the id that failed.
      id = R.id.adminAnnouncementIncView;
      // Included layouts are first found as a plain View, because their binding type is not a
      // view; ViewBindings.findChildViewById searches the views below rootView and returns null
      // when nothing matches.
      View adminAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (adminAnnouncementIncView == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the included binding's bind always receives
      // a view that was found.
      ComponentHomeAnnouncementViewBinding binding_adminAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(adminAnnouncementIncView);

      id = R.id.announcementCv;
      // The result is cast implicitly to the declared type; if the id belonged to a view of
      // another class, this assignment would throw ClassCastException instead of reaching the null
      // check.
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

      id = R.id.assignmentDataLL;
      LinearLayout assignmentDataLL = ViewBindings.findChildViewById(rootView, id);
      if (assignmentDataLL == null) {
        break missingId;
      }

      id = R.id.assignmentsDataMonthTv;
      TextView assignmentsDataMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (assignmentsDataMonthTv == null) {
        break missingId;
      }

      id = R.id.barChartExamPerfomance;
      BarChart barChartExamPerfomance = ViewBindings.findChildViewById(rootView, id);
      if (barChartExamPerfomance == null) {
        break missingId;
      }

      id = R.id.baselineExamCV;
      MaterialCardView baselineExamCV = ViewBindings.findChildViewById(rootView, id);
      if (baselineExamCV == null) {
        break missingId;
      }

      id = R.id.baselineTestBtn;
      TextView baselineTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (baselineTestBtn == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      CircularProgressIndicator circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.dailyExamRv;
      RecyclerView dailyExamRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyExamRv == null) {
        break missingId;
      }

      id = R.id.dailyTeachingRv;
      RecyclerView dailyTeachingRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTeachingRv == null) {
        break missingId;
      }

      id = R.id.dailyTeachingTv;
      TextView dailyTeachingTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTeachingTv == null) {
        break missingId;
      }

      id = R.id.examDataLL;
      LinearLayout examDataLL = ViewBindings.findChildViewById(rootView, id);
      if (examDataLL == null) {
        break missingId;
      }

      id = R.id.examPerfomanceTv;
      TextView examPerfomanceTv = ViewBindings.findChildViewById(rootView, id);
      if (examPerfomanceTv == null) {
        break missingId;
      }

      // The lookup id is exam_scheduleCv while the local and field are examScheduleCv; the
      // position of this step in the sequence follows the field name, not the id.
      id = R.id.exam_scheduleCv;
      MaterialCardView examScheduleCv = ViewBindings.findChildViewById(rootView, id);
      if (examScheduleCv == null) {
        break missingId;
      }

      id = R.id.examScheduleTv;
      TextView examScheduleTv = ViewBindings.findChildViewById(rootView, id);
      if (examScheduleTv == null) {
        break missingId;
      }

      id = R.id.examsDataMonthTv;
      TextView examsDataMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (examsDataMonthTv == null) {
        break missingId;
      }

      id = R.id.firstLL;
      LinearLayout firstLL = ViewBindings.findChildViewById(rootView, id);
      if (firstLL == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.instituteAnnouncementIncView;
      View instituteAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (instituteAnnouncementIncView == null) {
        break missingId;
      }
      ComponentHomeAnnouncementViewBinding binding_instituteAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(instituteAnnouncementIncView);

      id = R.id.noExamPlanTv;
      TextView noExamPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (noExamPlanTv == null) {
        break missingId;
      }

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

      id = R.id.pCP;
      LinearProgressIndicator pCP = ViewBindings.findChildViewById(rootView, id);
      if (pCP == null) {
        break missingId;
      }

      id = R.id.pCPCV;
      MaterialCardView pCPCV = ViewBindings.findChildViewById(rootView, id);
      if (pCPCV == null) {
        break missingId;
      }

      id = R.id.pcpTv;
      TextView pcpTv = ViewBindings.findChildViewById(rootView, id);
      if (pcpTv == null) {
        break missingId;
      }

      id = R.id.pendingTestCv;
      MaterialCardView pendingTestCv = ViewBindings.findChildViewById(rootView, id);
      if (pendingTestCv == null) {
        break missingId;
      }

      id = R.id.planTV;
      TextView planTV = ViewBindings.findChildViewById(rootView, id);
      if (planTV == null) {
        break missingId;
      }

      id = R.id.progressRL;
      RelativeLayout progressRL = ViewBindings.findChildViewById(rootView, id);
      if (progressRL == null) {
        break missingId;
      }

      id = R.id.qLinksTv;
      TextView qLinksTv = ViewBindings.findChildViewById(rootView, id);
      if (qLinksTv == null) {
        break missingId;
      }

      // The quick-link steps interleave nine plain quick links with four WithHeader ones in name
      // order; each follows the same find, null check, then bind pattern as the announcement
      // includes.
      id = R.id.quickLink1;
      View quickLink1 = ViewBindings.findChildViewById(rootView, id);
      if (quickLink1 == null) {
        break missingId;
      }
      ComponentCardViewQuickLinkSmallNotHighlightedBinding binding_quickLink1 = ComponentCardViewQuickLinkSmallNotHighlightedBinding.bind(quickLink1);

      id = R.id.quickLink1AssignmentData;
      View quickLink1AssignmentData = ViewBindings.findChildViewById(rootView, id);
      if (quickLink1AssignmentData == null) {
        break missingId;
      }
      ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding binding_quickLink1AssignmentData = ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding.bind(quickLink1AssignmentData);

      id = R.id.quickLink1ExamData;
      View quickLink1ExamData = ViewBindings.findChildViewById(rootView, id);
      if (quickLink1ExamData == null) {
        break missingId;
      }
      ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding binding_quickLink1ExamData = ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding.bind(quickLink1ExamData);

      id = R.id.quickLink2;
      View quickLink2 = ViewBindings.findChildViewById(rootView, id);
      if (quickLink2 == null) {
        break missingId;
      }
      ComponentCardViewQuickLinkSmallNotHighlightedBinding binding_quickLink2 = ComponentCardViewQuickLinkSmallNotHighlightedBinding.bind(quickLink2);

      id = R.id.quickLink2ExamData;
      View quickLink2ExamData = ViewBindings.findChildViewById(rootView, id);
      if (quickLink2ExamData == null) {
        break missingId;
      }
      ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding binding_quickLink2ExamData = ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding.bind(quickLink2ExamData);

      id = R.id.quickLink3;
      View quickLink3 = ViewBindings.findChildViewById(rootView, id);
      if (quickLink3 == null) {
        break missingId;
      }
      ComponentCardViewQuickLinkSmallNotHighlightedBinding binding_quickLink3 = ComponentCardViewQuickLinkSmallNotHighlightedBinding.bind(quickLink3);

      id = R.id.quickLink3ExamData;
      View quickLink3ExamData = ViewBindings.findChildViewById(rootView, id);
      if (quickLink3ExamData == null) {
        break missingId;
      }
      ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding binding_quickLink3ExamData = ComponentCardViewQuickLinkSmallNotHighlightedWithHeaderBinding.bind(quickLink3ExamData);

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

      // Worked case: if this id is missing but all before it were found, id holds R.id.quickLink9
      // when the break leaves the block, and the message names quickLink9 even if later views such
      // as secondLL are also absent.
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

      id = R.id.syncResultsMcv;
      MaterialCardView syncResultsMcv = ViewBindings.findChildViewById(rootView, id);
      if (syncResultsMcv == null) {
        break missingId;
      }

      id = R.id.syncResultsTv;
      TextView syncResultsTv = ViewBindings.findChildViewById(rootView, id);
      if (syncResultsTv == null) {
        break missingId;
      }

      id = R.id.teacherAnnouncementIncView;
      View teacherAnnouncementIncView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAnnouncementIncView == null) {
        break missingId;
      }
      ComponentHomeAnnouncementViewBinding binding_teacherAnnouncementIncView = ComponentHomeAnnouncementViewBinding.bind(teacherAnnouncementIncView);

      id = R.id.textViewCenter;
      TextView textViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCenter == null) {
        break missingId;
      }

      id = R.id.thirdLL;
      LinearLayout thirdLL = ViewBindings.findChildViewById(rootView, id);
      if (thirdLL == null) {
        break missingId;
      }

      id = R.id.todayExamsMcv;
      MaterialCardView todayExamsMcv = ViewBindings.findChildViewById(rootView, id);
      if (todayExamsMcv == null) {
        break missingId;
      }

      id = R.id.todayHomeWorkAndExamLL;
      LinearLayout todayHomeWorkAndExamLL = ViewBindings.findChildViewById(rootView, id);
      if (todayHomeWorkAndExamLL == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local handed to the constructor below is non-null.
      id = R.id.todayHomeworkMcv;
      MaterialCardView todayHomeworkMcv = ViewBindings.findChildViewById(rootView, id);
      if (todayHomeworkMcv == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast to LinearLayout is the last check
      // and lies outside the null checks, so a wrong root type shows up as ClassCastException
      // rather than as the missing-view message.
      return new FragmentHomeBinding((LinearLayout) rootView, binding_adminAnnouncementIncView,
          announcementCv, binding_announcementIncView, assignmentDataLL, assignmentsDataMonthTv,
          barChartExamPerfomance, baselineExamCV, baselineTestBtn, circleProgressBar, dailyExamRv,
          dailyTeachingRv, dailyTeachingTv, examDataLL, examPerfomanceTv, examScheduleCv,
          examScheduleTv, examsDataMonthTv, firstLL, fl, binding_instituteAnnouncementIncView,
          noExamPlanTv, noTeachingPlanTv, notiLL, pCP, pCPCV, pcpTv, pendingTestCv, planTV,
          progressRL, qLinksTv, binding_quickLink1, binding_quickLink1AssignmentData,
          binding_quickLink1ExamData, binding_quickLink2, binding_quickLink2ExamData,
          binding_quickLink3, binding_quickLink3ExamData, binding_quickLink4, binding_quickLink5,
          binding_quickLink6, binding_quickLink7, binding_quickLink8, binding_quickLink9, secondLL,
          binding_sectionAnnouncementIncView, syncResultsMcv, syncResultsTv,
          binding_teacherAnnouncementIncView, textViewCenter, thirdLL, todayExamsMcv,
          todayHomeWorkAndExamLL, todayHomeworkMcv);
    }
    // Only reachable through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, such as a name ending in id/notiLL, so the message shows a readable
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never get a partly
    // bound instance and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
