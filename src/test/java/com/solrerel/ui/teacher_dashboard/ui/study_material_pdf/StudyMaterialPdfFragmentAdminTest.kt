package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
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

/** T37: admin PDF books by tag; a downloaded one is listed again offline (Room). */
@RunWith(RobolectricTestRunner::class)
class StudyMaterialPdfFragmentAdminTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun tagThenPdfsThenDownloadedListOffline() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_study_material_teacher)
        dashboard.screen().findViewById<View>(R.id.pdfCV).performClick()
        // The maths profile's PDF books carry two tags.
        assertEquals(listOf("Textbook", "Revision"), dashboard.rows(R.id.rvTag, 2).map { it.second.first() })
        dashboard.tapInRow(R.id.rvTag, "Textbook", R.id.textbookCv)
        val pdf = dashboard.rows(R.id.pdfRV).single().second
        assertTrue(pdf.toString(), "Mathematics Part 1" in pdf && "SSC English Medium 10th" in pdf)
        // The list asks for the next page once it is laid out; its empty answer rebinds the rows.
        val model = ViewModelProvider(shownFragment(dashboard)!!)[StudyMaterialPdfAdminViewModel::class.java]
        awaitOnMain { model.allLoaded.takeIf { it } }

        dashboard.tapInRow(R.id.pdfRV, "Mathematics Part 1", R.id.iv, inside = R.id.bottomMenuView)
        assertTrue(dashboard.getString(R.string.downloaded) in dashboard.rows(R.id.pdfRV).first().second)
        awaitDialog().dismiss() // the downloaded book opens

        dashboard.goOffline()
        dashboard.onBackPressed()
        dashboard.onBackPressed()
        dashboard.screen().findViewById<View>(R.id.pdfCV).performClick()
        assertTrue("Mathematics Part 1" in dashboard.rows(R.id.pdfRV).first().second)
    }

    @Test
    fun keepsItsPdfsWhenComingBackToTheList() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_study_material_teacher)
        dashboard.screen().findViewById<View>(R.id.pdfCV).performClick()
        dashboard.tapInRow(R.id.rvTag, "Textbook", R.id.textbookCv)
        dashboard.rows(R.id.pdfRV)
        val list = shownFragment(dashboard)!!
        awaitOnMain { ViewModelProvider(list)[StudyMaterialPdfAdminViewModel::class.java].allLoaded.takeIf { it } }
        // Away to the study menu and back: the list's view is made again
        tapDrawerItem(dashboard, R.id.nav_study_material_teacher)
        dashboard.onBackPressed()
        awaitOnMain { list.takeIf { shownFragment(dashboard) === it && it.view != null } }
        assertTrue("Mathematics Part 1" in dashboard.rows(R.id.pdfRV).single().second)
    }

    @Test
    fun reachingTheEndOfflineLeavesThePageToAsk() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_study_material_teacher)
        dashboard.screen().findViewById<View>(R.id.pdfCV).performClick()
        dashboard.rows(R.id.rvTag, 2)
        // The network drops while page 1 is on its way (the backend holds its answer until then)
        synchronized(BackendMain.current()!!.db) {
            dashboard.tapInRow(R.id.rvTag, "Textbook", R.id.textbookCv)
            dashboard.goOffline()
        }
        // Page 1 laid out reaches the list's end with no network: page 2 stays the next to ask for
        dashboard.rows(R.id.pdfRV)
        assertEquals(1, ViewModelProvider(shownFragment(dashboard)!!)[StudyMaterialPdfAdminViewModel::class.java].pageNo)
    }
}
