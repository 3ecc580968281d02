/*
 * Wraps one inflated list-item card so callers read typed view fields instead of repeating id
 * lookups. Both inflate overloads build the view tree from component_dss_teacher_list_item_layout
 * and hand its root to bind. bind looks up each required id beneath the card in a fixed order.
 * When every lookup succeeds, bind passes the found views to the private constructor, together
 * with a nested binding built from the bottomMenuV view. The first id that cannot be found ends
 * binding with a NullPointerException that names it.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * in any object a caller holds, and the fields never change afterwards.
 */
public final class ComponentDssTeacherListItemLayoutBinding implements ViewBinding {
  /**
   * Same object as cardV; it is kept private and handed out through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout LLTCVC;

  @NonNull
  public final TextView TvTc;

  @NonNull
  public final TextView TvVc;

  @NonNull
  public final LinearLayout acceptRejectLLTC;

  @NonNull
  public final LinearLayout acceptRejectLLVC;

  @NonNull
  public final TextView acceptTvTc;

  @NonNull
  public final TextView acceptTvVC;

  /**
   * A nested binding object, not a plain view: bind builds it by passing the view found under
   * R.id.bottomMenuV to that class's own bind.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountOneBinding bottomMenuV;

  /**
   * Refers to the root card itself rather than a child, because the card is the layout's top-level
   * view; no id search is used for it.
   */
  @NonNull
  public final MaterialCardView cardV;

  @NonNull
  public final LinearLayout chatLL;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dssSchedulePaymentStatusRemTimeTv;

  @NonNull
  public final TextView dssSchedulePaymentStatusTv;

  @NonNull
  public final TextView dssScheduleTv;

  @NonNull
  public final TextView meetLinkUrl;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final TextView rejectTvTc;

  @NonNull
  public final TextView rejectTvVC;

  @NonNull
  public final LinearLayout reportLL;

  @NonNull
  public final TextView reportSTv;

  @NonNull
  public final TextView reportTTv;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView statusTvTC;

  @NonNull
  public final TextView statusTvVC;

  @NonNull
  public final TextView studentTv;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that objects exist only after bind has checked every view; it stores references and
   * does no checks of its own.
   */
  private ComponentDssTeacherListItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout LLTCVC, @NonNull TextView TvTc, @NonNull TextView TvVc,
      @NonNull LinearLayout acceptRejectLLTC, @NonNull LinearLayout acceptRejectLLVC,
      @NonNull TextView acceptTvTc, @NonNull TextView acceptTvVC,
      @NonNull ComponentBottomIconsForListItemViewCountOneBinding bottomMenuV,
      @NonNull MaterialCardView cardV, @NonNull LinearLayout chatLL, @NonNull TextView dateTv,
      @NonNull TextView dssSchedulePaymentStatusRemTimeTv,
      @NonNull TextView dssSchedulePaymentStatusTv, @NonNull TextView dssScheduleTv,
      @NonNull TextView meetLinkUrl, @NonNull ImageView profileIv, @NonNull TextView rejectTvTc,
      @NonNull TextView rejectTvVC, @NonNull LinearLayout reportLL, @NonNull TextView reportSTv,
      @NonNull TextView reportTTv, @NonNull TextView reportTv, @NonNull ImageView statusIv,
      @NonNull TextView statusTv, @NonNull TextView statusTvTC, @NonNull TextView statusTvVC,
      @NonNull TextView studentTv, @NonNull TextView subTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.LLTCVC = LLTCVC;
    this.TvTc = TvTc;
    this.TvVc = TvVc;
    this.acceptRejectLLTC = acceptRejectLLTC;
    this.acceptRejectLLVC = acceptRejectLLVC;
    this.acceptTvTc = acceptTvTc;
    this.acceptTvVC = acceptTvVC;
    this.bottomMenuV = bottomMenuV;
    this.cardV = cardV;
    this.chatLL = chatLL;
    this.dateTv = dateTv;
    this.dssSchedulePaymentStatusRemTimeTv = dssSchedulePaymentStatusRemTimeTv;
    this.dssSchedulePaymentStatusTv = dssSchedulePaymentStatusTv;
    this.dssScheduleTv = dssScheduleTv;
    this.meetLinkUrl = meetLinkUrl;
    this.profileIv = profileIv;
    this.rejectTvTc = rejectTvTc;
    this.rejectTvVC = rejectTvVC;
    this.reportLL = reportLL;
    this.reportSTv = reportSTv;
    this.reportTTv = reportTTv;
    this.reportTv = reportTv;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.statusTvTC = statusTvTC;
    this.statusTvVC = statusTvVC;
    this.studentTv = studentTv;
    this.subTv = subTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDssTeacherListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDssTeacherListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the card itself rather than parent;
    // parent, when given, only shapes the generated layout parameters.
    View root = inflater.inflate(R.layout.component_dss_teacher_list_item_layout, parent, false);
    // Attaching is done by hand after inflation, so a true flag requires a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same id checks apply whether or not the view was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ComponentDssTeacherListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first absent id, so when several are missing only the earliest in this
    // order is reported; for example, missing both dateTv and titleTv reports only dateTv.
    missingId: {
      id = R.id.LLTCVC;
      LinearLayout LLTCVC = ViewBindings.findChildViewById(rootView, id);
      if (LLTCVC == null) {
        break missingId;
      }

      id = R.id.TvTc;
      TextView TvTc = ViewBindings.findChildViewById(rootView, id);
      if (TvTc == null) {
        break missingId;
      }

      id = R.id.TvVc;
      TextView TvVc = ViewBindings.findChildViewById(rootView, id);
      if (TvVc == null) {
        break missingId;
      }

      id = R.id.acceptRejectLLTC;
      LinearLayout acceptRejectLLTC = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectLLTC == null) {
        break missingId;
      }

      id = R.id.acceptRejectLLVC;
      LinearLayout acceptRejectLLVC = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectLLVC == null) {
        break missingId;
      }

      id = R.id.acceptTvTc;
      TextView acceptTvTc = ViewBindings.findChildViewById(rootView, id);
      if (acceptTvTc == null) {
        break missingId;
      }

      id = R.id.acceptTvVC;
      TextView acceptTvVC = ViewBindings.findChildViewById(rootView, id);
      if (acceptTvVC == null) {
        break missingId;
      }

      // The included layout is found as a plain View first, so the null check runs before the
      // nested bind is called.
      id = R.id.bottomMenuV;
      View bottomMenuV = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuV == null) {
        break missingId;
      }
      ComponentBottomIconsForListItemViewCountOneBinding bottomMenuBinding = ComponentBottomIconsForListItemViewCountOneBinding.bind(bottomMenuV);

      // The root is the card, so a cast replaces the lookup; a root of another type throws
      // ClassCastException here, after the earlier lookups have already run.
      MaterialCardView cardV = (MaterialCardView) rootView;

      id = R.id.chatLL;
      LinearLayout chatLL = ViewBindings.findChildViewById(rootView, id);
      if (chatLL == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dssSchedulePaymentStatusRemTimeTv;
      TextView dssSchedulePaymentStatusRemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dssSchedulePaymentStatusRemTimeTv == null) {
        break missingId;
      }

      id = R.id.dssSchedulePaymentStatusTv;
      TextView dssSchedulePaymentStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (dssSchedulePaymentStatusTv == null) {
        break missingId;
      }

      id = R.id.dssScheduleTv;
      TextView dssScheduleTv = ViewBindings.findChildViewById(rootView, id);
      if (dssScheduleTv == null) {
        break missingId;
      }

      id = R.id.meetLinkUrl;
      TextView meetLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (meetLinkUrl == null) {
        break missingId;
      }

      id = R.id.profileIv;
      ImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.rejectTvTc;
      TextView rejectTvTc = ViewBindings.findChildViewById(rootView, id);
      if (rejectTvTc == null) {
        break missingId;
      }

      id = R.id.rejectTvVC;
      TextView rejectTvVC = ViewBindings.findChildViewById(rootView, id);
      if (rejectTvVC == null) {
        break missingId;
      }

      id = R.id.reportLL;
      LinearLayout reportLL = ViewBindings.findChildViewById(rootView, id);
      if (reportLL == null) {
        break missingId;
      }

      id = R.id.reportSTv;
      TextView reportSTv = ViewBindings.findChildViewById(rootView, id);
      if (reportSTv == null) {
        break missingId;
      }

      id = R.id.reportTTv;
      TextView reportTTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTTv == null) {
        break missingId;
      }

      id = R.id.reportTv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.statusTvTC;
      TextView statusTvTC = ViewBindings.findChildViewById(rootView, id);
      if (statusTvTC == null) {
        break missingId;
      }

      id = R.id.statusTvVC;
      TextView statusTvVC = ViewBindings.findChildViewById(rootView, id);
      if (statusTvVC == null) {
        break missingId;
      }

      id = R.id.studentTv;
      TextView studentTv = ViewBindings.findChildViewById(rootView, id);
      if (studentTv == null) {
        break missingId;
      }

      id = R.id.subTv;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast again for the private root, so getRoot and cardV return one and the same
      // card.
      return new ComponentDssTeacherListItemLayoutBinding((MaterialCardView) rootView, LLTCVC, TvTc,
          TvVc, acceptRejectLLTC, acceptRejectLLVC, acceptTvTc, acceptTvVC, bottomMenuBinding, cardV,
          chatLL, dateTv, dssSchedulePaymentStatusRemTimeTv, dssSchedulePaymentStatusTv,
          dssScheduleTv, meetLinkUrl, profileIv, rejectTvTc, rejectTvVC, reportLL, reportSTv,
          reportTTv, reportTv, statusIv, statusTv, statusTvTC, statusTvVC, studentTv, subTv,
          titleTv);
    }
    // Reached only through a break, with id still holding the value set just before the failed
    // lookup. getResourceName turns it into a package:type/entry name such as
    // com.solrerel:id/dateTv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
