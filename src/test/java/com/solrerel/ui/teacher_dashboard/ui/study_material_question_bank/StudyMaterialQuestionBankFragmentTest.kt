package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank

import android.view.View
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.destination
import com.solrerel.ui.teacher_dashboard.ui.pick
import com.solrerel.ui.teacher_dashboard.ui.rows
import com.solrerel.ui.teacher_dashboard.ui.screen
import com.solrerel.ui.teacher_dashboard.ui.tapInRow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** T39: the textbook question bank: structure, lessons, all questions, a lesson's topics. */
@RunWith(RobolectricTestRunner::class)
class StudyMaterialQuestionBankFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun structureLessonsQuestionsAndTopics() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_study_material_teacher)
        dashboard.screen().findViewById<View>(R.id.questionBankCV).performClick()
        dashboard.screen().findViewById<View>(R.id.textQBCV).performClick()
        dashboard.screen().findViewById<View>(R.id.viewContentBook).performClick()
        assertEquals(dashboard.getString(R.string.select_syllabus_structure), ShadowToast.getTextOfLatestToast())

        dashboard.pick(R.id.sylStrucSpinner, "SSC English Medium 10th (Admin)")
        assertEquals(listOf("Lesson: Real Numbers", "Lesson: Polynomials"), dashboard.rows(R.id.lessonRV, 2).map { it.second.first() })
        // All questions of the structure, once they have arrived.
        awaitOnMain {
            dashboard.screen().findViewById<View>(R.id.viewContentBook).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.qBtn).performClick()
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.qBtn) == null }
        }.dismiss()

        dashboard.tapInRow(R.id.lessonRV, "Lesson: Polynomials", R.id.cv)
        assertEquals("nav_text_book_question_bank_book_topic_and_subtopic_teacher", dashboard.destination())
        assertEquals(listOf("1. Topic: Zeroes of a Polynomial"), dashboard.rows(R.id.rv).map { r -> r.second.first { "Topic:" in it } })
    }
}
