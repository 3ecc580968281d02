package com.solrerel.ui.student_dashboard.ui.daily_presenty

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kizitonwose.calendar.view.CalendarView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.utils.SessionManager
import com.solrerel.visibleTexts
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.YearMonth

/** D16: the attendance calendar marks the days the teacher marked present. */
@RunWith(RobolectricTestRunner::class)
class DailyPresentyStudentFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun ViewGroup.cell(day: Int): View? = (0 until childCount).firstNotNullOfOrNull {
        val v = getChildAt(it)
        if (v is TextView && v.id == R.id.calendarDayText && v.isShown && v.text == "$day") v.parent as View else (v as? ViewGroup)?.cell(day)
    }

    @Test
    fun studentSeesYesterdayMarkedPresent() {
        val dash = loginToStudentDashboard("1001", "asha@123")
        awaitOnMain { runCatching { SessionManager.getSideMenusShowList(dash) }.getOrNull()?.takeIf { it.isNotEmpty() } }
        tapDrawerItem(dash, R.id.nav_daily_presenty_student_calendar)
        val screen = awaitOnMain { (shownFragment(dash) as? DailyPresentyStudentFragment)?.view }
        val calendar = screen.findViewById<CalendarView>(R.id.calendarViewTwo)
        val yesterday = LocalDate.now().minusDays(1)
        if (yesterday.month != LocalDate.now().month) { // on the first of the month, the month before
            screen.findViewById<MaterialCalendarView>(R.id.calendarView).goToPrevious()
            calendar.scrollToMonth(YearMonth.from(yesterday))
        }
        awaitOnMain { (calendar.cell(yesterday.dayOfMonth) as? ViewGroup)?.takeIf { "Present" in visibleTexts(it) } }
    }
}
