package com.solrerel.ui.student_dashboard.ui.videos_menu

import android.view.View
import androidx.navigation.findNavController
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.loginToStudentDashboard
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitRows
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitScreen
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitVideoShown
import com.solrerel.ui.student_dashboard.ui.books.studyPick
import com.solrerel.ui.student_dashboard.ui.books.studyTapRow
import com.solrerel.ui.student_dashboard.ui.videos.VideosFragment
import com.solrerel.ui.student_dashboard.ui.videos_by_lesson.VideosStudentByLesson
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * D25 (its drawer item nav_video is never added to the drawer, so the menu is opened through its nav destination)
 * and D27: videos of a lesson picked by subject, syllabus structure and lesson.
 */
@RunWith(RobolectricTestRunner::class)
class VideosStudentMenuTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun menuOpensTagVideosAndLessonVideos() {
        val dash = loginToStudentDashboard("1001", "asha@123")
        val nav = dash.findNavController(R.id.nav_host_fragment_content_student_dashboard)
        nav.navigate(R.id.nav_videos_student_menu)
        studyAwaitScreen<VideosStudentMenu>(dash).requireView().findViewById<View>(R.id.videosCv).performClick()
        studyAwaitRows(studyAwaitScreen<VideosFragment>(dash).requireView().findViewById(R.id.rvTag))
        nav.popBackStack()
        studyAwaitScreen<VideosStudentMenu>(dash).requireView().findViewById<View>(R.id.videosCvByLesson).performClick()

        // D27
        val screen = studyAwaitScreen<VideosStudentByLesson>(dash).requireView()
        studyPick(screen, R.id.subjectSpinner, "Mathematics")
        studyPick(screen, R.id.sylStrucSpinner, "SSC English Medium 10th (Admin)")
        studyPick(screen, R.id.lessonSpinner, "Real Numbers")
        val rv = studyAwaitRows(screen.findViewById(R.id.videosRv))
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals("Lesson: Real Numbers", visibleTexts(rv.getChildAt(0)).first { it.startsWith("Lesson") })
        studyTapRow(rv, "Lesson: Real Numbers", R.id.iv)
        studyAwaitVideoShown()
    }
}
