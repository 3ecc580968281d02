package com.solrerel.ui.student_give_exam

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.exam.appDb
import com.solrerel.ui.student_dashboard.ui.exam.awaitDialogWith
import com.solrerel.ui.student_dashboard.ui.exam.openExamInfo
import com.solrerel.ui.student_dashboard.ui.exam.openExams
import com.solrerel.ui.student_dashboard.ui.exam.start
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** E05 and R02: answering the exam "Real Numbers Unit Test" (4 questions, one mark each), caching and submitting it. */
@RunWith(RobolectricTestRunner::class)
class StudentGiveExamActivityTest {
    @get:Rule val backend = BackendRule()

    /** Exam 1 started online from the exam information screen, as a student does. */
    private fun startExam(): ActivityController<StudentGiveExamActivity> {
        val (dashboard, exams) = openExams()
        openExamInfo(dashboard, exams, "Real Numbers Unit Test").start("1234")
        val intent = awaitOnMain { shadowOf(dashboard).nextStartedActivity }
        return Robolectric.buildActivity(StudentGiveExamActivity::class.java, intent).setup()
    }

    private fun StudentGiveExamActivity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun StudentGiveExamActivity.attempted() = findViewById<TextView>(R.id.attemptedQTv).text.toString()

    private fun cached() = runBlocking { appDb().examCachedQAnsDao().getCachedDataOfParticularExam("1", "1") }

    /** Q1 right (A), Q2 wrong (B), Q3 right (A and C, multiple choice), Q4 left out; each answer reaches the Room cache. */
    private fun StudentGiveExamActivity.answer() {
        fun pick(id: Int, cache: String) {
            tap(id)
            awaitOnMain { cached().singleOrNull()?.takeIf { cache in it.cachedQAnsData } }
        }
        pick(R.id.rBOne, "{\"qId\":\"1\",\"ansIdList\":[\"1\"]"); tap(R.id.nextQBtn)
        pick(R.id.rBTwo, "{\"qId\":\"2\",\"ansIdList\":[\"2\"]"); tap(R.id.nextQBtn)
        assertEquals(View.VISIBLE, findViewById<View>(R.id.cbLL).visibility)
        pick(R.id.cBOne, "{\"qId\":\"3\",\"ansIdList\":[\"1\"]")
        pick(R.id.cBThree, "{\"qId\":\"3\",\"ansIdList\":[\"1\",\"3\"]")
    }

    @Test
    fun submittedAnswersAreScoredByTheBackend() {
        val exam = startExam().get()
        assertEquals("Exam: Real Numbers Unit Test", exam.findViewById<TextView>(R.id.examNameTv).text.toString())
        exam.answer()
        assertEquals("Attempted questions (3/4)", exam.attempted())

        exam.tap(R.id.finishTestTv)
        val confirm = awaitDialogWith("Attempted questions (3/4)") as AlertDialog
        ShadowToast.reset()
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("Exam submitted successfully. You scored 2/4", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        val next = awaitOnMain { shadowOf(exam).nextStartedActivity }
        assertEquals(StudentDashboardActivity::class.java.name, next.component?.className)
        assertEquals("exam_result", next.getStringExtra("goToPage"))

        val stored = BackendMain.current()!!.db.where("examSubmissions", "exam_id" to "1", "student_id" to "1").single()
        assertEquals(listOf("2", "1", "1", "2"), listOf("totalCorrect", "totalWrong", "totalNotAttempted", "totalMarks").map { stored.get(it).asString })
    }

    @Test
    fun answersAreCachedInRoomAndRestoredAfterARestart() {
        val controller = startExam()
        val exam = controller.get()
        exam.answer()
        assertEquals(1, cached().size) // one cache row per student and exam

        // the app is closed and the exam opened again: the answers come back from Room
        controller.pause().stop().destroy()
        val again = Robolectric.buildActivity(StudentGiveExamActivity::class.java, exam.intent).setup().get()
        awaitOnMain { again.attempted().takeIf { it == "Attempted questions (3/4)" } }
        assertTrue(again.findViewById<android.widget.RadioButton>(R.id.rBOne).isChecked)
    }

    @Test
    fun aRestoredAnswerIsNotCountedAsAnotherAttempt() {
        val controller = startExam()
        val exam = controller.get()
        exam.tap(R.id.rBOne)
        awaitOnMain { cached().singleOrNull()?.takeIf { "{\"qId\":\"1\",\"ansIdList\":[\"1\"]" in it.cachedQAnsData } }

        controller.pause().stop().destroy()
        val again = Robolectric.buildActivity(StudentGiveExamActivity::class.java, exam.intent).setup().get()
        awaitOnMain { again.attempted().takeIf { it == "Attempted questions (1/4)" } }
        again.tap(R.id.finishTestTv)
        (awaitDialogWith("Attempted questions (1/4)") as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val stored = awaitOnMain { BackendMain.current()!!.db.where("examSubmissions", "exam_id" to "1", "student_id" to "1").singleOrNull() }
        val first = stored.getAsJsonArray("answers").map { it.asJsonObject }.single { it.get("q_id").asString == "1" }
        assertEquals("1", first.get("no_of_attempt").asString)
    }

    @Test
    fun reviewMarksLastQuestionAndMinimizeWarnings() {
        val controller = startExam()
        val exam = controller.get()
        ShadowToast.reset()
        exam.tap(R.id.markReviewBtn)
        assertEquals("Question marked for review", ShadowToast.getTextOfLatestToast())
        exam.tap(R.id.markReviewBtn)
        assertEquals("Question unmarked for review", ShadowToast.getTextOfLatestToast())

        exam.tap(R.id.rBOne)
        exam.tap(R.id.clearBtn)
        assertEquals("Attempted questions (0/4)", exam.attempted())

        repeat(3) { exam.tap(R.id.skipTv) }
        exam.tap(R.id.nextQBtn)
        awaitDialogWith("No more questions to show").dismiss()
        exam.tap(R.id.skipTv)
        awaitDialogWith("No more questions to show")

        controller.pause()
        assertEquals("Minimizing the app during the exam will lead to its automatic submission.", ShadowToast.getTextOfLatestToast())
    }
}
