package com.solrerel.ui.teacher_dashboard.ui.videos_admin

import android.view.View
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.rows
import com.solrerel.ui.teacher_dashboard.ui.screen
import com.solrerel.ui.teacher_dashboard.ui.tapInRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** T42: admin videos of the teacher's subject by tag; a row plays its video. */
@RunWith(RobolectricTestRunner::class)
class VideosAdminFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun tagThenVideosThenPlay() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_study_material_teacher)
        dashboard.screen().findViewById<View>(R.id.videosCV).performClick()
        assertEquals(listOf("Revision"), dashboard.rows(R.id.rvTag).map { it.second.first() })
        dashboard.tapInRow(R.id.rvTag, "Revision", R.id.textbookCv)
        assertEquals(listOf("Real numbers in 10 minutes"), dashboard.rows(R.id.rvVideos).map { it.second.first() })
        dashboard.tapInRow(R.id.rvVideos, "Real numbers in 10 minutes", R.id.iv, inside = R.id.bottomMenuView)
        assertNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }
}
