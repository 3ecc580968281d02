package com.solrerel.ui.student_dashboard.ui.my_class

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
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
import java.time.LocalDate

/** D11: the month's taught days are marked; tapping one lists what was taught that day. */
@RunWith(RobolectricTestRunner::class)
class MyClassFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun ViewGroup.dayViews(): List<DayView> = (0 until childCount).flatMap {
        when (val v = getChildAt(it)) { is DayView -> listOf(v); is ViewGroup -> v.dayViews(); else -> emptyList() }
    }

    @Test
    fun studentSeesWhatWasTaughtYesterday() {
        val dash = loginToStudentDashboard("1001", "asha@123")
        awaitOnMain { runCatching { SessionManager.getSideMenusShowList(dash) }.getOrNull()?.takeIf { it.isNotEmpty() } }
        tapDrawerItem(dash, R.id.nav_my_class)
        val screen = awaitOnMain { shownFragment(dash) as? MyClassFragment }
        val calendar = screen.requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
        val yesterday = LocalDate.now().minusDays(1)
        awaitOnMain { screen.preSelectedDates.takeIf { it.isNotEmpty() } } // the month's taught days
        if (yesterday.month != LocalDate.now().month) { // the first of the month: yesterday is on the page before
            calendar.goToPrevious()
            awaitOnMain { screen.preSelectedDates.takeIf { CalendarDay.from(yesterday) in it } }
        }
        assertTrue(calendar.dayViews().first { it.date == CalendarDay.from(yesterday) }.isChecked)

        val list = screen.requireView().findViewById<RecyclerView>(R.id.dailyTeachingRv)
        // The day strip's selected day (today) asks for its own lessons first; yesterday's are to replace them.
        awaitOnMain { visibleTexts(list).takeIf { it.any { t -> "Euclid's Division Lemma" in t } } }
        calendar.dayViews().first { it.date == CalendarDay.from(yesterday) }.performClick()
        val texts = awaitOnMain { visibleTexts(list).takeIf { it.any { t -> "Fundamental Theorem of Arithmetic" in t } } }
        assertTrue(texts.toString(), texts.contains("Subject: Science")) // both of yesterday's lessons
    }
}
