package com.solrerel.ui.student_dashboard.ui.exam

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.shownFragment
import com.solrerel.ui.student_dashboard.ui.exam_information.ExamInformationFragment
import com.solrerel.visibleTexts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** E01-E03: the student's exam lists, downloading an exam into Room and asking for a re-download. */
@RunWith(RobolectricTestRunner::class)
class ExamsFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun names(rv: RecyclerView, first: String): List<String> {
        rowOf(rv, first)
        return (0 until rv.childCount).map { visibleTexts(rv.getChildAt(it).findViewById(R.id.examNameTv)).single() }
    }

    @Test
    fun listsUpcomingNotAttemptedAndSolvedExams() {
        val (_, exams) = openExams()
        val v = exams.requireView()
        // upcoming: today's and the one in two days (newest start first); ended or submitted ones are not here
        assertEquals(listOf("Chemical Reactions Test", "Real Numbers Unit Test"),
            names(v.findViewById(R.id.examsNewRv), "Real Numbers Unit Test"))

        v.findViewById<View>(R.id.notAttemptedBtn).performClick()
        assertEquals(setOf("Polynomials Quiz", "Maths Written Test"),
            names(v.findViewById(R.id.examsNotAtteptedRv), "Polynomials Quiz").toSet())

        v.findViewById<View>(R.id.solvedBtn).performClick()
        assertEquals(listOf("Number Line Quiz"), names(v.findViewById(R.id.examsSolvedRv), "Number Line Quiz"))
    }

    @Test
    fun examsWorkOnADeviceWhoseAmPmMarkersAreNotEnglish() {
        val language = Locale.getDefault()
        Locale.setDefault(Locale.KOREA) // its markers are 오전/오후; the server's exam times say AM/PM
        try {
            val (dashboard, exams) = openExams()
            val upcoming = exams.requireView().findViewById<RecyclerView>(R.id.examsNewRv)
            assertEquals(listOf("Chemical Reactions Test", "Real Numbers Unit Test"), names(upcoming, "Real Numbers Unit Test"))
            rowOf(upcoming, "Real Numbers Unit Test").findViewById<View>(R.id.offlineTv).performClick()
            awaitDialogWith(dashboard.getString(R.string.successfully_downloaded_exam)).dismiss()
            rowOf(upcoming, "Chemical Reactions Test").findViewById<View>(R.id.onlineTv).performClick()
            awaitOnMain { shownFragment(dashboard) as? ExamInformationFragment }
        } finally {
            Locale.setDefault(language)
        }
    }

    @Test
    fun downloadedExamIsStoredInRoom() {
        val (dashboard, exams) = openExams()
        val upcoming = exams.requireView().findViewById<RecyclerView>(R.id.examsNewRv)
        rowOf(upcoming, "Real Numbers Unit Test").findViewById<View>(R.id.offlineTv).performClick()
        awaitDialogWith(dashboard.getString(R.string.successfully_downloaded_exam)).dismiss()

        // the exam and its questions (without answers) are in Room under the student's id
        val stored = runBlocking { appDb().offlineExamsDao().getAllOfflineExams(1) }.single()
        assertEquals(1L, stored.id)
        val questions = JsonParser.parseString(stored.responseStudentExamQuestions).asJsonObject["questions"].asJsonArray
        assertEquals(4, questions.size())
        assertTrue(questions.none { it.asJsonObject.has("ans") })
        val db = BackendMain.current()!!.db
        assertEquals("1", db.where("examDownloads", "exam_id" to "1", "student_id" to "1").single().get("downloadCount").asString)
        assertTrue(db.where("examStarts", "exam_id" to "1", "student_id" to "1").single().get("offline").asBoolean)

        // taking it online now is refused: the row counts the Room copy (getExamCountById)
        rowOf(upcoming, "Real Numbers Unit Test").findViewById<View>(R.id.onlineTv).performClick()
        awaitDialogWith(dashboard.getString(R.string.exam_already_downloaded))
    }

    @Test
    fun downloadLimitLeadsToReDownloadRequestThenPendingNotice() {
        val (dashboard, exams) = openExams()
        val upcoming = exams.requireView().findViewById<RecyclerView>(R.id.examsNewRv)
        val offlineTv = rowOf(upcoming, "Real Numbers Unit Test").findViewById<View>(R.id.offlineTv)
        offlineTv.performClick()
        awaitDialogWith(dashboard.getString(R.string.successfully_downloaded_exam)).dismiss()

        // the assignment allows one download: the next one asks for a re-download request
        ShadowToast.reset()
        offlineTv.performClick()
        val ask = awaitOnMain { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.okTv) != null } }
        ask.findViewById<View>(R.id.okTv).performClick()
        assertEquals("Download request sent to your teacher", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertEquals(0, runBlocking { appDb().offlineExamsDao().getExamCountById(1) }) // local copy dropped
        val download = BackendMain.current()!!.db.where("examDownloads", "exam_id" to "1", "student_id" to "1").single()
        assertEquals("P", download.get("downloadRequestStatus").asString)

        offlineTv.performClick()
        awaitDialogWith("Please contact your teacher")
    }
}
