package com.solrerel.ui.student_dashboard.ui.standards

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.visibleTexts
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.question_bank_chapters.QuestionBankChaptersFragment
import com.solrerel.ui.student_dashboard.ui.question_bank_chapters_practice.QuestionBankChaptersPracticeFragment
import com.solrerel.ui.student_dashboard.ui.question_bank_details_info.QuestionBankDetailsInfoFragment
import com.solrerel.ui.student_dashboard.ui.question_bank_details_info_practice.QuestionBankDetailsInfoPracticeFragment
import com.solrerel.ui.student_dashboard.ui.question_bank_show_questions.QuestionBankShowQuestionsFragment
import com.solrerel.ui.student_dashboard.ui.question_bank_show_questions_practice.QuestionBankShowQuestionsPracticeFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D43: the standards and question-bank placeholder pages, started from the navigation graph (no screen opens them). */
@RunWith(RobolectricTestRunner::class)
class StandardsFragmentTest {
    @get:Rule val backend = BackendRule()

    private inline fun <reified F : Fragment> StudentDashboardActivity.shown(): View = awaitOnMain { shownFragment(this) as? F }.requireView()

    @Test
    fun standardsLeadThroughChaptersAndDetailsToTheQuestions() {
        val dashboard = loginToStudentDashboard("1001", "asha@123")
        val nav = dashboard.findNavController(R.id.nav_host_fragment_content_student_dashboard)
        nav.navigate(R.id.nav_standards)
        dashboard.shown<StandardsFragment>().findViewById<View>(R.id.textbookCv).performClick()
        val chapters = dashboard.shown<QuestionBankChaptersFragment>()
        val sub = chapters.findViewById<View>(R.id.subLL)
        val before = sub.visibility
        chapters.findViewById<View>(R.id.tv).performClick()
        assertEquals(if (before == View.VISIBLE) View.GONE else View.VISIBLE, sub.visibility)
        chapters.findViewById<View>(R.id.seeQBankBtn).performClick()
        dashboard.shown<QuestionBankDetailsInfoFragment>().findViewById<View>(R.id.seeQBankBtn).performClick()
        dashboard.shown<QuestionBankShowQuestionsFragment>()

        nav.navigate(R.id.nav_practice_standards)
        dashboard.shown<StandardsFragment>()
        nav.navigate(R.id.nav_question_bank_chapters_practice)
        dashboard.shown<QuestionBankChaptersPracticeFragment>().findViewById<View>(R.id.seeQBankBtn).performClick()
        val practiceInfo = dashboard.shown<QuestionBankDetailsInfoPracticeFragment>()
        assertEquals(listOf("See question bank"), visibleTexts(practiceInfo)) // no OTP label or field: nothing here asks for one
        practiceInfo.findViewById<View>(R.id.seeQBankBtn).performClick()
        dashboard.shown<QuestionBankShowQuestionsPracticeFragment>()
    }
}
