package com.solrerel.ui.teacher_dashboard.ui.announcements

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToTeacherDashboard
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

/** T05: the drawer's announcements list the current announcements of the teacher's institute and section. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementTeacherFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun drawerAnnouncementsListsCurrentOnesAndOpensOne() {
        val dash = loginToTeacherDashboard()
        tapDrawerItem(dash, R.id.nav_teacher_announcement)
        val list = (shownFragment(dash) as AnnouncementTeacherFragment).requireView().findViewById<RecyclerView>(R.id.announcementRv)
        awaitOnMain { list.adapter?.itemCount?.takeIf { it > 0 } }
        val texts = awaitOnMain { visibleTexts(list).takeIf { it.isNotEmpty() } }
        // Newest first; the expired one and the other section's are left out
        assertEquals(listOf("Parents meeting", "Unit test on Real Numbers"),
            texts.filter { it == "Parents meeting" || it.startsWith("Unit test") || it == "Sports day" || it == "CBSE wing holiday" })

        list.getChildAt(0).findViewById<View>(R.id.bottomMenuView).findViewById<View>(R.id.iv).performClick()
        assertTrue(SessionManager.checkIfNotificationIdIsAlreadyCheckedOrNot(dash, "2"))
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Parents meeting"))
    }
}
