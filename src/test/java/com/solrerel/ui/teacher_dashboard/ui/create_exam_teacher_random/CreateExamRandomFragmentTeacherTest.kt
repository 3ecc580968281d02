package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_random

import android.view.View
import android.widget.AutoCompleteTextView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.pickFromDropDown
import com.solrerel.ui.teacher_dashboard.ui.awaitShown
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher.CreateExamFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.exam_menu_teacher.ExamMenuFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.openExamMenu
import com.solrerel.ui.teacher_dashboard.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T23 (incomplete in the app): the random exam wizard lists the backend's exam patterns and walks its three steps. */
@RunWith(RobolectricTestRunner::class)
class CreateExamRandomFragmentTeacherTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun patternsLoadAndTheWizardWalksItsSteps() {
        val dashboard = openExamMenu()
        tap(dashboard.awaitShown<ExamMenuFragmentTeacher>().requireView(), R.id.createExamCv)
        tap(dashboard.awaitShown<CreateExamFragmentTeacher>().requireView(), R.id.randomCV)
        val screen = dashboard.awaitShown<CreateExamRandomFragmentTeacher>().requireView()

        val pattern = screen.findViewById<View>(R.id.patternSpinner).findViewById<AutoCompleteTextView>(R.id.tv)
        val adapter = awaitOnMain { pattern.adapter?.takeIf { it.count > 0 } }
        assertEquals(listOf("Standard", "JEE"), (0 until adapter.count).map { adapter.getItem(it).toString() })
        pickFromDropDown(pattern, "JEE")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.subLL).visibility)

        tap(screen, R.id.nextButton)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.step2LL).visibility)
        tap(screen, R.id.nextButtonTwo)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.step3LL).visibility)
        tap(screen, R.id.prevButton3)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.step2LL).visibility)
    }
}
