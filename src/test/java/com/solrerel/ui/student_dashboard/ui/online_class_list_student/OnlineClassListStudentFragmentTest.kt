package com.solrerel.ui.student_dashboard.ui.online_class_list_student

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** D38: the online classes of the student's class, live ones and past ones. */
@RunWith(RobolectricTestRunner::class)
class OnlineClassListStudentFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun showsComingAndPastClassesWithTheirTopics() {
        val dashboard = loginToStudentDashboard("1001", "asha@123")
        tapDrawerItem(dashboard, R.id.nav_online_class_list_student)
        val screen = awaitOnMain { shownFragment(dashboard) as? OnlineClassListStudentFragment }.requireView()

        val live = screen.findViewById<RecyclerView>(R.id.rv)
        awaitOnMain { live.takeIf { it.childCount == 1 } }
        val row = live.getChildAt(0)
        val texts = visibleTexts(row)
        assertTrue(texts.containsAll(listOf("Doubt clearing: Real numbers", "Bring your questions")))
        assertTrue(texts.any { it.startsWith("Start time: ") && it.endsWith("10:00:00 AM") })

        // the eye icon shows the class's subject and topics
        row.findViewById<View>(R.id.bottomMenuView).findViewById<View>(R.id.ivOne).performClick()
        val info = visibleTexts(awaitOnMain { ShadowDialog.getLatestDialog() }.window!!.decorView)
        assertTrue(info.contains("Mathematics"))
        assertTrue(info.any { it.contains("Euclid's Division Lemma") })
        ShadowDialog.getLatestDialog().dismiss()

        screen.findViewById<View>(R.id.closedBtn).performClick()
        val past = screen.findViewById<RecyclerView>(R.id.rvClosed)
        awaitOnMain { past.takeIf { it.childCount == 1 } }
        assertEquals(View.GONE, live.visibility)
        assertTrue(visibleTexts(past).contains("Revision: Polynomials"))
    }
}
