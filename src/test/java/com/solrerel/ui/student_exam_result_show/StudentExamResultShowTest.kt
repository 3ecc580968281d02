package com.solrerel.ui.student_exam_result_show

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.ui.student_dashboard.ui.exam.openExams
import com.solrerel.ui.student_dashboard.ui.exam.rowOf
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** E06: the result of a solved exam, its leaderboard and answer review, computed by the backend from the submissions. */
@RunWith(RobolectricTestRunner::class)
class StudentExamResultShowTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun solvedExamShowsScoreLeaderboardAndReview() {
        val (dashboard, exams) = openExams()
        exams.requireView().findViewById<View>(R.id.solvedBtn).performClick()
        rowOf(exams.requireView().findViewById(R.id.examsSolvedRv), "Number Line Quiz")
            .findViewById<View>(R.id.bottomMenuV).findViewById<View>(R.id.iv).performClick()
        val result = awaitStarted(dashboard, StudentExamResultShow::class.java)

        // Asha answered both questions right (2 of 2 marks)
        val texts = awaitOnMain { visibleTexts(result.window.decorView).takeIf { "2/2" in it } } // marks of total marks
        assertTrue(texts.containsAll(listOf("Percentage: 100", "Very good... Keep going")))

        result.findViewById<View>(R.id.leaderBoardBtn).performClick()
        val board = result.findViewById<RecyclerView>(R.id.leaderBoardRv)
        assertTrue(visibleTexts(rowOf(board, "Asha Patil")).containsAll(listOf("Rank: 1", "Marks: 2")))
        val rohan = awaitOnMain { // scrolled to again should the list be refreshed meanwhile
            board.scrollToPosition(1)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            (0 until board.childCount).map { board.getChildAt(it) }.firstOrNull { "Rohan Deshmukh" in visibleTexts(it) }
        }
        assertTrue(visibleTexts(rohan).containsAll(listOf("Rank: 2", "Marks: 1")))

        result.findViewById<View>(R.id.reviewBtn).performClick()
        val review = result.findViewById<RecyclerView>(R.id.reviewRv)
        rowOf(review, "Your answer: 1")
        assertEquals(2, review.adapter!!.itemCount)
    }

    @Test
    fun answerSheetNotEvaluatedYetClosesTheResultWithTheServerMessage() {
        // Rohan's PDF exam "Maths Written Test" waits for the teacher's marks
        val (dashboard, exams) = openExams("1002", "rohan@123")
        exams.requireView().findViewById<View>(R.id.solvedBtn).performClick()
        rowOf(exams.requireView().findViewById(R.id.examsSolvedRv), "Maths Written Test")
            .findViewById<View>(R.id.bottomMenuVTwo).findViewById<View>(R.id.ivOne).performClick()
        val result = awaitStarted(dashboard, StudentExamResultShow::class.java)
        assertEquals("Y", result.intent.getStringExtra("isPdfExam"))
        assertEquals("Your answer sheet is not evaluated yet", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertTrue(result.isFinishing)
    }
}
