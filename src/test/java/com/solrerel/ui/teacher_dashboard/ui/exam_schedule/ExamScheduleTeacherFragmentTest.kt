package com.solrerel.ui.teacher_dashboard.ui.exam_schedule

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.ui.teacher_dashboard.ui.asStudent
import com.solrerel.ui.teacher_dashboard.ui.awaitShown
import com.solrerel.ui.teacher_dashboard.ui.latestDialog
import com.solrerel.ui.teacher_dashboard.ui.exam_menu_teacher.ExamMenuFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.openExamMenu
import com.solrerel.ui.teacher_dashboard.ui.row
import com.solrerel.ui.teacher_dashboard.ui.tap
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate

/** T27: the calendar marks exam days; today's exam lists and shows each student's result. */
@RunWith(RobolectricTestRunner::class)
class ExamScheduleTeacherFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun todaysExamShowsTheStudentsResults() {
        // Rohan (10th A) answers the first of the four questions of today's exam, rightly.
        asStudent("1002", "POST", "student/student-exam-submissions",
            """{"exam_id":"1","student_id":"2","grade_id":"1","division_id":"1","questions_and_answers":[{"q_id":"1","ans_id":"1"}]}""")
        val dashboard = openExamMenu()
        tap(dashboard.awaitShown<ExamMenuFragmentTeacher>().requireView(), R.id.examScheduleCV)
        val screen = dashboard.awaitShown<ExamScheduleTeacherFragment>().requireView()

        val today = LocalDate.now().dayOfMonth.toString()
        val day = awaitOnMain {
            views(screen.findViewById(R.id.calendarView)).filterIsInstance<TextView>()
                .firstOrNull { it.id == R.id.calendarDayText && it.isShown && it.text.toString() == today && (it.parent as View).findViewById<View>(R.id.teachingAvailableTv).isShown }
        }
        generateSequence(day as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        ShadowLooper.idleMainLooper()

        val exam = row(screen.findViewById<RecyclerView>(R.id.examsListRv), "Real Numbers Unit Test")
        assertTrue(visibleTexts(exam).containsAll(listOf("30 minutes", "4", "2")))
        tap(exam, R.id.showResultTv)
        val results = latestDialog().findViewById<RecyclerView>(R.id.resultsRv)
        val marks = { name: String -> row(results, name).findViewById<TextView>(R.id.marksTv).text.toString() }
        assertEquals("1", marks("Rohan Deshmukh"))
        assertEquals("-", marks("Asha Patil"))
    }
}
