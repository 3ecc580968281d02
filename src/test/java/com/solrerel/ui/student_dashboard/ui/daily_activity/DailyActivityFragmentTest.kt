package com.solrerel.ui.student_dashboard.ui.daily_activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.SessionManager
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** D15: the activity report (each activity's share of done days) for a date range. */
@RunWith(RobolectricTestRunner::class)
class DailyActivityFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun open(): Pair<StudentDashboardActivity, View> {
        val dash = loginToStudentDashboard("1001", "asha@123")
        awaitOnMain { runCatching { SessionManager.getSideMenusShowList(dash) }.getOrNull()?.takeIf { it.isNotEmpty() } }
        tapDrawerItem(dash, R.id.nav_daily_activity_student)
        return dash to awaitOnMain { (shownFragment(dash) as? DailyActivityFragment)?.view }
    }

    private fun View.view(from: String, to: String) {
        findViewById<EditText>(R.id.sDateEt).setText(from)
        findViewById<EditText>(R.id.eDateEt).setText(to)
        findViewById<View>(R.id.viewDATv).performClick()
    }

    @Test
    fun studentSeesTheActivityReportOfTheLastThreeDays() {
        val (_, screen) = open()
        val today = LocalDate.now()
        screen.view(today.minusDays(2).toString(), today.toString())
        val list = awaitOnMain { screen.findViewById<RecyclerView>(R.id.activityRv).takeIf { it.adapter?.itemCount == 3 } }
        // self-study done on 2 of the 3 days, homework and sports on 1 (the seed marks of the two days before today)
        val texts = visibleTexts(list)
        assertEquals(listOf("66.67%", "33.33%", "33.33%"), texts.filter { it.endsWith("%") })
        assertTrue(texts.contains("Morning self-study"))
    }

    @Test
    fun bothDatesAreNeeded() {
        val (dash, screen) = open()
        screen.view("", "2024-01-31")
        assertEquals(dash.getString(R.string.select_from_date), ShadowToast.getTextOfLatestToast())
        screen.view("2024-01-01", "")
        assertEquals(dash.getString(R.string.select_to_date), ShadowToast.getTextOfLatestToast())
    }
}
