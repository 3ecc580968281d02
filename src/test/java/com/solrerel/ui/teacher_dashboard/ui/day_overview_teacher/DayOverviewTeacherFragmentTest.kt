package com.solrerel.ui.teacher_dashboard.ui.day_overview_teacher

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** T16: the day overview lists the day's teaching and exams; marking a teaching done records it in the schedule. */
@RunWith(RobolectricTestRunner::class)
class DayOverviewTeacherFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun todaysTeachingAndExamsAndMarkingATeachingDone() {
        val dash = loginToTeacherDashboard()
        tapDrawerItem(dash, R.id.nav_daily_overview_teacher)
        val view = (shownFragment(dash) as DayOverviewTeacherFragment).requireView()
        assertEquals(LocalDate.now().toString(), view.findViewById<EditText>(R.id.filterDayEt).text.toString())
        val teaching = view.findViewById<RecyclerView>(R.id.dailyTeachingRv)
        val exams = view.findViewById<RecyclerView>(R.id.dailyExamRv)
        awaitOnMain { exams.adapter?.itemCount?.takeIf { it > 0 } }
        val teachingTexts = awaitOnMain { visibleTexts(teaching).takeIf { it.isNotEmpty() } }
        assertTrue(teachingTexts.toString(), teachingTexts.containsAll(listOf("Profile: 10th-A-Mathematics", "Lesson: Real Numbers")))
        val examTexts = awaitOnMain { visibleTexts(exams).takeIf { it.isNotEmpty() } }
        assertTrue(examTexts.toString(), examTexts.contains("Real Numbers Unit Test"))
        assertEquals(1, exams.adapter!!.itemCount) // yesterday's and later exams stay out

        teaching.getChildAt(0).findViewById<View>(R.id.rgComplete).performClick()
        assertEquals("Schedule updated", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        val mark = BackendMain.current()!!.db.rows("dailySchedule").single { it.get("dailyTeachingId").asInt == 1 }
        assertEquals(1, mark.get("flag").asInt)
    }
}
