/*
 * Holds references to the id-bearing child views of the student list item card, so callers can
 * fill them without repeated lookups. Both inflate overloads end in bind, and callers with an
 * already inflated root can call bind directly. bind resolves each required child by id in a fixed
 * order and wraps the bottomMenuV child in its own nested binding. It throws as soon as a required
 * child is absent, so a returned object has every field set. The root card is both getRoot's
 * result and the cardV field.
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
 * Only bind creates instances, since the constructor is private. All fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ComponentDssStudentListItemLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object that cardV holds.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout LLTCVC;

  @NonNull
  public final TextView TvTc;

  @NonNull
  public final TextView TvVc;

  /**
   * Holds the nested binding built from the bottomMenuV child, not the child view itself.
   */
  @NonNull
  public final ComponentBottomIconsForListItemViewCountTwoBinding bottomMenuV;

  /**
   * Always the root card itself, because bind casts rootView rather than searching for a child.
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
  public final TextView paymentTv;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final LinearLayout reportLL;

  @NonNull
  public final TextView reportSTv;

  @NonNull
  public final TextView reportTTv;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final LinearLayout requestLL;

  @NonNull
  public final TextView requestTCtv;

  @NonNull
  public final TextView requestVCtv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView statusTvTC;

  @NonNull
  public final TextView statusTvVC;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final TextView teacherTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updateTeacherTv;

  /**
   * Stores the references without checking them; bind supplies them only after every null check
   * has passed.
   */
  private ComponentDssStudentListItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout LLTCVC, @NonNull TextView TvTc, @NonNull TextView TvVc,
      @NonNull ComponentBottomIconsForListItemViewCountTwoBinding bottomMenuV,
      @NonNull MaterialCardView cardV, @NonNull LinearLayout chatLL, @NonNull TextView dateTv,
      @NonNull TextView dssSchedulePaymentStatusRemTimeTv,
      @NonNull TextView dssSchedulePaymentStatusTv, @NonNull TextView dssScheduleTv,
      @NonNull TextView meetLinkUrl, @NonNull TextView paymentTv, @NonNull ImageView profileIv,
      @NonNull LinearLayout reportLL, @NonNull TextView reportSTv, @NonNull TextView reportTTv,
      @NonNull TextView reportTv, @NonNull LinearLayout requestLL, @NonNull TextView requestTCtv,
      @NonNull TextView requestVCtv, @NonNull ImageView statusIv, @NonNull TextView statusTv,
      @NonNull TextView statusTvTC, @NonNull TextView statusTvVC, @NonNull TextView subTv,
      @NonNull TextView teacherTv, @NonNull TextView titleTv, @NonNull TextView updateTeacherTv) {
    this.rootView = rootView;
    this.LLTCVC = LLTCVC;
    this.TvTc = TvTc;
    this.TvVc = TvVc;
    this.bottomMenuV = bottomMenuV;
    this.cardV = cardV;
    this.chatLL = chatLL;
    this.dateTv = dateTv;
    this.dssSchedulePaymentStatusRemTimeTv = dssSchedulePaymentStatusRemTimeTv;
    this.dssSchedulePaymentStatusTv = dssSchedulePaymentStatusTv;
    this.dssScheduleTv = dssScheduleTv;
    this.meetLinkUrl = meetLinkUrl;
    this.paymentTv = paymentTv;
    this.profileIv = profileIv;
    this.reportLL = reportLL;
    this.reportSTv = reportSTv;
    this.reportTTv = reportTTv;
    this.reportTv = reportTv;
    this.requestLL = requestLL;
    this.requestTCtv = requestTCtv;
    this.requestVCtv = requestVCtv;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.statusTvTC = statusTvTC;
    this.statusTvVC = statusTvVC;
    this.subTv = subTv;
    this.teacherTv = teacherTv;
    this.titleTv = titleTv;
    this.updateTeacherTv = updateTeacherTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // The return type narrows ViewBinding's View to MaterialCardView, so callers get the card
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ComponentDssStudentListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's XML
    // layout_width and layout_height are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDssStudentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built against it. Attaching is left
    // false because inflating with attach true would return the parent instead of the card, and
    // bind needs the card.
    View root = inflater.inflate(R.layout.component_dss_student_list_item_layout, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDssStudentListItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Every successful path returns from inside this block, so execution reaches the code after it
    // only through a break. At that point id holds the first missing id in lookup order. For
    // example, if both dateTv and teacherTv are absent, dateTv is reported because it is checked
    // first.
    missingId: {
      id = R.id.LLTCVC;
      // The result is cast to the declared type at assignment. A view with this id but of another
      // type fails with ClassCastException, not with the missing-view error.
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

      id = R.id.bottomMenuV;
      // Kept as a plain View because its structure is checked by the nested binding, not here.
      View bottomMenuV = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuV == null) {
        break missingId;
      }
      // Runs only after the null check. Nothing here catches an exception from the nested bind, so
      // it propagates out of this method unchanged.
      ComponentBottomIconsForListItemViewCountTwoBinding binding_bottomMenuV = ComponentBottomIconsForListItemViewCountTwoBinding.bind(bottomMenuV);

      // This cast comes after four lookups. A root that is not a MaterialCardView therefore fails
      // here with ClassCastException only if those four children were found; otherwise the
      // missing-view error comes first.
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

      id = R.id.paymentTv;
      TextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      id = R.id.profileIv;
      ImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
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

      id = R.id.requestLL;
      LinearLayout requestLL = ViewBindings.findChildViewById(rootView, id);
      if (requestLL == null) {
        break missingId;
      }

      id = R.id.requestTCtv;
      TextView requestTCtv = ViewBindings.findChildViewById(rootView, id);
      if (requestTCtv == null) {
        break missingId;
      }

      id = R.id.requestVCtv;
      TextView requestVCtv = ViewBindings.findChildViewById(rootView, id);
      if (requestVCtv == null) {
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

      id = R.id.subTv;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.teacherTv;
      TextView teacherTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.updateTeacherTv;
      TextView updateTeacherTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTeacherTv == null) {
        break missingId;
      }

      // rootView is cast again here, so the stored root and cardV are the same instance.
      return new ComponentDssStudentListItemLayoutBinding((MaterialCardView) rootView, LLTCVC,
          TvTc, TvVc, binding_bottomMenuV, cardV, chatLL, dateTv, dssSchedulePaymentStatusRemTimeTv,
          dssSchedulePaymentStatusTv, dssScheduleTv, meetLinkUrl, paymentTv, profileIv, reportLL,
          reportSTv, reportTTv, reportTv, requestLL, requestTCtv, requestVCtv, statusIv, statusTv,
          statusTvTC, statusTvVC, subTv, teacherTv, titleTv, updateTeacherTv);
    }
    // getResourceName returns the full name, so a missing chatLL gives "Missing required view with
    // ID: com.solrerel:id/chatLL".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout child surfaces as a NullPointerException carrying the resource name, not as
    // a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
