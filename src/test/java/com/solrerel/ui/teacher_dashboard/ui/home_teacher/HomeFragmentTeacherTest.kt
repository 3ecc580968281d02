package com.solrerel.ui.teacher_dashboard.ui.home_teacher

import android.view.View
import android.widget.TextView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.Dates
import com.solrerel.backend.obj
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.ui.teacher_dashboard.ui.announcements.AnnouncementTeacherFragment
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherFragment
import com.solrerel.ui.teacher_dashboard.ui.class_plan.ClassPlanFragment
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** T04: the teacher home shows today's teaching and the announcements count; its links open their screens. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTeacherTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun homeShowsTodaysTeachingAnnouncementsAndQuickLinks() {
        val dash = loginToTeacherDashboard()
        val home = awaitOnMain { shownFragment(dash) as? HomeFragmentTeacher }
        val view = home.requireView()
        // Today's Mathematics teaching (seed dailyTeaching 1 and 1600)
        val today = awaitOnMain { visibleTexts(view.findViewById(R.id.dailyTeachingRv)).takeIf { it.isNotEmpty() } }
        assertTrue(today.toString(), today.containsAll(listOf("Profile: 10th-A-Mathematics", "Lesson: Real Numbers",
            "Topic: Euclid's Division Lemma", "Sub topic: Division algorithm", "Profile: 10th-B-Mathematics")))
        // Two current announcements of the teacher's section, none read yet
        val badge = view.findViewById<View>(R.id.announcementIncView).findViewById<TextView>(R.id.notiCounterTv)
        assertEquals("2", awaitOnMain { badge.text.toString().takeIf { badge.visibility == View.VISIBLE } })
        // The push token is sent on the way in
        val token = awaitOnMain { BackendMain.current()!!.db.get("users", 201)!!.get("deviceToken")?.asString }
        assertTrue(token.isNotBlank())

        view.findViewById<View>(R.id.announcementIncView).performClick()
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(visibleTexts(popup.window!!.decorView).contains("Parents meeting"))
        popup.findViewById<View>(R.id.notiLL).performClick()
        assertTrue(shownFragment(dash) is AnnouncementTeacherFragment)

        dash.onBackPressedDispatcher.onBackPressed()
        val again = awaitOnMain { shownFragment(dash) as? HomeFragmentTeacher }
        again.requireView().findViewById<View>(R.id.quickLink2).performClick()
        assertTrue(shownFragment(dash) is DailyTeachingTeacherFragment)
        dash.onBackPressedDispatcher.onBackPressed()
        awaitOnMain { shownFragment(dash) as? HomeFragmentTeacher }!!.requireView().findViewById<View>(R.id.todayTeachingPlanLL).performClick()
        assertTrue(shownFragment(dash) is ClassPlanFragment)
    }

    @Test
    fun announcementOfTheLastDayOfTheAcademicYearIsCounted() {
        val db = BackendMain.current()!!.db
        db.update(db.get("academicYearMaster", 1)!!, "endDate" to Dates.today().toString())
        db.insert("announcements", obj("title" to "Last day of the year", "content" to "<p>Results at noon.</p>",
            "toParent" to "1", "toStudent" to "1", "instituteMasterId" to 1, "sectionMasterId" to 1))
        val dash = loginToTeacherDashboard()
        val home = awaitOnMain { shownFragment(dash) as? HomeFragmentTeacher }
        val badge = home.requireView().findViewById<View>(R.id.announcementIncView).findViewById<TextView>(R.id.notiCounterTv)
        assertEquals("3", awaitOnMain { badge.text.toString().takeIf { badge.visibility == View.VISIBLE } })
    }
}
