package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.str
import com.solrerel.pickFromDropDown
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.assign_exam_list_teacher.AssignmentExamListTeacher
import com.solrerel.ui.teacher_dashboard.ui.asStudent
import com.solrerel.ui.teacher_dashboard.ui.awaitShown
import com.solrerel.ui.teacher_dashboard.ui.confirmDate
import com.solrerel.ui.teacher_dashboard.ui.dialogTexts
import com.solrerel.ui.teacher_dashboard.ui.exam_menu_teacher.ExamMenuFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.openExamMenu
import com.solrerel.ui.teacher_dashboard.ui.pickTime
import com.solrerel.ui.teacher_dashboard.ui.row
import com.solrerel.ui.teacher_dashboard.ui.tap
import com.solrerel.ui.teacher_dashboard.ui.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.LocalTime

/** T26: the teacher schedules an unassigned exam for the profile's class; the class's students then see it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the material pickers' shapes take minutes with the legacy graphics
class AssignExamTeacherFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun openForm(): Pair<TeacherDashboardActivity, View> {
        val dashboard = openExamMenu()
        tap(dashboard.awaitShown<ExamMenuFragmentTeacher>().requireView(), R.id.assignExamCV)
        val rv = dashboard.awaitShown<AssignmentExamListTeacher>().requireView().findViewById<RecyclerView>(R.id.rv)
        row(rv, "Polynomials Practice").findViewById<View>(R.id.assignTv).performClick()
        return dashboard to dashboard.awaitShown<AssignExamTeacherFragment>().requireView()
    }

    /** Start today at [start], end today at [end], through the form's pickers. */
    private fun schedule(dashboard: TeacherDashboardActivity, form: View, start: LocalTime, end: LocalTime) {
        touch(form.findViewById(R.id.sDateEt)); confirmDate(dashboard)
        touch(form.findViewById(R.id.sTimeEt)); pickTime(dashboard, start.hour, start.minute)
        touch(form.findViewById(R.id.eDateEt)); confirmDate(dashboard)
        touch(form.findViewById(R.id.eTimeEt)); pickTime(dashboard, end.hour, end.minute)
    }

    private fun spinner(form: View, id: Int) = form.findViewById<View>(id).findViewById<AutoCompleteTextView>(R.id.tv)

    private fun pick(form: View, id: Int, label: String) {
        val tv = spinner(form, id)
        awaitOnMain { tv.adapter?.takeIf { it.count > 0 } }
        pickFromDropDown(tv, label)
    }

    /** What the backend answers student 1001 (10th A) for the exams of today. */
    private fun studentsExamsToday(): List<String> {
        val day = LocalDate.now()
        return asStudent("1001", "GET", "teacher/exams-v4/1/1/1/$day/$day").getAsJsonArray("exams")
            .map { (it as JsonObject).getAsJsonObject("ExamMaster").str("exam_name")!! }
    }

    @Test
    fun assignedExamReachesTheClassesStudents() {
        assumeTrue(LocalTime.now().isBefore(LocalTime.of(23, 50)))
        val (dashboard, form) = openForm()
        assertTrue("Polynomials Practice" !in studentsExamsToday())
        val start = LocalTime.now().plusMinutes(5)
        schedule(dashboard, form, start, LocalTime.of(23, 59))
        assertEquals("${java.time.Duration.between(start.withSecond(0).withNano(0), LocalTime.of(23, 59)).toMinutes()}",
            form.findViewById<EditText>(R.id.examTotalTimeEt).text.toString())

        pick(form, R.id.patternSpinner, "JEE")
        assertEquals("8", form.findViewById<EditText>(R.id.totalExamMarksEt).text.toString()) // 2 questions x 4 marks
        pick(form, R.id.testTypeSpinner, "Unit Test")
        form.findViewById<EditText>(R.id.idealTimeForOneQuestionInSecsEt).setText("90")
        form.findViewById<EditText>(R.id.passingMarksEt).setText("4")
        form.findViewById<RadioButton>(R.id.rbPasswordTypeManual).isChecked = true
        form.findViewById<View>(R.id.passwordEt).findViewById<EditText>(R.id.tv).setText("poly2025")
        tap(form, R.id.assignBtn)

        assertEquals("Exam assigned to 1 division(s)", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        val assign = BackendMain.current()!!.db.rows("examAssign").last()
        assertEquals(listOf("1700", "2", "1", "4", "8", "poly2025"),
            listOf("exam_id", "pattern_id", "test_type_id", "positive_marks", "total_exam_marks", "password").map { assign.str(it) })
        assertTrue("Polynomials Practice" in studentsExamsToday())
        val rv = dashboard.awaitShown<AssignmentExamListTeacher>().requireView().findViewById<RecyclerView>(R.id.rv)
        assertEquals("Assigned", row(rv, "Polynomials Practice").findViewById<TextView>(R.id.assignTv).text.toString())
    }

    @Test
    fun scheduleMarksAndPasswordAreChecked() {
        assumeTrue(LocalTime.now().isAfter(LocalTime.of(0, 10)) && LocalTime.now().isBefore(LocalTime.of(23, 50)))
        val (dashboard, form) = openForm()
        val assigns = BackendMain.current()!!.db.rows("examAssign").size
        tap(form, R.id.assignBtn)
        assertEquals("Enter start date", ShadowToast.getTextOfLatestToast())

        // An end before the start clears the total time
        schedule(dashboard, form, LocalTime.of(23, 58), LocalTime.of(23, 50))
        assertEquals("Please enter valid start and end date/times", ShadowToast.getTextOfLatestToast())
        assertEquals("", form.findViewById<EditText>(R.id.examTotalTimeEt).text.toString())

        // A start earlier than now
        schedule(dashboard, form, LocalTime.of(0, 0), LocalTime.of(23, 59))
        tap(form, R.id.assignBtn)
        assertTrue(dialogTexts().containsAll(listOf("Invalid start date time", "Cannot assign the exam earlier than current date time")))

        schedule(dashboard, form, LocalTime.now().plusMinutes(5), LocalTime.of(23, 59))
        pick(form, R.id.patternSpinner, "Standard")
        pick(form, R.id.testTypeSpinner, "Unit Test")
        form.findViewById<EditText>(R.id.idealTimeForOneQuestionInSecsEt).setText("60")
        form.findViewById<EditText>(R.id.passingMarksEt).setText("5")
        tap(form, R.id.assignBtn)
        assertEquals("Passing marks cannot be greater than total marks", ShadowToast.getTextOfLatestToast())

        form.findViewById<EditText>(R.id.passingMarksEt).setText("1")
        form.findViewById<RadioButton>(R.id.rbPasswordTypeManual).isChecked = true
        tap(form, R.id.assignBtn)
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast())
        assertEquals(assigns, BackendMain.current()!!.db.rows("examAssign").size)
    }
}
