package com.solrerel.ui.student_dashboard.ui.sync_results

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.str
import com.solrerel.database.dao.OfflineExamsDao
import com.solrerel.database.entities.OfflineExamsEntity
import com.solrerel.di.DatabaseEntryPoint
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.visibleTexts
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** D41: results of exams taken offline (offline_exams rows marked submitted) are uploaded and then dropped. */
@RunWith(RobolectricTestRunner::class)
class SyncResultsFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun dao(): OfflineExamsDao = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(),
        DatabaseEntryPoint::class.java).appDatabase().offlineExamsDao()

    private fun openSync(): SyncResultsFragment {
        val dashboard = loginToStudentDashboard("1001", "asha@123")
        tapDrawerItem(dashboard, R.id.nav_sync_results)
        return awaitOnMain { shownFragment(dashboard) as? SyncResultsFragment }
    }

    @Test
    fun uploadsTheSubmittedOfflineExamAndForgetsIt() {
        // Nothing in the app's screens marks an offline exam submitted, so the row is stored as the exam screen would leave it.
        val day = LocalDate.now().minusDays(1).toString()
        runBlocking {
            dao().insertExamAndQuestions(OfflineExamsEntity(2, 1,
                """{"ExamMaster":{"id":"2","exam_name":"Polynomials Quiz"},"TeacherMaster":{"teacherName":"Neha Joshi"},"start_date":"$day","start_time":"10:00 AM","end_date":"$day","end_time":"11:00 AM"}""",
                "", day, "10:05 AM", true,
                """[{"q_id":"1","ans_id":"3","time_taken":"40","no_of_attempt":"1"},{"q_id":"2","ans_id":"1","time_taken":"35","no_of_attempt":"1"}]"""))
        }
        val screen = openSync().requireView()
        val list = screen.findViewById<RecyclerView>(R.id.resultsRv)
        awaitOnMain { list.takeIf { it.childCount == 1 } }
        assertTrue(visibleTexts(list).containsAll(listOf("Polynomials Quiz", "By: Neha Joshi")))

        ShadowToast.reset()
        screen.findViewById<View>(R.id.syncResultsBtn).performClick()
        assertEquals("1 exam result(s) synced", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertNull(list.adapter)
        val stored = BackendMain.current()!!.db.where("examSubmissions", "exam_id" to "2", "student_id" to "1").single()
        assertEquals(listOf("2", "true"), listOf(stored.str("totalMarks"), stored.str("offline")))
        awaitOnMain { runBlocking { dao().getAllOfflineExamsSubmitted(1) }.takeIf { it.isEmpty() } }
    }

    @Test
    fun aSecondSyncHasNothingLeftToSend() {
        val day = LocalDate.now().minusDays(1).toString()
        runBlocking {
            dao().insertExamAndQuestions(OfflineExamsEntity(2, 1,
                """{"ExamMaster":{"id":"2","exam_name":"Polynomials Quiz"},"TeacherMaster":{"teacherName":"Neha Joshi"},"start_date":"$day","start_time":"10:00 AM","end_date":"$day","end_time":"11:00 AM"}""",
                "", day, "10:05 AM", true, """[{"q_id":"1","ans_id":"3","time_taken":"40","no_of_attempt":"1"}]"""))
        }
        val screen = openSync().requireView()
        awaitOnMain { screen.findViewById<RecyclerView>(R.id.resultsRv).takeIf { it.childCount == 1 } }
        ShadowToast.reset()
        screen.findViewById<View>(R.id.syncResultsBtn).performClick()
        assertEquals("1 exam result(s) synced", awaitOnMain { ShadowToast.getTextOfLatestToast() })

        ShadowToast.reset()
        screen.findViewById<View>(R.id.syncResultsBtn).performClick()
        assertEquals(screen.context.getString(R.string.no_exam_results_to_sync), awaitOnMain { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun nothingToSyncSaysSo() {
        val screen = openSync().requireView()
        awaitOnMain { screen.findViewById<View>(R.id.noDataCL).takeIf { it.isShown } }
        ShadowToast.reset()
        screen.findViewById<View>(R.id.syncResultsBtn).performClick()
        assertEquals(screen.context.getString(R.string.no_exam_results_to_sync), ShadowToast.getTextOfLatestToast())
        assertTrue(BackendMain.current()!!.db.where("examSubmissions", "student_id" to "1", "offline" to "true").isEmpty())
    }
}
