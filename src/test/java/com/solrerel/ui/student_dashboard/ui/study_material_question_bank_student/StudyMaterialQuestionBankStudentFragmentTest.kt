package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student

import android.view.View
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitRows
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitScreen
import com.solrerel.ui.student_dashboard.ui.books.studyDialogHtml
import com.solrerel.ui.student_dashboard.ui.books.studyLatestToast
import com.solrerel.ui.student_dashboard.ui.books.studyOpenFromDrawer
import com.solrerel.ui.student_dashboard.ui.books.studyPick
import com.solrerel.ui.student_dashboard.ui.books.studyTapInDialog
import com.solrerel.ui.student_dashboard.ui.books.studyTapRow
import com.solrerel.ui.student_dashboard.ui.question_bank_menu.QuestionBankMenuFragment
import com.solrerel.ui.student_dashboard.ui.study_material_question_bank_topic_and_subtopic.StudyMaterialQuestionBankTopicAndSubtopicFragment
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** D22: the textbook question bank of a subject and syllabus structure, by book, lesson and topic. */
@RunWith(RobolectricTestRunner::class)
class StudyMaterialQuestionBankStudentFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun open(): Pair<StudentDashboardActivity, View> {
        val dash = studyOpenFromDrawer(R.id.nav_study_material_student)
        dash.findViewById<View>(R.id.questionBankCV).performClick()
        studyAwaitScreen<QuestionBankMenuFragment>(dash).requireView().findViewById<View>(R.id.textQBCV).performClick()
        return dash to studyAwaitScreen<StudyMaterialQuestionBankStudentFragment>(dash).requireView()
    }

    @Test
    fun practisesTheWholeBankALessonAndATopic() {
        val (dash, screen) = open()
        studyPick(screen, R.id.subjectSpinner, "Science")
        studyPick(screen, R.id.sylStrucSpinner, "SSC English Medium 10th (Admin)")
        val lessons = studyAwaitRows(screen.findViewById(R.id.lessonRV))
        assertEquals(listOf("Lesson: Chemical Reactions"), visibleTexts(lessons).filter { it.startsWith("Lesson") })

        // The whole bank of the book: both Science questions
        val all = awaitOnMain {
            screen.findViewById<View>(R.id.viewContentBook).performClick()
            studyTapInDialog(R.id.qBtn)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.wv) != null }?.let { studyDialogHtml() }
        }
        assertTrue(all, "CaO + H2O" in all && "Which are combination reactions?" in all && "HCF" !in all)
        ShadowDialog.getLatestDialog().cancel()
        // ... and its pages
        val pages = awaitOnMain {
            screen.findViewById<View>(R.id.viewContentBook).performClick()
            studyTapInDialog(R.id.pdfBtn)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.wv) != null }?.let { studyDialogHtml() }
        }
        assertTrue("Combination reactions" in pages)
        ShadowDialog.getLatestDialog().cancel()

        // One topic's questions on the lesson's topic page
        studyTapRow(lessons, "Lesson: Chemical Reactions", R.id.cv)
        val topics = studyAwaitRows(studyAwaitScreen<StudyMaterialQuestionBankTopicAndSubtopicFragment>(dash).requireView().findViewById(R.id.rv))
        studyTapRow(topics, "1. Topic: Types of Chemical Reactions", R.id.seeTv)
        studyTapInDialog(R.id.qBtn)
        val topicQs = studyDialogHtml()
        assertTrue(topicQs, "CaO + H2O" in topicQs)
    }

    @Test
    fun theWholeBankNeedsSubjectThenSyllabusStructure() {
        val (dash, screen) = open()
        screen.findViewById<View>(R.id.viewContentBook).performClick()
        assertEquals(dash.getString(R.string.select_subject), studyLatestToast())
        studyPick(screen, R.id.subjectSpinner, "Science")
        screen.findViewById<View>(R.id.viewContentBook).performClick()
        assertEquals(dash.getString(R.string.select_syllabus_structure), studyLatestToast())
    }
}
