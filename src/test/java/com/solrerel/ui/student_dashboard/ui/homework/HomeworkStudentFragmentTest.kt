package com.solrerel.ui.student_dashboard.ui.homework

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.view.CalendarView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.utils.SessionManager
import com.solrerel.visibleTexts
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.YearMonth

/** D12: days with homework are marked on the month; tapping one lists that day's homework. */
@RunWith(RobolectricTestRunner::class)
class HomeworkStudentFragmentTest {
    @get:Rule val backend = BackendRule()

    /** The shown cell (its day-number text) for [day] of the month on screen. */
    private fun ViewGroup.cell(day: Int): View? = (0 until childCount).firstNotNullOfOrNull {
        val v = getChildAt(it)
        if (v is TextView && v.id == R.id.calendarDayText && v.isShown && v.text.toString() == "$day") v else (v as? ViewGroup)?.cell(day)
    }

    @Test
    fun studentSeesYesterdaysHomework() {
        val dash = loginToStudentDashboard("1001", "asha@123")
        awaitOnMain { runCatching { SessionManager.getSideMenusShowList(dash) }.getOrNull()?.takeIf { it.isNotEmpty() } }
        tapDrawerItem(dash, R.id.nav_homework)
        val screen = awaitOnMain { shownFragment(dash) as? HomeworkStudentFragment }
        val calendar = screen.requireView().findViewById<CalendarView>(R.id.calendarViewTwo)
        val yesterday = LocalDate.now().minusDays(1)
        awaitOnMain { screen.dailyTeachingDatesList.takeIf { it.isNotEmpty() } }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.dailyTeachingRv)
        // The selected day (today) asks for its own lessons first; yesterday's are to replace them.
        awaitOnMain { visibleTexts(list).takeIf { it.any { t -> "Euclid's Division Lemma" in t } } }
        if (yesterday.month != LocalDate.now().month) calendar.scrollToMonth(YearMonth.from(yesterday))
        // the day's cell carries the "Homework" mark
        val cell = awaitOnMain { (calendar.cell(yesterday.dayOfMonth)?.parent as? ViewGroup)?.takeIf { visibleTexts(it).contains("Homework") } }

        cell.performClick()
        // the day's lessons; the one with homework opens it
        val available = dash.getString(R.string.assignment_available)
        val row = awaitOnMain { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { available in visibleTexts(it) } }
        row.findViewById<View>(R.id.bottomMenuView).findViewById<View>(R.id.iv).performClick()
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Solve exercise 1.2 questions 1 to 5"))
    }
}
