package com.solrerel.ui.student_dashboard.ui.note_books

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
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
import com.solrerel.ui.student_dashboard.ui.notebook_topic_and_subtopic_page.NoteBookTopicAndSubtopicFragment
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** D19: content books: lesson pages and questions, then a lesson's topic page and a topic's pages. */
@RunWith(RobolectricTestRunner::class)
class NoteBooksFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun openContentBooks(): Pair<StudentDashboardActivity, View> {
        val dash = studyOpenFromDrawer(R.id.nav_study_material_student)
        dash.findViewById<View>(R.id.contentBooksCV).performClick()
        return dash to studyAwaitScreen<NoteBooksFragment>(dash).requireView()
    }

    @Test
    fun readsLessonPagesQuestionsAndTopicPages() {
        val (dash, screen) = openContentBooks()
        studyPick(screen, R.id.subjectSpinner, "Mathematics")
        studyPick(screen, R.id.sylStrucSpinner, "SSC English Medium 10th (Admin)")
        val lessons = studyAwaitRows(screen.findViewById(R.id.lessonRV), 2)
        assertEquals(listOf("Lesson: Real Numbers", "Lesson: Polynomials"), visibleTexts(lessons))

        // The whole book, one page a lesson, built from the subtopic contents (once they have arrived)
        awaitOnMain {
            screen.findViewById<View>(R.id.viewContentBook).performClick()
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.wv) != null }
        }
        val book = studyDialogHtml()
        assertTrue(book, "Real Numbers" in book && "Explanation of division algorithm" in book)
        assertEquals("1 of 2", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.pageNoTv).text.toString())
        ShadowDialog.getLatestDialog().cancel()

        // A lesson's question bank
        studyTapRow(lessons, "Lesson: Real Numbers", R.id.seeTv)
        studyTapInDialog(R.id.qBankBtn)
        val questions = studyDialogHtml()
        assertTrue(questions, "HCF of 96 and 404" in questions && "LCM of 6 and 20" in questions && "Sum of zeroes" !in questions)
        ShadowDialog.getLatestDialog().cancel()

        // The lesson's topics and subtopics, and one topic's pages
        studyTapRow(lessons, "Lesson: Real Numbers", R.id.cv)
        val topics = studyAwaitRows(studyAwaitScreen<NoteBookTopicAndSubtopicFragment>(dash).requireView().findViewById(R.id.rv))
        studyTapRow(topics, "2. Topic: Fundamental Theorem of Arithmetic", R.id.seeTv)
        studyTapInDialog(R.id.pdfBtn)
        val topicPage = studyDialogHtml()
        assertTrue(topicPage, "Prime factorisation" in topicPage && "Division algorithm" !in topicPage)
    }

    @Test
    fun theBookOfTwoPagesDrawsAndTurnsToItsSecondPage() {
        val (_, screen) = openContentBooks()
        studyPick(screen, R.id.subjectSpinner, "Mathematics")
        studyPick(screen, R.id.sylStrucSpinner, "SSC English Medium 10th (Admin)")
        studyAwaitRows(screen.findViewById(R.id.lessonRV), 2)
        val book = awaitOnMain {
            screen.findViewById<View>(R.id.viewContentBook).performClick()
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.wv) != null }
        }
        // drawn as a device draws it: measured, laid out, drawn onto a bitmap
        fun draw() = book.window!!.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            draw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)))
        }
        draw()
        book.findViewById<View>(R.id.nextIv).performClick()
        draw()
        assertEquals("2 of 2", book.findViewById<TextView>(R.id.pageNoTv).text.toString())
    }

    @Test
    fun viewingTheBookNeedsSubjectThenSyllabusStructure() {
        val (dash, screen) = openContentBooks()
        screen.findViewById<View>(R.id.viewContentBook).performClick()
        assertEquals(dash.getString(R.string.select_subject), studyLatestToast())
        studyPick(screen, R.id.subjectSpinner, "Mathematics")
        screen.findViewById<View>(R.id.viewContentBook).performClick()
        assertEquals(dash.getString(R.string.select_syllabus_structure), studyLatestToast())
    }
}
