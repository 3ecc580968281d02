package com.solrerel.ui.student_dashboard.ui.videos

import android.view.View
import android.widget.TextView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.shownFragment
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitRows
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitScreen
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitVideoShown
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
}
