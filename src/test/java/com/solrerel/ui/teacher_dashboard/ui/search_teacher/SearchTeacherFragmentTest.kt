package com.solrerel.ui.teacher_dashboard.ui.search_teacher

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.awaitDialog
import com.solrerel.ui.teacher_dashboard.ui.goOffline
import com.solrerel.ui.teacher_dashboard.ui.rows
import com.solrerel.ui.teacher_dashboard.ui.screen
import com.solrerel.ui.teacher_dashboard.ui.tapInRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** T58: the teacher searches all study content; found PDF and reference books download for offline reading. */
@RunWith(RobolectricTestRunner::class)
class SearchTeacherFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun TeacherDashboardActivity.search(key: String) {
        screen().findViewById<EditText>(R.id.searchEt).apply { setText(key); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
    }

    /** Opens the category card [card] of the last search and downloads its row [title]. */
    private fun TeacherDashboardActivity.download(card: String, rv: Int, title: String) {
        tapInRow(R.id.searchCatRv, card, R.id.mcv)
        tapInRow(rv, title, R.id.iv, inside = R.id.bottomMenuView)
        assertTrue(getString(R.string.downloaded) in rows(rv).first { title in it.second }.second)
        awaitDialog().dismiss() // the downloaded book opens
    }

    @Test
    fun categoriesThenResultsThenDownloads() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_search_teacher)
        dashboard.search("Math")
        assertEquals(listOf("PDF books"), dashboard.rows(R.id.searchCatRv).map { it.second.first() })
        dashboard.download("PDF books", R.id.pdfBookContentRv, "Mathematics Part 1")
        assertTrue("Maths revision sheets" in dashboard.rows(R.id.pdfBookContentRv, 2)[1].second)

        dashboard.search("Formula")
        dashboard.download("Reference books", R.id.refBookContentRv, "Formula handbook")

        dashboard.goOffline()
        dashboard.search("Math")
        assertEquals(dashboard.getString(R.string.no_network_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBookWithoutAStructureShowsNoneFromAnEarlierResult() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_search_teacher)
        dashboard.search("Math")
        dashboard.tapInRow(R.id.searchCatRv, "PDF books", R.id.mcv)
        assertTrue(dashboard.rows(R.id.pdfBookContentRv).first().second.any { it.startsWith("Syllabus Structure: ") })
        // Seed book 29100 has no syllabus structure; its row is the one that showed Mathematics Part 1.
        dashboard.search("Physics")
        dashboard.tapInRow(R.id.searchCatRv, "PDF books", R.id.mcv)
        val row = awaitOnMain { dashboard.rows(R.id.pdfBookContentRv).firstOrNull { "Physics workbook" in it.second } }.second
        assertTrue(row.toString(), row.none { it.startsWith("Syllabus Structure") })
    }
}
