package com.solrerel.ui.teacher_dashboard.ui.pdf_exam_evaluate_teacher

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.bool
import com.solrerel.backend.str
import com.solrerel.ui.teacher_dashboard.ui.awaitShown
import com.solrerel.ui.teacher_dashboard.ui.exam_menu_teacher.ExamMenuFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.openExamMenu
import com.solrerel.ui.teacher_dashboard.ui.pdf_exam_list_teacher.PdfExamListTeacherFragment
import com.solrerel.ui.teacher_dashboard.ui.row
import com.solrerel.ui.teacher_dashboard.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** T30: the teacher marks the answer sheet of the student who wrote the PDF exam; marks above the total are refused. */
@RunWith(RobolectricTestRunner::class)
class PdfExamEvaluateTeacherFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun marksOfTheStudentWhoWroteAreSaved() {
        val dashboard = openExamMenu()
        tap(dashboard.awaitShown<ExamMenuFragmentTeacher>().requireView(), R.id.evaluatePdfCV)
        val list = dashboard.awaitShown<PdfExamListTeacherFragment>().requireView().findViewById<RecyclerView>(R.id.examsRv)
        tap(row(list, "Maths Written Test").findViewById(R.id.bottomMenuV), R.id.iv)
        val screen = dashboard.awaitShown<PdfExamEvaluateTeacherFragment>().requireView()
        val students = screen.findViewById<RecyclerView>(R.id.studentsRv)

        val asha = row(students, "Asha Patil")
        assertEquals("Attendance status absent", asha.findViewById<TextView>(R.id.absentTv).text.toString())
        assertEquals(View.GONE, asha.findViewById<View>(R.id.marksEt).visibility)
        val rohan = row(students, "Rohan Deshmukh")
        assertEquals("Attendance status present", rohan.findViewById<TextView>(R.id.absentTv).text.toString())
        val marks = rohan.findViewById<EditText>(R.id.marksEt)
        marks.setText("25") // more than the exam's 20 marks
        assertEquals("", marks.text.toString())
        marks.setText("14")
        tap(screen, R.id.evaluateTv)

        assertEquals("Marks saved for 1 student(s)", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        val sheet = BackendMain.current()!!.db.rows("examSubmissions").first { it.str("exam_id") == "4" && it.str("student_id") == "2" }
        assertEquals(listOf("14", "Pass"), listOf(sheet.str("pdf_exam_marks"), sheet.str("passOrFail")))
        assertFalse(sheet.bool("pending"))
    }

    @Test
    fun clearedMarksAreNotSubmittedStale() {
        val dashboard = openExamMenu()
        tap(dashboard.awaitShown<ExamMenuFragmentTeacher>().requireView(), R.id.evaluatePdfCV)
        val list = dashboard.awaitShown<PdfExamListTeacherFragment>().requireView().findViewById<RecyclerView>(R.id.examsRv)
        tap(row(list, "Maths Written Test").findViewById(R.id.bottomMenuV), R.id.iv)
        val screen = dashboard.awaitShown<PdfExamEvaluateTeacherFragment>().requireView()
        val marks = row(screen.findViewById(R.id.studentsRv), "Rohan Deshmukh").findViewById<EditText>(R.id.marksEt)
        marks.setText("14")
        marks.setText("25") // above the total: the field is cleared, so 14 must not stay
        tap(screen, R.id.evaluateTv)

        assertEquals("Marks saved for 1 student(s)", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        val sheet = BackendMain.current()!!.db.rows("examSubmissions").first { it.str("exam_id") == "4" && it.str("student_id") == "2" }
        assertEquals(listOf("0", "Fail"), listOf(sheet.str("pdf_exam_marks"), sheet.str("passOrFail")))
    }
}
