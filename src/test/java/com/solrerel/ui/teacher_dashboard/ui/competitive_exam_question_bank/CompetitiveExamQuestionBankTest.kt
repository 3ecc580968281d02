package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank

import android.view.View
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.awaitDialog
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

/** T40: the competitive-exam question bank: exam, subject and book, the book's questions, a lesson's topics. */
@RunWith(RobolectricTestRunner::class)
class CompetitiveExamQuestionBankTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun examSubjectBookThenQuestionsAndTopics() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_study_material_teacher)
        dashboard.screen().findViewById<View>(R.id.competitiveExamContentsCV).performClick()
        val view = { dashboard.screen().findViewById<View>(R.id.viewEntireQBankBtn).performClick(); ShadowToast.getTextOfLatestToast() }
        assertEquals(dashboard.getString(R.string.select_competitive_exam_structure), view())
        dashboard.pick(R.id.sylStrucSpinner, "JEE Main")
        assertEquals(dashboard.getString(R.string.select_subject), view())
        dashboard.pick(R.id.subjectSpinner, "Mathematics")
        assertEquals(dashboard.getString(R.string.select_book), view())
        dashboard.pick(R.id.bookSpinner, "JEE Mathematics Practice")
        assertEquals(listOf("Lesson: Algebra"), dashboard.rows(R.id.lessonRV).map { it.second.first() })

        view()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.qBtn).performClick()
        awaitDialog().dismiss() // the book's questions

        dashboard.tapInRow(R.id.lessonRV, "Lesson: Algebra", R.id.cv)
        assertEquals("nav_competitive_exam_question_bank_book_topic_and_subtopic", dashboard.destination())
        assertEquals(listOf("1. Topic: Quadratic Equations"), dashboard.rows(R.id.rv).map { r -> r.second.first { "Topic:" in it } })
    }

    @Test
    fun anUnreachableServerEndsTheLoadingWithNoData() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_study_material_teacher)
        BackendMain.stop()
        dashboard.screen().findViewById<View>(R.id.competitiveExamContentsCV).performClick()
        awaitOnMain { dashboard.screen().findViewById<View>(R.id.noDataCL).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.loadingView).visibility)
    }
}
