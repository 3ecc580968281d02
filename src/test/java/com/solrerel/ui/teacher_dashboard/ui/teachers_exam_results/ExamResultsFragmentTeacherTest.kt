package com.solrerel.ui.teacher_dashboard.ui.teachers_exam_results

import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.student_exam_result_show.StudentExamResultShow
import com.solrerel.ui.teacher_dashboard.ui.awaitShown
import com.solrerel.ui.teacher_dashboard.ui.row
import com.solrerel.ui.teacher_dashboard.ui.rows
import com.solrerel.ui.teacher_dashboard.ui.tap
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T31: the results of the teachers' exams the teacher has taken; one opens its result screen. */
@RunWith(RobolectricTestRunner::class)
class ExamResultsFragmentTeacherTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun takenTeachersExamOpensItsResult() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_exam_results_teacher)
        val rv = dashboard.awaitShown<ExamResultsFragmentTeacher>().requireView().findViewById<RecyclerView>(R.id.rv)

        val result = row(rv, "Mathematics")
        assertEquals(1, rows(rv).size)
        tap(result.findViewById(R.id.bottomMenuV), R.id.iv)
        val screen = awaitStarted(dashboard, StudentExamResultShow::class.java)
        // marks of the result, then the leaderboard of the teachers who took it
        awaitOnMain { visibleTexts(screen.window.decorView).takeIf { "1/2" in it } }
        screen.findViewById<android.view.View>(R.id.leaderBoardBtn).performClick()
        val shown = awaitOnMain { visibleTexts(screen.window.decorView).takeIf { "Neha Joshi" in it } }
        assertTrue("Marks: 1" in shown)
    }
}
