package com.solrerel.ui.student_dashboard.ui.announcements_student

import android.view.View
import android.widget.TextView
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
import org.robolectric.shadows.ShadowDialog

/** D04: the student reads the announcements of the section from the drawer. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementStudentFragmentTest {
    @get:Rule val backend = BackendRule()

    /** Logs in from the launcher's [card], opens the announcements from the drawer and answers the list once it holds [count] rows. */
    private fun announcements(userId: String, password: String, card: Int, count: Int): Pair<StudentDashboardActivity, RecyclerView> {
        val dash = loginToStudentDashboard(userId, password, card)
        awaitOnMain { runCatching { SessionManager.getSideMenusShowList(dash) }.getOrNull()?.takeIf { it.isNotEmpty() } }
        tapDrawerItem(dash, R.id.nav_announcements)
        val screen = awaitOnMain { shownFragment(dash) as? AnnouncementStudentFragment }
        return dash to awaitOnMain { screen.view?.findViewById<RecyclerView>(R.id.announcementRv)?.takeIf { it.adapter?.itemCount == count } }
    }

    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.titleTv).text.toString() }

    @Test
    fun studentReadsAnAnnouncement() {
        val (dash, list) = announcements("1001", "asha@123", R.id.studentLoginCV, 1)
        // the parents-only one, the expired one and the other section's are not listed
        assertEquals(listOf("Unit test on Real Numbers"), list.titles())

        list.getChildAt(0).findViewById<View>(R.id.bottomMenuView).findViewById<View>(R.id.iv).performClick()
        val texts = visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals("Unit test on Real Numbers", texts[0])
        assertTrue(texts.any { it.startsWith("Created on: ") } && texts.any { it.startsWith("Will expire on: ") })
        assertTrue(SessionManager.checkIfNotificationIdIsAlreadyCheckedOrNot(dash, "1"))
    }

    @Test
    fun parentSeesTheAnnouncementsForParents() {
        val (_, list) = announcements("1001", "parent@123", R.id.parentLoginCV, 2)
        assertEquals(listOf("Parents meeting", "Unit test on Real Numbers"), list.titles()) // newest first
    }
}
