package com.solrerel.ui.teacher_dashboard.ui.track_exam

import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.ui.teacher_dashboard.ui.asStudent
import com.solrerel.ui.teacher_dashboard.ui.awaitShown
import com.solrerel.ui.teacher_dashboard.ui.dialogTexts
import com.solrerel.ui.teacher_dashboard.ui.exam_menu_teacher.ExamMenuFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.openExamMenu
import com.solrerel.ui.teacher_dashboard.ui.row
import com.solrerel.ui.teacher_dashboard.ui.tap
import com.solrerel.visibleTexts
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T28: today's exams of the teacher, and who has started one. */
@RunWith(RobolectricTestRunner::class)
class TrackExamFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun todaysExamShowsWhoIsTakingIt() {
        asStudent("1001", "POST", "student/exam-start", """{"exam_id":"1","student_id":"1","grade_id":"1","division_id":"1"}""")
        val dashboard = openExamMenu()
        tap(dashboard.awaitShown<ExamMenuFragmentTeacher>().requireView(), R.id.examTrackCV)
        val rv = dashboard.awaitShown<TrackExamFragment>().requireView().findViewById<RecyclerView>(R.id.rv)

        val exam = row(rv, "Real Numbers Unit Test")
        assertTrue("By: Neha Joshi" in visibleTexts(exam))
        tap(exam.findViewById(R.id.bottomMenuView), R.id.iv)
        val info = awaitOnMain { dialogTexts().takeIf { "Asha Patil" in it } }
        assertTrue(info.containsAll(listOf("Students performed exam: 1", "Students downloaded exam: 0")))
    }
}
