/*
 * Wraps the inflated fragment_study_material_student layout and exposes its required views as
 * typed final fields. Both inflate overloads turn the layout into a view tree and pass its root to
 * bind. bind looks up each required id under that root, wraps each included card in its own
 * binding and hands everything to the private constructor. A missing id stops bind with a
 * NullPointerException naming the first absent id, so a returned instance has every field set.
 * Callers place the tree through getRoot and reach the cards through the public fields.
 */
package com.solrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solrerel.R;

public final class FragmentStudyMaterialStudentBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to ScrollView, so a root of another type
   * fails with ClassCastException rather than with the missing-id error.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each of the six names has two fields. This one is an included layout wrapped in its own
   * component binding, and the field with the 2 suffix is a MaterialCardView found directly by its
   * own id.
   */
  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding competitiveExamContentsCV;

  /**
   * If the lookup in bind returns null, binding ends before the constructor runs, so this field is
   * never null on a built instance.
   */
  @NonNull
  public final MaterialCardView competitiveExamContentsCV2;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding contentBooksCV;

  @NonNull
  public final MaterialCardView contentBooksCV2;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding pdfCV;

  @NonNull
  public final MaterialCardView pdfCV2;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding questionBankCV;

  @NonNull
  public final MaterialCardView questionBankCV2;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding refBooksCV;

  @NonNull
  public final MaterialCardView refBooksCV2;

  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding videosCV;

  @NonNull
  public final MaterialCardView videosCV2;

  /**
   * Only bind calls this, after every lookup has succeeded. Adjacent parameters share types, so
   * swapping two arguments would still compile; the order must match the field order that bind
   * passes.
   */
  private FragmentStudyMaterialStudentBinding(@NonNull ScrollView rootView,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding competitiveExamContentsCV,
      @NonNull MaterialCardView competitiveExamContentsCV2,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding contentBooksCV,
      @NonNull MaterialCardView contentBooksCV2,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding pdfCV,
      @NonNull MaterialCardView pdfCV2,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding questionBankCV,
      @NonNull MaterialCardView questionBankCV2,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding refBooksCV,
      @NonNull MaterialCardView refBooksCV2,
      @NonNull ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding videosCV,
      @NonNull MaterialCardView videosCV2) {
    this.rootView = rootView;
    this.competitiveExamContentsCV = competitiveExamContentsCV;
    this.competitiveExamContentsCV2 = competitiveExamContentsCV2;
    this.contentBooksCV = contentBooksCV;
    this.contentBooksCV2 = contentBooksCV2;
    this.pdfCV = pdfCV;
    this.pdfCV2 = pdfCV2;
    this.questionBankCV = questionBankCV;
    this.questionBankCV2 = questionBankCV2;
    this.refBooksCV = refBooksCV;
    this.refBooksCV2 = refBooksCV2;
    this.videosCV = videosCV;
    this.videosCV2 = videosCV2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView reference that bind received, so views added to it show up in
    // the bound tree.
    return rootView;
  }

  @NonNull
  public static FragmentStudyMaterialStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params, and the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyMaterialStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. attachToRoot
    // is always false so that inflate returns the layout root rather than the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_study_material_student, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Attached and detached roots both go through the same bind, so both overloads share one
    // lookup order and one failure path.
    return bind(root);
  }

  @NonNull
  public static FragmentStudyMaterialStudentBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it still holds the id that was not found.
    int id;
    // A labeled block used as a forward jump: each failed lookup breaks out to the shared throw
    // below, and the block can only be left by a break or by the return at its end.
    missingId: {
      // Lookups run in field order, so only the first absent id is reported. For example, if pdfCV
      // and videosCV are both missing, the message names pdfCV.
      id = R.id.competitiveExamContentsCV;
      View competitiveExamContentsCV = ViewBindings.findChildViewById(rootView, id);
      if (competitiveExamContentsCV == null) {
        break missingId;
      }
      // The included layout's root view is handed to its own binding class, and only that wrapper
      // is kept; the raw view is not stored.
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_competitiveExamContentsCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(competitiveExamContentsCV);

      id = R.id.competitiveExamContentsCV2;
      // The generic lookup result is cast to MaterialCardView on assignment, so a view with this
      // id but of another class fails here with ClassCastException.
      MaterialCardView competitiveExamContentsCV2 = ViewBindings.findChildViewById(rootView, id);
      if (competitiveExamContentsCV2 == null) {
        break missingId;
      }

      id = R.id.contentBooksCV;
      View contentBooksCV = ViewBindings.findChildViewById(rootView, id);
      if (contentBooksCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_contentBooksCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(contentBooksCV);

      id = R.id.contentBooksCV2;
      MaterialCardView contentBooksCV2 = ViewBindings.findChildViewById(rootView, id);
      if (contentBooksCV2 == null) {
        break missingId;
      }

      id = R.id.pdfCV;
      View pdfCV = ViewBindings.findChildViewById(rootView, id);
      if (pdfCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_pdfCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(pdfCV);

      id = R.id.pdfCV2;
      MaterialCardView pdfCV2 = ViewBindings.findChildViewById(rootView, id);
      if (pdfCV2 == null) {
        break missingId;
      }

      id = R.id.questionBankCV;
      View questionBankCV = ViewBindings.findChildViewById(rootView, id);
      if (questionBankCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_questionBankCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(questionBankCV);

      id = R.id.questionBankCV2;
      MaterialCardView questionBankCV2 = ViewBindings.findChildViewById(rootView, id);
      if (questionBankCV2 == null) {
        break missingId;
      }

      id = R.id.refBooksCV;
      View refBooksCV = ViewBindings.findChildViewById(rootView, id);
      if (refBooksCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_refBooksCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(refBooksCV);

      id = R.id.refBooksCV2;
      MaterialCardView refBooksCV2 = ViewBindings.findChildViewById(rootView, id);
      if (refBooksCV2 == null) {
        break missingId;
      }

      id = R.id.videosCV;
      View videosCV = ViewBindings.findChildViewById(rootView, id);
      if (videosCV == null) {
        break missingId;
      }
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_videosCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(videosCV);

      id = R.id.videosCV2;
      MaterialCardView videosCV2 = ViewBindings.findChildViewById(rootView, id);
      if (videosCV2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast happens here, so it is the
      // last step that can fail.
      return new FragmentStudyMaterialStudentBinding((ScrollView) rootView,
          binding_competitiveExamContentsCV, competitiveExamContentsCV2, binding_contentBooksCV,
          contentBooksCV2, binding_pdfCV, pdfCV2, binding_questionBankCV, questionBankCV2,
          binding_refBooksCV, refBooksCV2, binding_videosCV, videosCV2);
    }
    // Reached only through a break. The numeric id is turned into its resource name, e.g.
    // "com.solrerel:id/pdfCV", for the message, and callers see a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
