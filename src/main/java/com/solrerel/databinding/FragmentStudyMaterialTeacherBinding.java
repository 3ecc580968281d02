/*
 * Binds the fragment_study_material_teacher layout, using the same twelve ids and the same field
 * pairs as the student binding. The inflate overloads produce a root view and always delegate to
 * bind. bind resolves each id in a fixed order, wraps included cards in their component bindings
 * and builds the immutable holder. Any absent id ends bind with a NullPointerException naming it,
 * so callers never receive a partly filled binding.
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

public final class FragmentStudyMaterialTeacherBinding implements ViewBinding {
  /**
   * Root of the teacher layout. bind's cast means this layout's top element has to be a
   * ScrollView, or ClassCastException is thrown.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This field is the binding object of an included layout. The field of the same name with a 2
   * suffix is a plain MaterialCardView looked up by its own id.
   */
  @NonNull
  public final ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding competitiveExamContentsCV;

  /**
   * Looked up directly by id. A null result breaks out of bind, so this field is never null on a
   * built instance.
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
   * Private and reached only from bind once every view has been found. Same-typed neighbouring
   * parameters mean a reordering error would compile silently, so the argument order in bind must
   * stay aligned with this list.
   */
  private FragmentStudyMaterialTeacherBinding(@NonNull ScrollView rootView,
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
    // Gives back the reference stored by bind, which is the same view object that inflate produced
    // or the caller passed in.
    return rootView;
  }

  @NonNull
  public static FragmentStudyMaterialTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root. The caller has to add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyMaterialTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params, but attachToRoot stays false so the call returns
    // the layout's own root view for bind.
    View root = inflater.inflate(R.layout.fragment_study_material_teacher, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw a NullPointerException, so
      // those two arguments must be given together.
      parent.addView(root);
    }
    // Both overloads end in the same bind call, so their lookup order and errors are identical.
    return bind(root);
  }

  @NonNull
  public static FragmentStudyMaterialTeacherBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that failed.
    int id;
    // Each null result breaks to the throw after this block. Success leaves the block only through
    // the return at its end.
    missingId: {
      // The order here decides which id the error reports when several are missing. For example,
      // if refBooksCV2 and videosCV are absent, refBooksCV2 is named because it is checked first.
      id = R.id.competitiveExamContentsCV;
      View competitiveExamContentsCV = ViewBindings.findChildViewById(rootView, id);
      if (competitiveExamContentsCV == null) {
        break missingId;
      }
      // Only the included layout's binding wrapper is kept, built from the included view's root.
      ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding binding_competitiveExamContentsCV = ComponentCardLeftIconCenterTitleRightBottomRightArrowBinding.bind(competitiveExamContentsCV);

      id = R.id.competitiveExamContentsCV2;
      // Assignment casts the generic result to MaterialCardView, so a view of another class with
      // this id fails here with ClassCastException.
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

      // Runs only after all twelve lookups succeed. The ScrollView cast is applied here as the
      // final step.
      return new FragmentStudyMaterialTeacherBinding((ScrollView) rootView,
          binding_competitiveExamContentsCV, competitiveExamContentsCV2, binding_contentBooksCV,
          contentBooksCV2, binding_pdfCV, pdfCV2, binding_questionBankCV, questionBankCV2,
          binding_refBooksCV, refBooksCV2, binding_videosCV, videosCV2);
    }
    // Only reached by break. The id becomes a resource name such as "com.solrerel:id/videosCV"
    // for the message, and the error surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
