package com.solrerel.ui.teacher_dashboard.ui.videos_teacher_by_lesson

import android.view.View
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.confirmLatestAlert
import com.solrerel.ui.teacher_dashboard.ui.pick
import com.solrerel.ui.teacher_dashboard.ui.rows
import com.solrerel.ui.teacher_dashboard.ui.screen
import com.solrerel.ui.teacher_dashboard.ui.tapInRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** T52: the English teacher's videos on a lesson of the section's structure; deleting one removes it. */
@RunWith(RobolectricTestRunner::class)
class VideosTeacherByLessonFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun structureLessonThenVideosThenDelete() {
        val dashboard = loginToTeacherDashboard("2002", "vikram@123", "10th-A-English")
        tapDrawerItem(dashboard, R.id.nav_videos_teacher_menu)
        dashboard.screen().findViewById<View>(R.id.videosCvByLesson).performClick()
        dashboard.pick(R.id.sylStrucSpinner, "Junior Wing English Grammar 10th (Section)")
        dashboard.pick(R.id.lessonSpinner, "Tenses")
        val video = dashboard.rows(R.id.rvVideos).single().second
        assertTrue(video.toString(), "Tenses recap" in video)

        dashboard.tapInRow(R.id.rvVideos, "Tenses recap", R.id.ivTwo, inside = R.id.bottomMenuView)
        confirmLatestAlert()
        assertEquals("video deleted", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertNull(BackendMain.current()!!.db.get("teacherVideo", 1800))
    }

    @Test
    fun turningTheScreenAfterVideosLoadedKeepsItUp() {
        val dashboard = loginToTeacherDashboard("2002", "vikram@123", "10th-A-English")
        tapDrawerItem(dashboard, R.id.nav_videos_teacher_menu)
        dashboard.screen().findViewById<View>(R.id.videosCvByLesson).performClick()
        dashboard.pick(R.id.sylStrucSpinner, "Junior Wing English Grammar 10th (Section)")
        dashboard.pick(R.id.lessonSpinner, "Tenses")
        dashboard.rows(R.id.rvVideos).single()
        // The new screen gets the last page back before any lesson is picked on it
        dashboard.recreate()
        ShadowLooper.idleMainLooper()
    }
}
