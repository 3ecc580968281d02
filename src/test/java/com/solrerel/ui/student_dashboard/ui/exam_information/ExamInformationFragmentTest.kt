package com.solrerel.ui.student_dashboard.ui.exam_information

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.student_dashboard.ui.exam.ExamsFragment
import com.solrerel.ui.student_dashboard.ui.exam.awaitDialogWith
import com.solrerel.ui.student_dashboard.ui.exam.openExamInfo
import com.solrerel.ui.student_dashboard.ui.exam.openExams
import com.solrerel.ui.student_dashboard.ui.exam.start
import com.solrerel.ui.student_give_exam.StudentGiveExamActivity
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** E04 (and the re-entry request of E03): the exam instructions, the password and time checks, starting the exam. */
@RunWith(RobolectricTestRunner::class)
class ExamInformationFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun startsTheExamOnlineWithItsPassword() {
        val (dashboard, exams) = openExams()
        val info = openExamInfo(dashboard, exams, "Real Numbers Unit Test")
        val texts = visibleTexts(info.requireView())
        assertTrue(texts.containsAll(listOf("Exam: Real Numbers Unit Test", "Subject: Mathematics", "Questions: 4")))

        info.start("1234")
        val intent: Intent = awaitOnMain { shadowOf(dashboard).nextStartedActivity }
        assertEquals(StudentGiveExamActivity::class.java.name, intent.component?.className)
        assertEquals("4", intent.getStringExtra("noOfQ"))
        assertEquals("11:59 PM", intent.getStringExtra("endTime"))
        assertEquals("Y", intent.getStringExtra("publishResultInstant"))
        assertEquals(false, BackendMain.current()!!.db.where("examStarts", "exam_id" to "1", "student_id" to "1").single().get("offline").asBoolean)
        // the questions reach the exam screen through ApiModule.ExamQuestionsViewModel
        assertEquals(4, dashboard.examQuestionsViewModel.responseQBank!!.questions.size)
        assertEquals("1", dashboard.examQuestionsViewModel.examMaster!!.id)
    }

    @Test
    fun passwordAndTimeWindowRules() {
        val (dashboard, exams) = openExams()
        val future = openExamInfo(dashboard, exams, "Chemical Reactions Test")
        future.start("1234")
        awaitDialogWith("Please wait until the exam starts at").dismiss()

        tapDrawerItem(dashboard, R.id.nav_exam)
        val info = openExamInfo(dashboard, awaitOnMain { shownFragment(dashboard) as? ExamsFragment }, "Real Numbers Unit Test")
        ShadowToast.reset()
        info.start("")
        assertEquals(dashboard.getString(R.string.please_enter_password), ShadowToast.getTextOfLatestToast())
        info.start("9999")
        assertEquals(dashboard.getString(R.string.please_enter_correct_password), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(dashboard).nextStartedActivity)
        assertTrue(BackendMain.current()!!.db.where("examStarts", "student_id" to "1").isEmpty())
    }

    @Test
    fun secondStartAsksForReEntryAndSendsTheRequest() {
        val (dashboard, exams) = openExams()
        val info = openExamInfo(dashboard, exams, "Real Numbers Unit Test")
        info.start("1234")
        awaitOnMain { shadowOf(dashboard).nextStartedActivity }

        info.start("1234")
        val dialog = awaitDialogWith("Ask your teacher for a re-entry") as AlertDialog
        ShadowToast.reset()
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).also { assertEquals(dashboard.getString(R.string.request_exam_re_entry), it.text.toString()) }.performClick()
        assertEquals("Re-entry request sent to your teacher", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        val request = BackendMain.current()!!.db.where("examRequests", "exam_id" to "1", "student_id" to "1").single()
        assertEquals("P", request.get("status").asString)
        assertEquals("1", request.get("division_id").asString)
    }

    @Test
    fun startsTheExamOnADeviceInAnotherLanguage() {
        val (dashboard, exams) = openExams()
        val info = openExamInfo(dashboard, exams, "Real Numbers Unit Test")
        val deviceLocale = Locale.getDefault()
        Locale.setDefault(Locale("es", "ES")) // its day periods are "a. m." and "p. m."; the exam times say AM and PM
        try {
            info.start("1234")
        } finally {
            Locale.setDefault(deviceLocale)
        }
        val intent: Intent = awaitOnMain { shadowOf(dashboard).nextStartedActivity }
        assertEquals(StudentGiveExamActivity::class.java.name, intent.component?.className)
    }
}
