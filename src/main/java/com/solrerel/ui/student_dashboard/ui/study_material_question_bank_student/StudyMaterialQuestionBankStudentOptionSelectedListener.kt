/*
 * Handles a student's choice between viewing a lesson's content pages and its question bank.
 * Lesson data and the syllabus structure type are read from the fragment. For either choice, the
 * fragment's lists are formatted into HTML pages through ModuleFormatDataToShow. The result then
 * opens in a horizontally scrolling web-view dialog, or a toast appears when there is nothing to
 * show. The fragment must be attached, since each branch calls requireActivity and requireContext.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student

import androidx.core.content.ContextCompat
import com.solrerel.R
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import kotlin.jvm.internal.Lambda

// 1 shows the content book pages, 2 shows the question bank
internal class StudyMaterialQuestionBankStudentOptionSelectedListener(val fragment: StudyMaterialQuestionBankStudentFragment) : Lambda<Unit>(1), (Int) -> Unit {

    /**
     * Any index other than 1 or 2 does nothing.
     */
    override fun invoke(index: Int) {
        when (index) {
            1 -> {
                // Builds the content pages from allContent, reading the grade name from the
                // session's student profile on every call.
                val allHtmlStringListWiseForHorizontalScrollForPdfViewAll = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewAll(
                    fragment.sylStrucType,
                    SessionManager.getStudentProfile(fragment.requireActivity()).instituteGradeMasterDetails.gradeName,
                    fragment.allContent
                )
                // The emptiness check is on the formatted result, so if formatting yields no
                // pages, the toast shows even when allContent has items.
                if (allHtmlStringListWiseForHorizontalScrollForPdfViewAll.size != 0) ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(fragment.requireActivity(), allHtmlStringListWiseForHorizontalScrollForPdfViewAll, fragment.lessonName)
                else Utils.showToast(
                    fragment.requireActivity(),
                    ContextCompat.getString(fragment.requireContext(),
                        R.string.no_pdf_content_available
                    )
                )
            }

            2 -> {
                // All three question lists are passed and formatted before the emptiness check
                // below, so formatting runs even when the toast is what ends up shown.
                val allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionAllTwoTextBook = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionAllTwoTextBook(
                    fragment.sylStrucType,
                    SessionManager.getStudentProfile(fragment.requireActivity()).instituteGradeMasterDetails.gradeName,
                    fragment.allContentQ,
                    fragment.allContentQIns,
                    fragment.allContentQSec)

                // The list to check depends on the syllabus structure type
                if ((fragment.sylStrucType == "A" && fragment.allContentQ.size == 0) || (fragment.sylStrucType == "I" && fragment.allContentQIns.size == 0) || (fragment.sylStrucType == "B" && fragment.allContentQSec.size == 0))
                    Utils.showToast(
                        fragment.requireActivity(),
                        ContextCompat.getString(fragment.requireContext(),
                            R.string.no_questions_available
                        )
                    )
                else ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(fragment.requireActivity(), allHtmlStringListWiseForHorizontalScrollForPdfViewQuestionAllTwoTextBook, fragment.lessonName)
            }
        }

    }
}
