package com.solrerel.ui.student_dashboard.ui.baseline_exam

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.exam_information.ExamInformationFragment
import com.solrerel.visibleTexts
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * D42: baseline exams by grade and subject. Nothing opens the first step, so it is started the way the
 * screen's own lists open the next ones (navigateToBaselineExamFragment).
 */
@RunWith(RobolectricTestRunner::class)
class BaselineExamFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun rowOf(dashboard: StudentDashboardActivity, list: Int, id: Int, text: String): View = awaitOnMain {
        val rv = (shownFragment(dashboard) as? BaselineExamFragment)?.view?.findViewById<RecyclerView>(list)
        rv?.let { (0 until it.childCount).map { i -> it.getChildAt(i) }.firstOrNull { r -> r.findViewById<TextView>(id).text == text } }
    }

    @Test
    fun picksGradeAndSubjectThenOpensOnlyAnExamThatIsOn() {
        val dashboard = loginToStudentDashboard("1001", "asha@123")
        dashboard.navigateToBaselineExamFragment("grade", "", "")
        rowOf(dashboard, R.id.gradeRv, R.id.tv, "9th")
        rowOf(dashboard, R.id.gradeRv, R.id.tv, "10th").findViewById<View>(R.id.textbookCv).performClick()
        rowOf(dashboard, R.id.subjectRv, R.id.tv, "Science")
        rowOf(dashboard, R.id.subjectRv, R.id.tv, "Mathematics").findViewById<View>(R.id.textbookCv).performClick()

        val retest = rowOf(dashboard, R.id.examsRv, R.id.examNameTv, "Baseline Mathematics Retest")
        assertTrue(visibleTexts(retest).containsAll(listOf("Baseline Mathematics Retest", "Subject: Mathematics", "By: Junior Wing (State Board)")))
        retest.findViewById<View>(R.id.bottomMenuV).findViewById<View>(R.id.iv).performClick()
        val notYet = visibleTexts(awaitOnMain { ShadowDialog.getLatestDialog() }.window!!.decorView)
        assertEquals("The exam hasn't started yet.", notYet[0])
        assertEquals(true, notYet[1].startsWith("Please wait until the exam starts at "))
        ShadowDialog.getLatestDialog().dismiss()

        rowOf(dashboard, R.id.examsRv, R.id.examNameTv, "Baseline Mathematics Test").findViewById<View>(R.id.bottomMenuV)
            .findViewById<View>(R.id.iv).performClick()
        val info = awaitOnMain { shownFragment(dashboard) as? ExamInformationFragment }
        assertEquals("1400", JSONObject(info.requireArguments().getString("responseStr")!!).getJSONObject("ExamMaster").getString("id"))
    }
}
