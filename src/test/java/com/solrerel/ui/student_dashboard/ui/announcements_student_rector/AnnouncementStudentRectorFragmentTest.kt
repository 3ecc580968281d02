package com.solrerel.ui.student_dashboard.ui.announcements_student_rector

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

/** D05: the student reads the hostel in-charges' announcements (the general ones and those for her). */
@RunWith(RobolectricTestRunner::class)
class AnnouncementStudentRectorFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun studentReadsAHostelAnnouncement() {
        val dash = loginToStudentDashboard("1001", "asha@123")
        awaitOnMain { runCatching { SessionManager.getSideMenusShowList(dash) }.getOrNull()?.takeIf { it.isNotEmpty() } }
        tapDrawerItem(dash, R.id.nav_announcements_hostel)
        val screen = awaitOnMain { shownFragment(dash) as? AnnouncementStudentRectorFragment }
        val list = awaitOnMain { screen.view?.findViewById<RecyclerView>(R.id.announcementRv)?.takeIf { it.adapter?.itemCount == 2 } }
        assertEquals(listOf("Room inspection", "Hostel mess timing"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.titleTv).text.toString() })

        list.getChildAt(0).findViewById<View>(R.id.bottomMenuView).findViewById<View>(R.id.iv).performClick()
        val texts = visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals("Room inspection", texts[0])
        assertTrue(texts.any { it.startsWith("Created on: ") })
        assertTrue(SessionManager.checkIfNotificationIdIsAlreadyCheckedOrNot(dash, "2"))
    }
}
