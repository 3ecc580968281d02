package com.solrerel.ui.teacher_dashboard.ui.videos_teacher_menu

import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.checkMenu
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T49: the videos menu (drawer) opens sharing a video and my videos by tag and by lesson. */
@RunWith(RobolectricTestRunner::class)
class VideosTeacherMenuTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun cardsOpenShareAndMyVideos() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_videos_teacher_menu)
        assertTrue(shownFragment(dashboard) is VideosTeacherMenu)
        dashboard.checkMenu(R.id.addVideosCv to R.id.nav_upload_video, R.id.videosCv to R.id.nav_videos_teacher,
            R.id.videosCvByLesson to R.id.nav_videos_teacher_by_lesson)
    }
}
