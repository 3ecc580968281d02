package com.solrerel.ui.teacher_dashboard.ui.study_material

import android.view.View
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.checkMenu
import com.solrerel.ui.teacher_dashboard.ui.destination
import com.solrerel.ui.teacher_dashboard.ui.goOffline
import com.solrerel.ui.teacher_dashboard.ui.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** T35: the study resources menu (drawer) opens each kind of study content. */
@RunWith(RobolectricTestRunner::class)
class StudyMaterialFragmentTeacherTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun cardsOpenEachStudyResourceAndNeedTheNetwork() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_study_material_teacher)
        assertTrue(shownFragment(dashboard) is StudyMaterialFragmentTeacher)
        dashboard.checkMenu(R.id.contentBooksCV to R.id.nav_study_material_teacher_content,
            R.id.pdfCV to R.id.nav_study_material_teacher_pdf, R.id.questionBankCV to R.id.nav_question_bank_menu_teacher,
            R.id.refBooksCV to R.id.nav_teacher_ref_books, R.id.videosCV to R.id.nav_admin_videos,
            R.id.competitiveExamContentsCV to R.id.nav_competitive_question_bank_teacher)

        // Offline, a card stays on the menu and says so.
        dashboard.goOffline()
        dashboard.screen().findViewById<View>(R.id.videosCV).performClick()
        assertEquals(dashboard.getString(R.string.no_network_found), ShadowToast.getTextOfLatestToast())
        assertEquals("nav_study_material_teacher", dashboard.destination())
    }
}
