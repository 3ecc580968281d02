package com.solrerel.ui.student_dashboard.ui.question_bank_menu

import android.view.View
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitScreen
import com.solrerel.ui.student_dashboard.ui.books.studyOpenFromDrawer
import com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank.CompetitiveExamQuestionBank
import com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student.StudyMaterialQuestionBankStudentFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D21: the question-bank menu opens the textbook and the competitive-exam question banks. */
@RunWith(RobolectricTestRunner::class)
class QuestionBankMenuFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun menuOpensBothQuestionBanks() {
        val dash = studyOpenFromDrawer(R.id.nav_study_material_student)
        dash.findViewById<View>(R.id.questionBankCV).performClick()
        studyAwaitScreen<QuestionBankMenuFragment>(dash).requireView().findViewById<View>(R.id.textQBCV).performClick()
        studyAwaitScreen<StudyMaterialQuestionBankStudentFragment>(dash)
        dash.onBackPressedDispatcher.onBackPressed()
        studyAwaitScreen<QuestionBankMenuFragment>(dash).requireView().findViewById<View>(R.id.comptQBCV).performClick()
        studyAwaitScreen<CompetitiveExamQuestionBank>(dash)
    }
}
