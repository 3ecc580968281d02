package com.solrerel.ui.student_dashboard.ui.videos

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitRows
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitScreen
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitVideoShown
import com.solrerel.ui.student_dashboard.ui.books.studyGoOffline
import com.solrerel.ui.student_dashboard.ui.books.studyOpenFromDrawer
import com.solrerel.ui.student_dashboard.ui.books.studyTapRow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D26: admin videos by tag, from the study-material menu, and one played. */
@RunWith(RobolectricTestRunner::class)
class VideosFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun watchesAVideoOfATag() {
        val dash = studyOpenFromDrawer(R.id.nav_study_material_student)
        dash.findViewById<View>(R.id.videosCV).performClick()
        val tags = studyAwaitScreen<VideosFragment>(dash)
        studyTapRow(tags.requireView().findViewById(R.id.rvTag), "Revision", R.id.textbookCv)
        val videos = awaitOnMain { (shownFragment(dash) as? VideosFragment)?.takeIf { it !== tags } }
        val rv = studyAwaitRows(videos.requireView().findViewById(R.id.rvVideos))
        // Tag "Revision" holds one admin video for this class
        assertEquals(listOf("Real numbers in 10 minutes"), (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.titleTv).text.toString() })
        studyTapRow(rv, "Real numbers in 10 minutes", R.id.iv)
        studyAwaitVideoShown()
    }

    @Test
    fun keepsItsVideosWhenComingBackToTheList() {
        val dash = studyOpenFromDrawer(R.id.nav_study_material_student)
        dash.findViewById<View>(R.id.videosCV).performClick()
        val tags = studyAwaitScreen<VideosFragment>(dash)
        studyTapRow(tags.requireView().findViewById(R.id.rvTag), "Revision", R.id.textbookCv)
        val videos = awaitOnMain { (shownFragment(dash) as? VideosFragment)?.takeIf { it !== tags } }
        studyAwaitRows(videos.requireView().findViewById(R.id.rvVideos))
        // The laid-out list asks for page 2, whose empty answer ends the paging
        val model = ViewModelProvider(videos)[VideosFragmentViewModel::class.java]
        awaitOnMain { model.allLoaded.takeIf { it } }
        // Away to the study menu and back: the list's view is made again
        tapDrawerItem(dash, R.id.nav_study_material_student)
        dash.onBackPressed()
        val back = awaitOnMain { videos.takeIf { shownFragment(dash) === it && it.view != null } }
        val rv = studyAwaitRows(back.requireView().findViewById(R.id.rvVideos))
        assertEquals(listOf("Real numbers in 10 minutes"), (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.titleTv).text.toString() })
    }

    @Test
    fun reachingTheEndOfflineLeavesThePageToAsk() {
        val dash = studyOpenFromDrawer(R.id.nav_study_material_student)
        dash.findViewById<View>(R.id.videosCV).performClick()
        val tags = studyAwaitScreen<VideosFragment>(dash)
        studyAwaitRows(tags.requireView().findViewById(R.id.rvTag))
        // The network drops while page 1 is on its way (the backend holds its answer until then)
        synchronized(BackendMain.current()!!.db) {
            studyTapRow(tags.requireView().findViewById(R.id.rvTag), "Revision", R.id.textbookCv)
            studyGoOffline()
        }
        val videos = awaitOnMain { (shownFragment(dash) as? VideosFragment)?.takeIf { it !== tags } }
        // Page 1 laid out reaches the list's end with no network: page 2 stays the next to ask for
        studyAwaitRows(videos.requireView().findViewById(R.id.rvVideos))
        assertEquals(1, ViewModelProvider(videos)[VideosFragmentViewModel::class.java].pageNo)
    }
}
