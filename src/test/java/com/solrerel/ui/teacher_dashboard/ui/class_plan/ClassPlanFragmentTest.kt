package com.solrerel.ui.teacher_dashboard.ui.class_plan

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T15: the bottom bar's class plan lists today's teaching of the chosen class and subject. */
@RunWith(RobolectricTestRunner::class)
class ClassPlanFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun classPlanShowsTodaysTeachingOfTheProfile() {
        val dash = loginToTeacherDashboard()
        dash.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bn_class_plan
        val view = (shownFragment(dash) as ClassPlanFragment).requireView()
        val list = view.findViewById<RecyclerView>(R.id.dailyTeachingRv)
        awaitOnMain { list.adapter?.itemCount?.takeIf { it > 0 } }
        val texts = awaitOnMain { visibleTexts(list).takeIf { it.isNotEmpty() } }
        // Today's Mathematics teaching in both of the teacher's Mathematics classes (seed dailyTeaching 1 and 1600)
        assertTrue(texts.toString(), texts.containsAll(listOf("Profile: 10th-A-Mathematics", "Lesson: Real Numbers",
            "Topic: Euclid's Division Lemma", "Sub topic: Division algorithm", "Profile: 10th-B-Mathematics", "Lesson: Polynomials")))
        assertEquals(2, list.adapter!!.itemCount) // yesterday's, the Science and the other teacher's entries stay out
        assertEquals(View.GONE, view.findViewById<View>(R.id.noDataCL).visibility)
    }
}
