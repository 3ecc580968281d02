package com.solrerel.ui.student_dashboard.ui.note_books

import android.app.Dialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.str
import com.solrerel.loginToStudentDashboard
import com.solrerel.pickFromDropDown
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.toastAfter
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.dss_student.DssStudentFragment
import com.solrerel.ui.student_dashboard.ui.dss_student_list.DssStudentListFragment
import com.solrerel.ui.student_dashboard.ui.notebook_topic_and_subtopic_page.NoteBookTopicAndSubtopicFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** D34: raise a doubt (create a DSS) on a lesson, and on a subtopic, of the content books opened from the DSS menu. */
@RunWith(RobolectricTestRunner::class)
class NoteBooksRaiseDoubtTest {
    @get:Rule val backend = BackendRule()

    private fun spinner(root: View, id: Int): AutoCompleteTextView {
        val tv = root.findViewById<View>(id).findViewById<AutoCompleteTextView>(R.id.tv)
        awaitOnMain { tv.adapter?.takeIf { it.count > 0 } }
        return tv
    }

    private fun RecyclerView.rowWith(id: Int, text: String): View = awaitOnMain {
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it.findViewById<TextView>(id)?.text == text }
    }

    /** Drawer "Doubt solving session" -> "Create DSS" -> Mathematics, SSC 10th: the lesson "Polynomials". */
    private fun polynomialsLesson(dashboard: StudentDashboardActivity): View {
        tapDrawerItem(dashboard, R.id.nav_dss_student)
        awaitOnMain { shownFragment(dashboard) as? DssStudentFragment }.requireView().findViewById<View>(R.id.createDss).performClick()
        val books = awaitOnMain { shownFragment(dashboard) as? NoteBooksFragment }.requireView()
        pickFromDropDown(spinner(books, R.id.subjectSpinner), "Mathematics")
        pickFromDropDown(spinner(books, R.id.sylStrucSpinner), "SSC English Medium 10th (Admin)")
        return books.findViewById<RecyclerView>(R.id.lessonRV).rowWith(R.id.lessonTv, "Lesson: Polynomials")
    }

    private fun doubtDialog(): Dialog = awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.titleEt) != null } }

    @Test
    fun raisesADoubtOnALessonAndOnASubtopicWithASubjectTeacher() {
        val dashboard = loginToStudentDashboard("1001", "asha@123")
        polynomialsLesson(dashboard).findViewById<View>(R.id.createDssTv).performClick()

        val dialog = doubtDialog()
        val title = dialog.findViewById<EditText>(R.id.titleEt)
        assertTrue(title.text.startsWith("SSC English Medium 10th - Mathematics - Polynomials - "))
        val ok = dialog.findViewById<View>(R.id.okTv)
        assertEquals(dashboard.getString(R.string.select_teacher), toastAfter { ok.performClick() })
        pickFromDropDown(dialog.findViewById<View>(R.id.spinner).findViewById(R.id.tv), "Neha Joshi")
        title.setText("")
        assertEquals(dashboard.getString(R.string.enter_dss_title), toastAfter { ok.performClick() })
        title.setText("Why does a quadratic have two zeroes?")

        assertEquals("Doubt sent to Neha Joshi", toastAfter { ok.performClick() })
        val raised = BackendMain.current()!!.db.rows("dssMaster").last()
        assertEquals("Why does a quadratic have two zeroes?", raised.str("title"))
        assertEquals(listOf("1", "11", "2", "1"), listOf("studentMasterId", "teacherMasterId", "lesson_id", "instituteSubjectMasterId").map { raised.str(it) })
        // the app goes on to the DSS list, which shows the new doubt
        val list = awaitOnMain { shownFragment(dashboard) as? DssStudentListFragment }
        list.requireView().findViewById<RecyclerView>(R.id.rvOngoing).rowWith(R.id.titleTv, "Why does a quadratic have two zeroes?")

        // again, from a subtopic of the lesson's topic page
        polynomialsLesson(dashboard).findViewById<View>(R.id.cv).performClick()
        val topics = awaitOnMain { shownFragment(dashboard) as? NoteBookTopicAndSubtopicFragment }.requireView().findViewById<RecyclerView>(R.id.rv)
        topics.rowWith(R.id.topicTv, "1. Topic: Zeroes of a Polynomial").findViewById<RecyclerView>(R.id.subTopicsRv)
            .rowWith(R.id.subTopicTv, "Graph of a quadratic polynomial").findViewById<View>(R.id.createDssTv).performClick()
        val second = doubtDialog()
        assertTrue(second.findViewById<EditText>(R.id.titleEt).text
            .startsWith("SSC English Medium 10th - Mathematics - Polynomials - Zeroes of a Polynomial - Graph of a quadratic polynomial - "))
        pickFromDropDown(second.findViewById<View>(R.id.spinner).findViewById(R.id.tv), "Neha Joshi")
        assertEquals("Doubt sent to Neha Joshi", toastAfter { second.findViewById<View>(R.id.okTv).performClick() })
        val onSubtopic = BackendMain.current()!!.db.rows("dssMaster").last()
        assertEquals(listOf("2", "3", "3"), listOf("lesson_id", "topic_id", "subtopic_id").map { onSubtopic.str(it) })
        awaitOnMain { shownFragment(dashboard) as? DssStudentListFragment }
    }
}
