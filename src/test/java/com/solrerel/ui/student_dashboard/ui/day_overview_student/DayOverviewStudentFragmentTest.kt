package com.solrerel.ui.student_dashboard.ui.day_overview_student

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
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

/** D13: today's teaching, the activity checklist and today's exams; the student ticks activities and marks a lesson done. */
@RunWith(RobolectricTestRunner::class)
class DayOverviewStudentFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun open(): Pair<StudentDashboardActivity, View> {
        val dash = loginToStudentDashboard("1001", "asha@123")
        awaitOnMain { runCatching { SessionManager.getSideMenusShowList(dash) }.getOrNull()?.takeIf { it.isNotEmpty() } }
        tapDrawerItem(dash, R.id.nav_daily_overview_student)
        return dash to awaitOnMain { (shownFragment(dash) as? DayOverviewStudentFragment)?.view }
    }

    @Test
    fun studentTicksTodaysActivitiesAndMarksALessonComplete() {
        val (_, screen) = open()
        val today = LocalDate.now().toString()
        assertEquals(today, screen.findViewById<EditText>(R.id.filterDayEt).text.toString())
        val teaching = awaitOnMain { screen.findViewById<RecyclerView>(R.id.rvDailyTeaching).takeIf { it.adapter?.itemCount == 2 } }
        assertTrue(visibleTexts(teaching).contains("Topic: Euclid's Division Lemma"))
        awaitOnMain { screen.findViewById<RecyclerView>(R.id.rvActivity).takeIf { it.adapter?.itemCount == 3 } }
        val exams = awaitOnMain { screen.findViewById<RecyclerView>(R.id.rvExams).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertTrue(visibleTexts(exams).contains("Real Numbers Unit Test"))

        val db = BackendMain.current()!!.db
        screen.findViewById<CheckBox>(R.id.checkUncheckAllCb).performClick()
        screen.findViewById<View>(R.id.updateDATv).performClick()
        assertEquals("Activities saved", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        val marks = db.rows("studentActivityMapping").filter { it["studentMasterId"].asInt == 1 && it["date"].asString == today }
        assertEquals(listOf(1, 1, 1), marks.map { it["flag"].asInt })

        teaching.getChildAt(0).findViewById<View>(R.id.rgComplete).performClick()
        val mark = awaitOnMain { db.rows("dailyScheduleStudents").firstOrNull { it["dailyTeachingId"].asInt == 1 && it["studentMasterId"].asInt == 1 } }
        assertEquals(1, mark["flag"].asInt)
    }

    @Test
    fun activitiesAreNotSavedWithoutADate() {
        val (dash, screen) = open()
        awaitOnMain { screen.findViewById<RecyclerView>(R.id.rvActivity).takeIf { it.adapter?.itemCount == 3 } }
        screen.findViewById<EditText>(R.id.filterDayEt).setText("")
        screen.findViewById<View>(R.id.updateDATv).performClick()
        assertEquals(dash.getString(R.string.filter_by_date), ShadowToast.getTextOfLatestToast())
        assertTrue(BackendMain.current()!!.db.rows("studentActivityMapping").none { it["date"].asString == LocalDate.now().toString() })
    }
}
