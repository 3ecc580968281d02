package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.arrOf
import com.solrerel.backend.str
import com.solrerel.pickFromDropDown
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.awaitShown
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher.CreateExamFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes.CreateExamManualTeacherLessonsAndTopicsAdapter
import com.solrerel.ui.teacher_dashboard.ui.dialogTexts
import com.solrerel.ui.teacher_dashboard.ui.exam_menu_teacher.ExamMenuFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.openExamMenu
import com.solrerel.ui.teacher_dashboard.ui.row
import com.solrerel.ui.teacher_dashboard.ui.rows
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Lessons
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.SubTopics
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Topics
import com.solrerel.ui.teacher_dashboard.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** T22: a teacher names an exam, picks questions of a lesson from the admin question bank and creates it. */
@RunWith(RobolectricTestRunner::class)
class CreateExamManualFragmentTeacherTest {
    @get:Rule val backend = BackendRule()

    private fun openManual(): Pair<TeacherDashboardActivity, View> {
        val dashboard = openExamMenu()
        tap(dashboard.awaitShown<ExamMenuFragmentTeacher>().requireView(), R.id.createExamCv)
        tap(dashboard.awaitShown<CreateExamFragmentTeacher>().requireView(), R.id.manualCV)
        return dashboard to dashboard.awaitShown<CreateExamManualFragmentTeacher>().requireView()
    }

    private fun View.pickStructure(name: String) {
        val tv = findViewById<View>(R.id.syllStrucSpinner).findViewById<AutoCompleteTextView>(R.id.tv)
        awaitOnMain { tv.adapter?.takeIf { it.count > 0 } }
        pickFromDropDown(tv, name)
    }

    @Test
    fun pickedQuestionsBecomeTheTeachersExam() {
        val (_, screen) = openManual()
        screen.findViewById<EditText>(R.id.examEt).setText("Real Numbers Revision")
        tap(screen, R.id.nextButton)
        screen.pickStructure("SSC English Medium 10th (Admin)")

        val lessons = screen.findViewById<RecyclerView>(R.id.qBankRvLessonsWise)
        val realNumbers = row(lessons, "Real Numbers")
        val questions = rows(realNumbers.findViewById(R.id.questionsRv), 4)
        questions[0].findViewById<CheckBox>(R.id.cb).isChecked = true // HCF of 96 and 404 (single, easy)
        questions[2].findViewById<CheckBox>(R.id.cb).isChecked = true // prime numbers (multiple, medium)
        tap(screen, R.id.nextButtonTwo)
        assertEquals("Total number of questions (2)", screen.findViewById<android.widget.TextView>(R.id.totalQuestionsNoTv).text.toString())
        assertEquals("Single answer (1)", screen.findViewById<android.widget.TextView>(R.id.singleTv).text.toString())
        assertEquals("Multiple answers (1)", screen.findViewById<android.widget.TextView>(R.id.multipleTv).text.toString())

        screen.findViewById<android.widget.RadioButton>(R.id.rbPINo).isChecked = true // result published later (T32)
        tap(screen, R.id.generateBtn)
        assertEquals("Exam created with 2 questions", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        val exam = BackendMain.current()!!.db.rows("examMaster").last()
        assertEquals("Real Numbers Revision", exam.str("exam_name"))
        assertEquals("11", exam.str("teacher_id"))
        assertEquals(listOf("1", "3"), exam.arrOf("questions").map { it.asJsonObject.str("q_id") })
        assertEquals("N", exam.str("is_result_show_instantly"))
        assertEquals(null, exam.str("result_publish_date"))
    }

    @Test
    fun nameStructureAndQuestionAreRequired() {
        val (_, screen) = openManual()
        // The first screen is step 1 alone: the question picker and Generate come later
        assertTrue(screen.findViewById<View>(R.id.examEt).isShown)
        assertFalse(screen.findViewById<View>(R.id.syllStrucSpinner).isShown)
        assertFalse(screen.findViewById<View>(R.id.generateBtn).isShown)
        tap(screen, R.id.nextButton)
        assertEquals("Please enter exam name", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.step1LL).visibility)

        screen.findViewById<EditText>(R.id.examEt).setText("Empty Exam")
        tap(screen, R.id.nextButton)
        tap(screen, R.id.nextButtonTwo)
        assertTrue(dialogTexts().containsAll(listOf("Syllabus structure not selected", "Please select syllabus structure")))

        screen.pickStructure("SSC English Medium 10th (Admin)")
        row(screen.findViewById(R.id.qBankRvLessonsWise), "Real Numbers")
        tap(screen, R.id.nextButtonTwo)
        assertEquals("Please select a question", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.step2LL).visibility)
    }

    @Test
    fun aCheckedQuestionStaysCheckedWhenItsLessonRowIsBoundAgain() {
        val (_, screen) = openManual()
        screen.findViewById<EditText>(R.id.examEt).setText("Real Numbers Revision")
        tap(screen, R.id.nextButton)
        screen.pickStructure("SSC English Medium 10th (Admin)")
        val lessons = screen.findViewById<RecyclerView>(R.id.qBankRvLessonsWise)
        fun questionsRv() = row(lessons, "Real Numbers").findViewById<RecyclerView>(R.id.questionsRv)
        rows(questionsRv(), 4)[0].findViewById<CheckBox>(R.id.cb).isChecked = true
        val before = questionsRv().adapter
        lessons.adapter!!.notifyDataSetChanged() // the lesson rows are bound again
        awaitOnMain { questionsRv().takeIf { it.adapter !== before } }
        assertTrue(rows(questionsRv(), 4)[0].findViewById<CheckBox>(R.id.cb).isChecked)
    }

    @Test
    fun aLessonRowOfTheLessonsAndTopicsListShowsItsQuestions() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Solrerel)
        val adapter = CreateExamManualTeacherLessonsAndTopicsAdapter(context, { false }) { _, _, _, _ -> }
        adapter.updateData(listOf(Lessons("1", "Real Numbers", "1", listOf(Topics("Euclid's Lemma", "1", listOf(
            SubTopics("Euclid's Lemma", "1", "1", "HCF of 96 and 404?", "4", "", "4", "8", "12", "16", "S", "E")))))))
        val row = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(row, 0)
        assertEquals(1, row.binding.questionsRv.adapter?.itemCount)
    }
}
