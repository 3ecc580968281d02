/*
 * Acts on a choice for the current lesson of a CompetitiveExamQuestionBank. Type 1 builds content
 * book HTML from allContentJustBookData, and type 2 builds question HTML from allContentQ and
 * allContentQIns. Each path shows a toast when there is nothing to show, and otherwise opens a
 * horizontally scrolling WebView dialog with lessonName. Every path calls requireActivity, so the
 * fragment must be attached.
 */
package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank

import androidx.core.content.ContextCompat
import com.solrerel.R
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class CompetitiveExamQuestionBankPdfViewChoiceListener(private val bank: CompetitiveExamQuestionBank) :
    Lambda<Unit>(1), Function1<Int, Unit> {
    /** Type 1 shows the content book pages, type 2 shows the question pages. */
    override fun invoke(type: Int) {
        // Any value other than 1 or 2 falls through both branches, and nothing is shown.
        if (type != 1) {
            if (type == 2) {


                // The HTML is built before the emptiness check, so the work is done even when a
                // toast is shown instead.
                val subHeading = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionAll(
                        bank.sylStrucType,
                        SessionManager.getSelectedProfileTeacher(bank.requireActivity()).instituteGradeMasterDetails.gradeName,
                        bank.allContentQ,
                        bank.allContentQIns
                    )

                // The list checked follows sylStrucType: "A" checks allContentQ and "I" checks
                // allContentQIns; for any other type neither test holds, so the dialog opens.
                if ((bank.sylStrucType == "A" && bank.allContentQ.isEmpty()) || (bank.sylStrucType == "I" && bank.allContentQIns.isEmpty())) {
                    Utils.showToast(
                        bank.requireActivity(),
                        ContextCompat.getString(
                            bank.requireContext(),
                            R.string.no_questions_available
                        )
                    )
                } else {
                    ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                        bank.requireActivity(), subHeading, bank.lessonName
                    )
                }

            }
        } else {

            val subHeading = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewAll(
                    bank.sylStrucType,
                    SessionManager.getSelectedProfileTeacher(bank.requireActivity()).instituteGradeMasterDetails.gradeName,
                    bank.allContentJustBookData
                )

            // Unlike type 2, this path checks the built HTML rather than the source list.
            if (subHeading.isEmpty()) {
                Utils.showToast(
                    bank.requireActivity(),
                    ContextCompat.getString(
                        bank.requireContext(),
                        R.string.no_pdf_content_available
                    )
                )
            } else {

                ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                    bank.requireActivity(), subHeading, bank.lessonName
                )
            }
        }
    }
}
