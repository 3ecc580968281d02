package com.solrerel.ui.teacher_dashboard.ui.exam_menu_teacher

import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.ui.teacher_dashboard.ui.awaitShown
import com.solrerel.ui.teacher_dashboard.ui.nav
import com.solrerel.ui.teacher_dashboard.ui.openExamMenu
import com.solrerel.ui.teacher_dashboard.ui.tap
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T20: the exam menu, opened from the bottom bar, leads to the five exam screens. */
@RunWith(RobolectricTestRunner::class)
class ExamMenuFragmentTeacherTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun examMenuCardsOpenTheExamScreens() {
        val dashboard = openExamMenu()
        val menu = dashboard.awaitShown<ExamMenuFragmentTeacher>().requireView()
        assertEquals(listOf("Assign exam", "Create exam", "Evaluate PDF exam", "Exam schedule", "Track exam"), visibleTexts(menu))

        val cards = listOf(R.id.createExamCv to R.id.nav_create_exam, R.id.assignExamCV to R.id.nav_assign_exam_list_teacher,
            R.id.examScheduleCV to R.id.nav_exam_schedule_teacher, R.id.examTrackCV to R.id.nav_exam_track_teacher,
            R.id.evaluatePdfCV to R.id.nav_pdf_exam_list_teacher)
        for ((card, destination) in cards) {
            tap(dashboard.awaitShown<ExamMenuFragmentTeacher>().requireView(), card)
            assertEquals(dashboard.resources.getResourceEntryName(destination), dashboard.resources.getResourceEntryName(dashboard.nav().currentDestination!!.id))
            dashboard.onBackPressedDispatcher.onBackPressed()
        }
    }
}
