package com.solrerel.ui.teacher_dashboard.ui.assign_exam_list_teacher

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher.AssignExamTeacherFragment
import com.solrerel.ui.teacher_dashboard.ui.awaitShown
import com.solrerel.ui.teacher_dashboard.ui.exam_menu_teacher.ExamMenuFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.openExamMenu
import com.solrerel.ui.teacher_dashboard.ui.row
import com.solrerel.ui.teacher_dashboard.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T25: the teacher's own exams, assigned ones marked; an unassigned one opens the assign form with its details. */
@RunWith(RobolectricTestRunner::class)
class AssignmentExamListTeacherTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun myExamsListedAndAnUnassignedOneOpensTheAssignForm() {
        val dashboard = openExamMenu()
        tap(dashboard.awaitShown<ExamMenuFragmentTeacher>().requireView(), R.id.assignExamCV)
        val rv = dashboard.awaitShown<AssignmentExamListTeacher>().requireView().findViewById<RecyclerView>(R.id.rv)

        val assigned = row(rv, "Real Numbers Unit Test").findViewById<TextView>(R.id.assignTv)
        assertEquals("Assigned", assigned.text.toString())
        assertFalse(assigned.isEnabled)
        val open = row(rv, "Polynomials Practice").findViewById<TextView>(R.id.assignTv)
        assertEquals("Assign", open.text.toString())
        assertTrue(open.isEnabled)

        open.performClick()
        val form = dashboard.awaitShown<AssignExamTeacherFragment>().requireView()
        assertEquals("Polynomials Practice", form.findViewById<EditText>(R.id.examNameEt).text.toString())
        assertEquals("2", form.findViewById<EditText>(R.id.examTotalQuestionsEt).text.toString())
        assertEquals("10th", form.findViewById<EditText>(R.id.classAssignedEt).text.toString())
        assertEquals("Mathematics", form.findViewById<EditText>(R.id.subjectAssignedEt).text.toString())
    }
}
