/*
 * Handles a numeric menu choice on the question bank screen. It builds a list of HTML pages from
 * the data the screen has loaded and shows them in a horizontally scrolling web view dialog, or
 * shows a toast when there is nothing to display. It reads sylStrucType, lessonName and the
 * content and question lists directly from the CompetitiveExamQuestionBank it was given, so these
 * must be filled before a choice arrives. Any value other than 1 or 2 does nothing.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank

import androidx.core.content.ContextCompat
import com.solrerel.R
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Choice 1 shows the content book, choice 2 the question bank.
internal class PdfViewChoiceListener(private val bank: CompetitiveExamQuestionBank) : Lambda<Unit>(1),
    Function1<Int, Unit> {
    /**
     * requireActivity and requireContext throw if the fragment is detached, so this must be
     * invoked only while the screen is attached.
     */
    override fun invoke(i: Int) {
        when (i) {
            1 -> {
                val allHtmlStringListWiseForHorizontalScrollForPdfViewAll =
                    ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewAll(
                        bank.sylStrucType,
                        SessionManager.getStudentProfile(bank.requireActivity()).instituteGradeMasterDetails.gradeName,
                        bank.allContent
                    )

                // Emptiness here is judged on the generated HTML list, not on allContent itself.
                if (allHtmlStringListWiseForHorizontalScrollForPdfViewAll.size != 0)
                    ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                        bank.requireActivity(),
                        allHtmlStringListWiseForHorizontalScrollForPdfViewAll,
                        bank.lessonName
                    )
                else
                    Utils.showToast(
                        bank.requireActivity(),
                        ContextCompat.getString(
                            bank.requireContext(),
                            R.string.no_pdf_content_available
                        )
                    )

            }

            2 -> {
                val allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionAll =
                    ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionAllTwo(
                        bank.sylStrucType,
                        SessionManager.getStudentProfile(bank.requireActivity()).instituteGradeMasterDetails.gradeName,
                        bank.allContentQ,
                        bank.allContentQIns
                    )

                // Unlike choice 1, emptiness here is judged on the source list that matches the
                // structure type: allContentQ for "A" and allContentQIns for "I". Any other type
                // skips the toast and opens the dialog with whatever HTML list was built, even an
                // empty one.
                if ((bank.sylStrucType == "A" && bank.allContentQ.size == 0) ||
                    (bank.sylStrucType == "I" && bank.allContentQIns.size == 0)
                )
                    Utils.showToast(
                        bank.requireActivity(),
                        ContextCompat.getString(
                            bank.requireContext(),
                            R.string.no_questions_available
                        )
                    )
                else
                    ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                        bank.requireActivity(), allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionAll,
                        bank.lessonName
                    )
            }
        }
    }
}
