package com.solrerel.ui.student_dashboard.ui.exam_result_show

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.navigation.findNavController
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.pickFromDropDown
import com.solrerel.shownFragment
import com.solrerel.ui.student_dashboard.ui.exam_ongoing.ExamOngoingFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D44: the exam-ongoing and result-show placeholder pages, started from the navigation graph (no screen opens them). */
@RunWith(RobolectricTestRunner::class)
class ExamResultShowStudentFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun ongoingPageShowsAndResultTypeShowsOnlyItsSection() {
        val dashboard = loginToStudentDashboard("1001", "asha@123")
        val nav = dashboard.findNavController(R.id.nav_host_fragment_content_student_dashboard)
        nav.navigate(R.id.nav_exam_ongoing)
        awaitOnMain { shownFragment(dashboard) as? ExamOngoingFragment }

        nav.navigate(R.id.nav_exam_results_show)
        val page = awaitOnMain { shownFragment(dashboard) as? ExamResultShowStudentFragment }.requireView()
        val sections = listOf(R.id.marksLL, R.id.countCV, R.id.attemptLL, R.id.timeAnalysisLL).map { page.findViewById<View>(it) }
        val type = page.findViewById<View>(R.id.typeSpinner).findViewById<AutoCompleteTextView>(R.id.tv)
        pickFromDropDown(type, "Count")
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.GONE), sections.map { it.visibility })
        pickFromDropDown(type, "Time analysis")
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE), sections.map { it.visibility })
    }
}
