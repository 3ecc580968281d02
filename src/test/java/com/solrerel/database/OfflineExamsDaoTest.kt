package com.solrerel.database

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.exam.ExamsFragment
import com.solrerel.ui.student_dashboard.ui.exam.appDb
import com.solrerel.ui.student_dashboard.ui.exam.awaitDialogWith
import com.solrerel.ui.student_dashboard.ui.exam.openExams
import com.solrerel.ui.student_dashboard.ui.exam.rowOf
import com.solrerel.ui.student_dashboard.ui.exam.setOnline
import com.solrerel.ui.student_dashboard.ui.exam.start
import com.solrerel.ui.student_dashboard.ui.exam_information.ExamInformationFragment
import com.solrerel.ui.student_give_exam.StudentGiveExamActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** R01 (offline_exams): a downloaded exam is listed, started, answered and kept for syncing without the network. */
@RunWith(RobolectricTestRunner::class)
class OfflineExamsDaoTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun downloadedExamIsTakenOfflineAndKeptForSync() {
        val (dashboard, exams) = openExams()
        rowOf(exams.requireView().findViewById(R.id.examsNewRv), "Real Numbers Unit Test").findViewById<View>(R.id.offlineTv).performClick()
        awaitDialogWith(dashboard.getString(R.string.successfully_downloaded_exam)).dismiss()

        // without the network the exam list is the Room list (E01 downloaded)
        setOnline(false)
        tapDrawerItem(dashboard, R.id.nav_exam)
        val offline = awaitOnMain { (shownFragment(dashboard) as? ExamsFragment)?.takeIf { it !== exams } }
        val list = offline.requireView().findViewById<RecyclerView>(R.id.examsNewRv)
        rowOf(list, "Real Numbers Unit Test").findViewById<View>(R.id.offlineTv).performClick()
        val info = awaitOnMain { shownFragment(dashboard) as? ExamInformationFragment }
        awaitDialogWith("Avoid Minimizing the App").dismiss()

        // an offline exam is not started while the network is back
        setOnline(true)
        ShadowToast.reset()
        info.start("1234")
        assertEquals(dashboard.getString(R.string.this_is_an_offline_exam_have_to_proceed_in_offline_mode), ShadowToast.getTextOfLatestToast())
        setOnline(false)
        info.start("1234")
        val intent = awaitOnMain { shadowOf(dashboard).nextStartedActivity }
        val dao = appDb().offlineExamsDao()
        awaitOnMain { runBlocking { dao.getOfflineExamById(1) }.single().takeIf { it.sDate.isNotEmpty() && it.sTime.isNotEmpty() } }

        // the questions come from Room; the answers are written back there on submission
        val exam = Robolectric.buildActivity(StudentGiveExamActivity::class.java, intent).setup().get()
        awaitOnMain { exam.findViewById<TextView>(R.id.totalNoQTv).text.takeIf { it == "Total questions (4)" } }
        awaitOnMain { exam.findViewById<View>(R.id.rBOne).takeIf { it.isShown } }.performClick()
        exam.findViewById<View>(R.id.finishTestTv).performClick()
        (awaitDialogWith("Attempted questions (1/4)") as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val next = awaitOnMain { shadowOf(exam).nextStartedActivity }
        assertEquals(StudentDashboardActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("showPlzSyncResultMsg", false))

        val kept = awaitOnMain { runBlocking { dao.getAllOfflineExamsSubmitted(1) }.singleOrNull() }
        assertTrue(kept.questionsAndAnswer.startsWith("[{\"q_id\":\"1\",\"ans_id\":\"1\""))
        assertTrue(BackendMain.current()!!.db.where("examSubmissions", "exam_id" to "1", "student_id" to "1").isEmpty())
    }
}
