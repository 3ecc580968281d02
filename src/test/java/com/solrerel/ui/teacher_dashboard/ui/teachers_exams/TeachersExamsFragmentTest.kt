package com.solrerel.ui.teacher_dashboard.ui.teachers_exams

import android.app.AlertDialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.backend.BackendMain
import com.solrerel.backend.str
import com.solrerel.loginToTeacherDashboard
import com.solrerel.pickFromDropDown
import com.solrerel.tapDrawerItem
import com.solrerel.ui.student_give_exam.StudentGiveExamActivity
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.awaitShown
import com.solrerel.ui.teacher_dashboard.ui.dialogTexts
import com.solrerel.ui.teacher_dashboard.ui.exam_information.ExamInformationFragment
import com.solrerel.ui.teacher_dashboard.ui.rows
import com.solrerel.ui.teacher_dashboard.ui.tap
import com.solrerel.ui.teacher_dashboard.ui.teachers_exam_results.ExamResultsFragmentTeacher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** T33: the teacher takes the section's teachers' exam of the class and subject, and lands on the results. */
@RunWith(RobolectricTestRunner::class)
class TeachersExamsFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun pick(screen: View, id: Int, label: String) {
        val tv = screen.findViewById<View>(id).findViewById<AutoCompleteTextView>(R.id.tv)
        awaitOnMain { tv.adapter?.takeIf { it.count > 0 } }
        pickFromDropDown(tv, label)
    }

    @Test
    fun teacherTakesTheTeachersExam() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_teachers_exams)
        val screen = dashboard.awaitShown<TeachersExamsFragment>().requireView()
        pick(screen, R.id.classSpinner, "10th")
        pick(screen, R.id.subjectSpinner, "Mathematics")
        val exams = rows(screen.findViewById<RecyclerView>(R.id.examsRv), 2)

        // The second one ended five days ago
        tap(exams[1].findViewById(R.id.bottomMenuV), R.id.iv)
        assertTrue("The exam has already ended." in dialogTexts())
        ShadowDialog.getLatestDialog().dismiss()

        tap(exams[0].findViewById(R.id.bottomMenuV), R.id.iv)
        val info = dashboard.awaitShown<ExamInformationFragment>().requireView()
        assertEquals("Questions: 3", info.findViewById<TextView>(R.id.questionNoTv).text.toString())
        awaitOnMain { info.findViewById<View>(R.id.examStartBtn).takeIf { it.isEnabled } }
        ShadowLooper.idleMainLooper()
        tap(info, R.id.examStartBtn)

        val exam = awaitStarted(dashboard, StudentGiveExamActivity::class.java)
        exam.findViewById<RadioButton>(R.id.rBOne).isChecked = true // LCM of 6 and 20: 60
        exam.findViewById<View>(R.id.finishTestTv).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val back = awaitStarted(exam, TeacherDashboardActivity::class.java)
        back.awaitShown<ExamResultsFragmentTeacher>()
        val sheet = BackendMain.current()!!.db.rows("examSubmissions").last()
        assertEquals(listOf("11", "900001", "1", "3"), listOf("teacher_id", "exam_id", "totalMarks", "totalExamMarks").map { sheet.str(it) })
    }

    @Test
    fun examsStayListedAfterComingBackFromAnExam() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_teachers_exams)
        val screen = dashboard.awaitShown<TeachersExamsFragment>().requireView()
        pick(screen, R.id.classSpinner, "10th")
        pick(screen, R.id.subjectSpinner, "Mathematics")
        tap(rows(screen.findViewById<RecyclerView>(R.id.examsRv), 2)[0].findViewById(R.id.bottomMenuV), R.id.iv)
        dashboard.awaitShown<ExamInformationFragment>()
        dashboard.onBackPressedDispatcher.onBackPressed()
        val back = dashboard.awaitShown<TeachersExamsFragment>().requireView()
        assertEquals(2, rows(back.findViewById<RecyclerView>(R.id.examsRv), 2).size)
    }
}
