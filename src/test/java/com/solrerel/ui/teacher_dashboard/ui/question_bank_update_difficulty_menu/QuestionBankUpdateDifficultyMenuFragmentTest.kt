package com.solrerel.ui.teacher_dashboard.ui.question_bank_update_difficulty_menu

import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.checkMenu
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T43: the update-question-level menu (drawer) opens the textbook and competitive-exam level screens. */
@RunWith(RobolectricTestRunner::class)
class QuestionBankUpdateDifficultyMenuFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun cardsOpenBothLevelScreens() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_question_level_teacher)
        assertTrue(shownFragment(dashboard) is QuestionBankUpdateDifficultyMenuFragment)
        dashboard.checkMenu(R.id.textQBCV to R.id.nav_study_material_question_bank_teacher_update_difficulty,
            R.id.comptQBCV to R.id.nav_competitive_question_bank_teacher_update_difficulty)
    }
}
