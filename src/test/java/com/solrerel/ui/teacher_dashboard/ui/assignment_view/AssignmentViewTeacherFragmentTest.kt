package com.solrerel.ui.teacher_dashboard.ui.assignment_view

import android.widget.TextView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T19 (unreachable: nothing calls navigateToAssignmentViewTeacherFragment): the destination opens with its arguments. */
@RunWith(RobolectricTestRunner::class)
class AssignmentViewTeacherFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun assignmentViewOpensFromTheDashboardsNavigation() {
        val dash = loginToTeacherDashboard()
        dash.navigateToAssignmentViewTeacherFragment("Solve exercise 1.2", "", "5")
        val fragment = shownFragment(dash) as AssignmentViewTeacherFragment
        assertEquals("5", fragment.requireArguments().getString("examId"))
        assertEquals(dash.getString(R.string.assignment), dash.findViewById<TextView>(R.id.customTitleTv).text.toString())
    }
}
