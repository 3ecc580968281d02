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

    @Test
    fun studentReadsAnAnnouncement() {
        val dash = loginToStudentDashboard("1001", "asha@123")
        awaitOnMain { runCatching { SessionManager.getSideMenusShowList(dash) }.getOrNull()?.takeIf { it.isNotEmpty() } }
        tapDrawerItem(dash, R.id.nav_announcements)
        val screen = awaitOnMain { shownFragment(dash) as? AnnouncementStudentFragment }
        val list = awaitOnMain { screen.view?.findViewById<RecyclerView>(R.id.announcementRv)?.takeIf { it.adapter?.itemCount == 2 } }
        // newest first; the expired one and the other section's are not listed
        assertEquals(listOf("Parents meeting", "Unit test on Real Numbers"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.titleTv).text.toString() })

        list.getChildAt(1).findViewById<View>(R.id.bottomMenuView).findViewById<View>(R.id.iv).performClick()
        val texts = visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals("Unit test on Real Numbers", texts[0])
        assertTrue(texts.any { it.startsWith("Created on: ") } && texts.any { it.startsWith("Will expire on: ") })
        assertTrue(SessionManager.checkIfNotificationIdIsAlreadyCheckedOrNot(dash, "1"))
    }
}
