package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add

import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.pickFromDropDown
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher.DailyAssignmentsTeacherFragment
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add.adapter_classes.LessonsWiseAdapter
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Lessons
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.SubTopics
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Topics
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** T18: from today's teaching in the homework calendar, the teacher gives an assignment: text and a question from the bank. */
@RunWith(RobolectricTestRunner::class)
class DailyAssignmentTeacherAddFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun assignmentWithTextAndABankQuestionIsAddedToTodaysTeaching() {
        val dash = loginToTeacherDashboard()
        tapDrawerItem(dash, R.id.nav_daily_assignments)
        val list = (shownFragment(dash) as DailyAssignmentsTeacherFragment).requireView().findViewById<RecyclerView>(R.id.dailyTeachingRv)
        awaitOnMain { visibleTexts(list).takeIf { it.contains("No assignment added") } }
        list.getChildAt(0).findViewById<View>(R.id.bottomMenuView).findViewById<View>(R.id.ivTwo).performClick()

        val view = (shownFragment(dash) as DailyAssignmentTeacherAddFragment).requireView()
        fun assign(): String? { ShadowToast.reset(); view.findViewById<View>(R.id.assignBtn).performClick(); return ShadowToast.getTextOfLatestToast() }
        view.findViewById<View>(R.id.textBtn).performClick()
        assertEquals(dash.getString(R.string.enter_assignment_name), assign())
        view.findViewById<EditText>(R.id.assignmentNameEt).setText("Exercise 1.1")
        assertEquals(dash.getString(R.string.give_assignment), assign())
        view.findViewById<EditText>(R.id.assignmentEt).setText("Solve questions 1 to 4")

        // One question of the lesson "Real Numbers" from the admin question bank
        view.findViewById<View>(R.id.qBankBtn).performClick()
        val structures = view.findViewById<View>(R.id.syllStrucSpinner).findViewById<AutoCompleteTextView>(R.id.tv)
        awaitOnMain { structures.adapter?.takeIf { it.count > 0 } }
        pickFromDropDown(structures, "SSC English Medium 10th (Admin)")
        val lessons = view.findViewById<RecyclerView>(R.id.qBankRvLessonsWise)
        awaitOnMain { lessons.takeIf { it.visibility == View.VISIBLE && it.childCount > 0 } }
        val realNumbers = (0 until lessons.childCount).map { lessons.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.lessonNameTv).text.toString() == "Real Numbers" }
        ShadowLooper.idleMainLooper()
        realNumbers.findViewById<RecyclerView>(R.id.questionsRv).getChildAt(0).findViewById<CheckBox>(R.id.cb).isChecked = true

        assign()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Assignment Text: Solve questions 1 to 4\nFile uploaded: none \nQuestions selected: 1",
            confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertEquals("Assignment added", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        val back = awaitOnMain { shownFragment(dash) as? DailyAssignmentsTeacherFragment }
        val details = BackendMain.current()!!.db.get("dailyTeaching", 1)!!.getAsJsonArray("dailyTeachingDetails")
        assertEquals(1, details.size())
        val given = details[0].asJsonObject
        assertEquals("Solve questions 1 to 4", given.get("writing").asString)
        val exam = BackendMain.current()!!.db.get("examMaster", given.get("exam_id").asString)!!
        assertEquals(listOf("Y", "1"), listOf(exam.get("is_homework").asString, exam.get("total_questions").asString))

        // the teacher's eye on it opens the assignment's text (the app sent filePath "" and reads it back as a string)
        val again = awaitOnMain { back.view?.findViewById<RecyclerView>(R.id.dailyTeachingRv)?.takeIf { "Assignment added" in visibleTexts(it) } }
        again.getChildAt(0).findViewById<View>(R.id.bottomMenuView).findViewById<View>(R.id.ivOne).performClick()
        assertEquals("Solve questions 1 to 4", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textTv).text.toString())
    }

    @Test
    fun aStructurePickedWhileTheServerIsUnreachableEndsTheLoading() {
        val dash = loginToTeacherDashboard()
        tapDrawerItem(dash, R.id.nav_daily_assignments)
        val list = (shownFragment(dash) as DailyAssignmentsTeacherFragment).requireView().findViewById<RecyclerView>(R.id.dailyTeachingRv)
        awaitOnMain { visibleTexts(list).takeIf { it.contains("No assignment added") } }
        list.getChildAt(0).findViewById<View>(R.id.bottomMenuView).findViewById<View>(R.id.ivTwo).performClick()

        val view = (shownFragment(dash) as DailyAssignmentTeacherAddFragment).requireView()
        view.findViewById<View>(R.id.qBankBtn).performClick()
        val structures = view.findViewById<View>(R.id.syllStrucSpinner).findViewById<AutoCompleteTextView>(R.id.tv)
        awaitOnMain { structures.adapter?.takeIf { it.count > 0 } }

        // The connection is lost: the app's interceptor answers a 503 with an empty body
        BackendMain.stop()
        pickFromDropDown(structures, "SSC English Medium 10th (Admin)")
        val loading = dash.findViewById<View>(R.id.loadingView)
        awaitOnMain(10_000) { loading.takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun aCheckedQuestionStaysCheckedWhenItsLessonRowIsBoundAgain() {
        val dash = loginToTeacherDashboard()
        tapDrawerItem(dash, R.id.nav_daily_assignments)
        val list = (shownFragment(dash) as DailyAssignmentsTeacherFragment).requireView().findViewById<RecyclerView>(R.id.dailyTeachingRv)
        awaitOnMain { visibleTexts(list).takeIf { it.contains("No assignment added") } }
        list.getChildAt(0).findViewById<View>(R.id.bottomMenuView).findViewById<View>(R.id.ivTwo).performClick()
        val view = (shownFragment(dash) as DailyAssignmentTeacherAddFragment).requireView()
        view.findViewById<View>(R.id.qBankBtn).performClick()

        // The lesson-wise list the screen starts with, holding one lesson of one question
        val lessons = view.findViewById<RecyclerView>(R.id.qBankRvLessonsWise)
        (lessons.adapter as LessonsWiseAdapter).updateData(listOf(Lessons("1", "Real Numbers", "1", listOf(Topics("Euclid's Lemma", "1", listOf(
            SubTopics("Euclid's Lemma", "1", "1", "HCF of 96 and 404?", "4", "", "4", "8", "12", "16", "S", "E")))))))
        fun questionsRv() = awaitOnMain { lessons.getChildAt(0)?.findViewById<RecyclerView>(R.id.questionsRv)?.takeIf { it.childCount > 0 } }
        questionsRv().getChildAt(0).findViewById<CheckBox>(R.id.cb).isChecked = true
        val before = questionsRv().adapter
        lessons.adapter!!.notifyDataSetChanged() // the lesson row is bound again
        awaitOnMain { questionsRv().takeIf { it.adapter !== before } }
        assertTrue(questionsRv().getChildAt(0).findViewById<CheckBox>(R.id.cb).isChecked)
    }
}
