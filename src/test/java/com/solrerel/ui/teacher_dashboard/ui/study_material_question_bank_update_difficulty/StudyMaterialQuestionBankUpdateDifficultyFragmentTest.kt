package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty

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

/** T44: the teacher sets the level of textbook questions; the backend stores it. */
@RunWith(RobolectricTestRunner::class)
class StudyMaterialQuestionBankUpdateDifficultyFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun structureThenQuestionsThenNewLevelSaved() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_question_level_teacher)
        dashboard.screen().findViewById<View>(R.id.textQBCV).performClick()
        dashboard.screen().findViewById<View>(R.id.updateQLevel).performClick()
        assertEquals(dashboard.getString(R.string.select_competitive_exam_name), ShadowToast.getTextOfLatestToast())

        dashboard.pick(R.id.sylStrucSpinner, "SSC English Medium 10th (Admin)")
        val questions = dashboard.rows(R.id.questionsRv, 6) // the maths questions of the structure
        questions.first().first.findViewById<View>(R.id.hard_rb).performClick()
        dashboard.screen().findViewById<View>(R.id.updateQLevel).performClick()
        assertEquals("Difficulty level updated for 6 question(s)", awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Diff") } })
        assertEquals("H", BackendMain.current()!!.db.get("questionBank", 1)!!.str("q_level"))
    }
}
