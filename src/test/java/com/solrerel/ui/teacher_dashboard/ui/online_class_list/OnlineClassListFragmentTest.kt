package com.solrerel.ui.teacher_dashboard.ui.online_class_list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.rows
import com.solrerel.ui.teacher_dashboard.ui.screen
import com.solrerel.ui.teacher_dashboard.ui.tapInRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** T55: the teacher's coming and past online classes; a confirmed delete removes a class. */
@RunWith(RobolectricTestRunner::class)
class OnlineClassListFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun comingAndPastClassesThenDeleteOne() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_online_class_menu)
        dashboard.screen().findViewById<View>(R.id.notesCv).performClick()
        assertTrue("Doubt clearing: Real numbers" in dashboard.rows(R.id.rv).single().second)
        dashboard.screen().findViewById<View>(R.id.closedBtn).performClick()
        assertTrue("Revision: Polynomials" in dashboard.rows(R.id.rvClosed).single().second)

        dashboard.screen().findViewById<View>(R.id.ongoingBtn).performClick()
        dashboard.tapInRow(R.id.rv, "Doubt clearing: Real numbers", R.id.ivFour, inside = R.id.bottomMenuView)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okTv).performClick()
        assertEquals("Online class deleted", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertNull(BackendMain.current()!!.db.get("onlineClasses", 1))
        assertEquals(0, dashboard.screen().findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
    }
}
