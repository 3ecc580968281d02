package com.solrerel.ui.student_dashboard.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.backend.BackendMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.login.LoginActivity
import com.solrerel.ui.student_dashboard.ui.announcements_student.AnnouncementStudentFragment
import com.solrerel.ui.student_dashboard.ui.announcements_student_rector.AnnouncementStudentRectorFragment
import com.solrerel.ui.student_dashboard.ui.exam.ExamsFragment
import com.solrerel.ui.student_dashboard.ui.exam_schedule_calendar.ExamScheduleCalendarFragment
import com.solrerel.ui.student_dashboard.ui.exams_results.ExamResultsFragmentStudent
import com.solrerel.ui.student_dashboard.ui.home.HomeFragment
import com.solrerel.ui.student_dashboard.ui.my_class.MyClassFragment
import com.solrerel.ui.student_dashboard.ui.online_class_list_student.OnlineClassListStudentFragment
import com.solrerel.utils.SessionManager
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** D01 (drawer, bottom bar, notification deep links) and D02 (log out) of the student/parent dashboard. */
@RunWith(RobolectricTestRunner::class)
class StudentDashboardActivityTest {
    @get:Rule val backend = BackendRule()

    /** The drawer as the exams-count answer rebuilt it (its menu ids from the plan). */
    private fun drawer(dash: StudentDashboardActivity): List<String> {
        awaitOnMain { runCatching { SessionManager.getSideMenusShowList(dash) }.getOrNull()?.takeIf { it.isNotEmpty() } }
        val menu = dash.findViewById<NavigationView>(R.id.nav_view).menu
        return (0 until menu.size()).map { dash.resources.getResourceEntryName(menu.getItem(it).itemId) }
    }

    private fun header(dash: StudentDashboardActivity, id: Int) =
        dash.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<TextView>(id).text.toString()

    private fun tapBottom(dash: StudentDashboardActivity, id: Int) =
        dash.findViewById<View>(R.id.bottom_navigation).findViewById<View>(id).performClick()

    @Test
    fun studentMovesAroundByDrawerBottomBarAndPushTaps() {
        val dash = loginToStudentDashboard("1001", "asha@123")
        val items = drawer(dash)
        assertEquals("nav_home", items.first())
        assertEquals("nav_exit", items.last())
        assertTrue(items.containsAll(listOf("nav_profile", "nav_search", "nav_study_material_student", "nav_announcements",
            "nav_student_change_password", "nav_online_class_list_student")))
        assertFalse(items.contains("nav_upgrade_subscription")) // not in the institute plan
        assertEquals("Asha Patil", header(dash, R.id.nameTv))
        assertEquals("Subscription: Institute", header(dash, R.id.subscriptionType))
        assertEquals("App Version: 1.3.2", header(dash, R.id.versionTv))

        tapDrawerItem(dash, R.id.nav_announcements)
        awaitOnMain { shownFragment(dash) as? AnnouncementStudentFragment }
        tapBottom(dash, R.id.bn_my_class)
        awaitOnMain { shownFragment(dash) as? MyClassFragment }
        tapBottom(dash, R.id.bn_exam)
        awaitOnMain { shownFragment(dash) as? ExamsFragment }
        tapBottom(dash, R.id.bn_results)
        awaitOnMain { shownFragment(dash) as? ExamResultsFragmentStudent }
        tapBottom(dash, R.id.bn_home)
        awaitOnMain { shownFragment(dash) as? HomeFragment }

        // a push tap opens the dashboard on the page its goToPage names
        fun open(extra: Intent.() -> Unit) = Robolectric.buildActivity(StudentDashboardActivity::class.java,
            Intent(dash, StudentDashboardActivity::class.java).apply(extra)).setup().get()
        awaitOnMain { shownFragment(open { putExtra("goToPage", "SA") }) as? AnnouncementStudentFragment }
        awaitOnMain { shownFragment(open { putExtra("goToPage", "exam_result") }) as? ExamResultsFragmentStudent }
        awaitOnMain { shownFragment(open { putExtra("goToPage", "OC") }) as? OnlineClassListStudentFragment }
        open { putExtra("showPlzSyncResultMsg", true) }
        assertEquals("Please sync the results when you are back online.",
            visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)[0])

        // the first back on home only warns (the second leaves the app)
        dash.onBackPressed()
        assertEquals(dash.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertTrue(shownFragment(dash) is HomeFragment)
    }

    @Test
    fun parentSeesTheChildsDashboardWithoutTheStudentOnlyItems() {
        val dash = loginToStudentDashboard("1001", "parent@123", R.id.parentLoginCV)
        val items = drawer(dash)
        assertTrue(items.containsAll(listOf("nav_profile", "nav_my_class", "nav_announcements_hostel", "nav_exam", "nav_results")))
        for (studentOnly in listOf("nav_search", "nav_study_material_student", "nav_notes", "nav_teacher_video_for_student_login",
                "nav_dpp", "nav_dss_student", "nav_sync_results", "nav_student_change_password")) assertFalse(studentOnly, items.contains(studentOnly))
        assertEquals("Child Name: Asha Patil", header(dash, R.id.nameTv))
        tapDrawerItem(dash, R.id.nav_announcements_hostel) // what the hostel in-charges sent to parents
        val hostel = awaitOnMain { shownFragment(dash) as? AnnouncementStudentRectorFragment }
        awaitOnMain { hostel.view?.let { visibleTexts(it) }?.takeIf { "Hostel mess timing" in it && "Room inspection" in it } }
        tapBottom(dash, R.id.bn_exam) // parents get the exam calendar
        awaitOnMain { shownFragment(dash) as? ExamScheduleCalendarFragment }
    }

    @Test
    fun planRestrictionsStudyMaterialBlockAndNoNetwork() {
        // Tara (seed 1200): Basic plan without My class, study material blocked by the section in-charge
        val dash = loginToStudentDashboard("1200", "tara@123")
        val items = drawer(dash)
        assertFalse(items.contains("nav_my_class"))
        ShadowToast.reset()
        tapBottom(dash, R.id.bn_my_class)
        assertEquals(dash.getString(R.string.not_available_in_the_current_subscription_please_upgrade), ShadowToast.getTextOfLatestToast())
        assertTrue(shownFragment(dash) is HomeFragment)
        shownFragment(dash)!!.view!!.findViewById<View>(R.id.quickLink1).performClick() // Books (the included card is its root)
        assertEquals("Cannot watch study material.", visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)[0])

        val cm = dash.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()) // no transport
        tapDrawerItem(dash, R.id.nav_about_us)
        assertEquals(dash.getString(R.string.no_network_found), ShadowToast.getTextOfLatestToast())
        assertTrue(shownFragment(dash) is HomeFragment)
    }

    @Test
    fun studentLogsOut() {
        val dash = loginToStudentDashboard("1001", "asha@123")
        drawer(dash)
        tapDrawerItem(dash, R.id.nav_exit)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okTv).performClick()

        awaitStarted(dash, LoginActivity::class.java)
        assertEquals("Logged out successfully", ShadowToast.getTextOfLatestToast())
        assertNull(SessionManager.getUserToken(dash))
        assertTrue(dash.isFinishing)
        assertTrue(BackendMain.current()!!.db.rows("users").first { it.get("id").asInt == 101 }.get("deviceToken").isJsonNull)
    }
}
