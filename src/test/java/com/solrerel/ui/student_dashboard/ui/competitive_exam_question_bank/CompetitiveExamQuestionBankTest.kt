package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank

import android.view.View
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitRows
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitScreen
import com.solrerel.ui.student_dashboard.ui.books.studyDialogHtml
import com.solrerel.ui.student_dashboard.ui.books.studyLatestToast
import com.solrerel.ui.student_dashboard.ui.books.studyOpenFromDrawer
import com.solrerel.ui.student_dashboard.ui.books.studyPick
import com.solrerel.ui.student_dashboard.ui.books.studyTapInDialog
import com.solrerel.ui.student_dashboard.ui.books.studyTapRow
import com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic.CompetitiveExamQuestionBankTopicAndSubtopicFragment
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** D23: a competitive exam's book question bank, after exam, subject and book are chosen (each checked in turn). */
@RunWith(RobolectricTestRunner::class)
class CompetitiveExamQuestionBankTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun choosesExamSubjectAndBookThenPractisesTheBookAndATopic() {
        val dash = studyOpenFromDrawer(R.id.nav_study_material_student)
        dash.findViewById<View>(R.id.competitiveExamContentsCV).performClick()
        val screen = studyAwaitScreen<CompetitiveExamQuestionBank>(dash).requireView()
        val whole = screen.findViewById<View>(R.id.viewEntireQBankBtn)
        whole.performClick()
        assertEquals(dash.getString(R.string.select_competitive_exam_name), studyLatestToast())
        studyPick(screen, R.id.sylStrucSpinner, "JEE Main")
        whole.performClick()
        assertEquals(dash.getString(R.string.select_subject), studyLatestToast())
        studyPick(screen, R.id.subjectSpinner, "Mathematics")
        whole.performClick()
        assertEquals(dash.getString(R.string.select_book), studyLatestToast())
        studyPick(screen, R.id.bookSpinner, "JEE Mathematics Practice")
        val lessons = studyAwaitRows(screen.findViewById(R.id.lessonRV))
        assertEquals(listOf("Lesson: Algebra"), visibleTexts(lessons).filter { it.startsWith("Lesson") })

        // The whole book's questions, then its pages
        whole.performClick()
        studyTapInDialog(R.id.qBtn)
        val all = studyDialogHtml()
        assertTrue(all, "x^2 + x + 1" in all && "discriminant is zero" in all && "2x^2 - 8x + 3" in all)
        ShadowDialog.getLatestDialog().cancel()
        whole.performClick()
        studyTapInDialog(R.id.pdfBtn)
        assertTrue("Discriminant b^2 - 4ac" in studyDialogHtml())
        ShadowDialog.getLatestDialog().cancel()

        // The lesson's topic page and one topic's questions
        studyTapRow(lessons, "Lesson: Algebra", R.id.cv)
        val topics = studyAwaitRows(studyAwaitScreen<CompetitiveExamQuestionBankTopicAndSubtopicFragment>(dash).requireView().findViewById(R.id.rv))
        studyTapRow(topics, "1. Topic: Quadratic Equations", R.id.seeTv)
        studyTapInDialog(R.id.qBtn)
        assertTrue("discriminant is zero" in awaitOnMain { studyDialogHtml() })
    }
}
