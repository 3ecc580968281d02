package com.solrerel.ui.student_dashboard.ui.exam_schedule_calendar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** D39: a parent's "Exam schedule" is the month calendar of the child's class exams. */
@RunWith(RobolectricTestRunner::class)
class ExamScheduleCalendarFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun cells(v: View): List<View> = when {
        v.id == R.id.parentLL -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { cells(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun parentSeesTheExamDaysAndTheExamsOfADay() {
        val dashboard = loginToStudentDashboard("1001", "parent@123", R.id.parentLoginCV)
        tapDrawerItem(dashboard, R.id.nav_exam)
        val calendar = awaitOnMain { shownFragment(dashboard) as? ExamScheduleCalendarFragment }
        val screen = calendar.requireView()

        // today holds the seed's "Real Numbers Unit Test": its cell is marked "Exam"
        val today = LocalDate.now()
        val cell = awaitOnMain {
            cells(screen.findViewById(R.id.calendarView)).firstOrNull {
                it.isShown && it.findViewById<TextView>(R.id.calendarDayText).text == today.dayOfMonth.toString() &&
                    it.findViewById<View>(R.id.teachingAvailableTv).isShown
            }
        }
        assertEquals("Exam", cell.findViewById<TextView>(R.id.teachingAvailableTv).text)
        if (calendar.selectedDate != today) cell.performClick() // the calendar may have picked today itself

        val exams = screen.findViewById<RecyclerView>(R.id.examsListRv)
        awaitOnMain { exams.adapter?.takeIf { it.itemCount > 0 } }
        awaitOnMain { exams.takeIf { it.childCount > 0 } }
        assertEquals(listOf("Real Numbers Unit Test"), (0 until exams.childCount).map {
            exams.getChildAt(it).findViewById<TextView>(R.id.examTitleTv).text.toString() })
        assertEquals(true, visibleTexts(exams).contains("30 minutes"))
    }
}
