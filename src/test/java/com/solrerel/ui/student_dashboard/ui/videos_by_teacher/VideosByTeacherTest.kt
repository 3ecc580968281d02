package com.solrerel.ui.student_dashboard.ui.videos_by_teacher

import android.widget.TextView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.shownFragment
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitRows
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitScreen
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitVideoShown
import com.solrerel.ui.student_dashboard.ui.books.studyOpenFromDrawer
import com.solrerel.ui.student_dashboard.ui.books.studyPick
import com.solrerel.ui.student_dashboard.ui.books.studyTapRow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D29: videos teachers shared, by tag and subject, one played. */
@RunWith(RobolectricTestRunner::class)
class VideosByTeacherTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun watchesATeachersVideoOfATagAndSubject() {
        val dash = studyOpenFromDrawer(R.id.nav_teacher_video_for_student_login)
        val tags = studyAwaitScreen<VideosByTeacher>(dash)
        studyTapRow(tags.requireView().findViewById(R.id.rvTag), "Revision", R.id.textbookCv)
        val videos = awaitOnMain { (shownFragment(dash) as? VideosByTeacher)?.takeIf { it !== tags } }.requireView()
        studyPick(videos, R.id.subjectSpinner, "Mathematics")
        val rv = studyAwaitRows(videos.findViewById(R.id.rvVideos))
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals("intro-video.mp4", rv.getChildAt(0).findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("Lesson: Real Numbers", rv.getChildAt(0).findViewById<TextView>(R.id.lessonNameTv).text.toString())
        studyTapRow(rv, "intro-video.mp4", R.id.iv)
        studyAwaitVideoShown()
    }
}
