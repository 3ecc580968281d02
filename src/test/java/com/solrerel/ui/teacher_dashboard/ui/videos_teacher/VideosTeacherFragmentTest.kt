package com.solrerel.ui.teacher_dashboard.ui.videos_teacher

import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.confirmLatestAlert
import com.solrerel.ui.teacher_dashboard.ui.rows
import com.solrerel.ui.teacher_dashboard.ui.tapInRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** T51: the teacher's own videos by tag; deleting one (after confirming) removes it on the backend. */
@RunWith(RobolectricTestRunner::class)
class VideosTeacherFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun tagThenVideosThenDelete() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_videos_teacher)
        assertEquals(listOf("Revision"), dashboard.rows(R.id.rvTag).map { it.second.first() })
        dashboard.tapInRow(R.id.rvTag, "Revision", R.id.textbookCv)
        val video = dashboard.rows(R.id.rvVideos).single().second
        assertTrue(video.toString(), "intro-video.mp4" in video && "Lesson: Real Numbers" in video)

        dashboard.tapInRow(R.id.rvVideos, "intro-video.mp4", R.id.ivTwo, inside = R.id.bottomMenuView)
        confirmLatestAlert()
        assertEquals("video deleted", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertNull(BackendMain.current()!!.db.get("teacherVideo", 1))
    }

    @Test
    fun aVideoWithoutSyllabusStructureStillLists() {
        BackendMain.current()!!.db.get("teacherVideo", 1)!!.remove("syllabusStructureMasterId")
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_videos_teacher)
        dashboard.tapInRow(R.id.rvTag, "Revision", R.id.textbookCv)
        assertTrue("intro-video.mp4" in dashboard.rows(R.id.rvVideos).single().second)
    }
}
