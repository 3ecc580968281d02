package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive

import android.view.View
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.str
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.pick
import com.solrerel.ui.teacher_dashboard.ui.rows
import com.solrerel.ui.teacher_dashboard.ui.screen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** T45: the teacher sets the level of a competitive-exam book's questions; the backend stores it. */
@RunWith(RobolectricTestRunner::class)
class StudyMaterialQuestionBankUpdateDifficultyCompetitiveFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun examSubjectBookThenNewLevelSaved() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_question_level_teacher)
        dashboard.screen().findViewById<View>(R.id.comptQBCV).performClick()
        val update = { dashboard.screen().findViewById<View>(R.id.updateQLevel).performClick(); ShadowToast.getTextOfLatestToast() }
        assertEquals(dashboard.getString(R.string.select_competitive_exam_name), update())
        dashboard.pick(R.id.sylStrucSpinner, "JEE Main")
        assertEquals(dashboard.getString(R.string.select_subject), update())
        dashboard.pick(R.id.subjectSpinner, "Mathematics")
        assertEquals(dashboard.getString(R.string.select_book), update())
        dashboard.pick(R.id.bookSpinner, "JEE Mathematics Practice")

        val questions = dashboard.rows(R.id.questionsRv, 3)
        questions.first().first.findViewById<View>(R.id.easy_rb).performClick()
        update()
        assertEquals("Difficulty level updated for 3 question(s)", awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Diff") } })
        assertEquals("E", BackendMain.current()!!.db.get("competitiveQuestionBank", 1)!!.str("q_level"))
    }

    @Test
    fun anotherSubjectsEmptyBankSendsNoQuestions() {
        val dashboard = loginToTeacherDashboard() // profile subject: Mathematics
        tapDrawerItem(dashboard, R.id.nav_question_level_teacher)
        dashboard.screen().findViewById<View>(R.id.comptQBCV).performClick()
        dashboard.pick(R.id.sylStrucSpinner, "JEE Main")
        dashboard.pick(R.id.subjectSpinner, "Mathematics")
        dashboard.pick(R.id.bookSpinner, "JEE Mathematics Practice")
        dashboard.rows(R.id.questionsRv, 3)
        dashboard.screen().findViewById<View>(R.id.lessonRb).performClick()
        dashboard.pick(R.id.lessonSpinner, "Algebra")

        // The book has no Science questions: none are shown, and none are sent.
        dashboard.pick(R.id.subjectSpinner, "Science")
        dashboard.pick(R.id.bookSpinner, "JEE Mathematics Practice")
        awaitOnMain { dashboard.findViewById<View>(R.id.loadingView).takeIf { it.visibility == View.GONE } }
        assertEquals(View.VISIBLE, dashboard.screen().findViewById<View>(R.id.noDataCL).visibility)
        dashboard.screen().findViewById<View>(R.id.updateQLevel).performClick()
        assertEquals(dashboard.getString(R.string.no_questions_available), ShadowToast.getTextOfLatestToast())
    }
}
