package com.solrerel.ui.teacher_dashboard.ui.question_bank_menu

import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.checkMenu
import com.solrerel.ui.teacher_dashboard.ui.screen
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T38: the question bank menu (from study resources) opens the textbook and the competitive-exam banks. */
@RunWith(RobolectricTestRunner::class)
class QuestionBankMenuFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun cardsOpenTextbookAndCompetitiveBanks() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_study_material_teacher)
        dashboard.screen().findViewById<android.view.View>(R.id.questionBankCV).performClick()
        assertTrue(shownFragment(dashboard) is QuestionBankMenuFragment)
        dashboard.checkMenu(R.id.textQBCV to R.id.nav_study_material_question_bank_teacher, R.id.comptQBCV to R.id.nav_competitive_question_bank_teacher)
    }
}
