package com.solrerel.ui.student_dashboard.ui.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.ui.student_dashboard.ui.exam.ExamsFragment
import com.solrerel.ui.student_dashboard.ui.homework.HomeworkStudentFragment
import com.solrerel.utils.SessionManager
import com.solrerel.visibleTexts
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** D03: the student's home page, filled from the backend's answers. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun homeShowsCountsTodayAnnouncementsAndQuickLinks() {
        val dash = loginToStudentDashboard("1001", "asha@123")
        val home = awaitOnMain { shownFragment(dash) as? HomeFragment }
        val root = home.requireView()
        fun card(id: Int) = root.findViewById<View>(id).findViewById<TextView>(R.id.headerTv).text.toString()
        awaitOnMain { runCatching { SessionManager.getSideMenusShowList(dash) }.getOrNull()?.takeIf { it.isNotEmpty() } }

        // the month's exam counts, as student/student-exams-count-v2 answers them for this student
        val profile = SessionManager.getStudentProfile(dash)
        val (from, to) = com.solrerel.utils.ModuleDateTimePicker.getCurrentMonthStartAndEndDates()
        val answer = JsonParser.parseString(java.net.URL("${backend.url}student/student-exams-count-v2?studentId=${profile.id}" +
            "&classId=1&divisionId=1&startDate=$from&endDate=$to").openConnection().apply {
                setRequestProperty("Authorization", "Bearer ${SessionManager.getUserToken(dash)}") }.getInputStream().reader().readText()).asJsonObject
        assertEquals(answer["upcomingCount"].asString, card(R.id.quickLink1ExamData))
        assertEquals(answer["attemptedCount"].asString, card(R.id.quickLink2ExamData))
        assertEquals(answer["notAttemptedCount"].asString, card(R.id.quickLink3ExamData))

        // today's teaching and exams, the unread announcements badge and the sync count
        val teaching = awaitOnMain { root.findViewById<RecyclerView>(R.id.dailyTeachingRv).takeIf { it.adapter?.itemCount == 2 } }
        assertTrue(visibleTexts(teaching).contains("Teacher: Neha Joshi"))
        val exams = awaitOnMain { root.findViewById<RecyclerView>(R.id.dailyExamRv).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertTrue(visibleTexts(exams).contains("Real Numbers Unit Test"))
        val badge = awaitOnMain { root.findViewById<View>(R.id.announcementIncView).findViewById<TextView>(R.id.notiCounterTv).takeIf { it.isShown } }
        assertEquals("1", badge.text.toString()) // "Unit test on Real Numbers"; parents-only, expired and other-section ones left out
        assertTrue(visibleTexts(root).contains("Offline exams to sync: 0"))
        // the profile-completion text goes with its card, hidden for an institute's student; no baseline test or centre view
        assertFalse(root.findViewById<View>(R.id.pcpTv).isShown)
        assertTrue(visibleTexts(root).none { it == "Baseline test" || it == "View center" })
        // the push token was refreshed on the backend
        val user = BackendMain.current()!!.db.rows("users").first { it["id"].asInt == 101 }
        assertEquals(SessionManager.getFirebaseDeviceToken(dash), user["deviceToken"].asString)

        // the bell opens the announcements popup with the newest section announcement
        dash.findViewById<View>(R.id.notiBtn).performClick()
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Unit test on Real Numbers"))
        ShadowDialog.getLatestDialog().dismiss()

        // quick links and exam cards
        root.findViewById<View>(R.id.quickLink4).performClick() // Homework (the included card is its root)
        awaitOnMain { shownFragment(dash) as? HomeworkStudentFragment }
        dash.onBackPressedDispatcher.onBackPressed()
        val home2 = awaitOnMain { shownFragment(dash) as? HomeFragment }
        home2.requireView().findViewById<View>(R.id.quickLink2ExamData).performClick() // the included card is its root
        val exam = awaitOnMain { shownFragment(dash) as? ExamsFragment }
        assertEquals("attempted", exam.requireArguments().getString("showTabByDefault"))
    }
}
