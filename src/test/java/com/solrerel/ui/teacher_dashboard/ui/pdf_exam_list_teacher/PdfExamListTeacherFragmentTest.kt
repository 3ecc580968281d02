package com.solrerel.ui.teacher_dashboard.ui.pdf_exam_list_teacher

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.ui.teacher_dashboard.ui.awaitShown
import com.solrerel.ui.teacher_dashboard.ui.exam_menu_teacher.ExamMenuFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.openExamMenu
import com.solrerel.ui.teacher_dashboard.ui.pdf_exam_evaluate_teacher.PdfExamEvaluateTeacherFragment
import com.solrerel.ui.teacher_dashboard.ui.row
import com.solrerel.ui.teacher_dashboard.ui.rows
import com.solrerel.ui.teacher_dashboard.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T29: the written (PDF) exams of the profile's class and subject; one opens its evaluation. */
@RunWith(RobolectricTestRunner::class)
class PdfExamListTeacherFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun pdfExamsListedAndOneOpensForEvaluation() {
        val dashboard = openExamMenu()
        tap(dashboard.awaitShown<ExamMenuFragmentTeacher>().requireView(), R.id.evaluatePdfCV)
        val rv = dashboard.awaitShown<PdfExamListTeacherFragment>().requireView().findViewById<RecyclerView>(R.id.examsRv)

        val exam = row(rv, "Maths Written Test")
        assertEquals(1, rows(rv).size)
        assertEquals("By: Junior Wing (State Board)", exam.findViewById<TextView>(R.id.byTv).text.toString())
        tap(exam.findViewById(R.id.bottomMenuV), R.id.iv)
        val evaluate = dashboard.awaitShown<PdfExamEvaluateTeacherFragment>().requireView()
        assertEquals(listOf("Exam Name: Maths Written Test", "Total Marks: 20", "Passing Marks: 8"),
            listOf(R.id.nameTv, R.id.totalMarksTv, R.id.passingMarksTv).map { evaluate.findViewById<TextView>(it).text.toString() })
    }
}
