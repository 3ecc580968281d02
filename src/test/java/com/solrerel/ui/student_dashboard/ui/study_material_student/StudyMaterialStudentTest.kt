package com.solrerel.ui.student_dashboard.ui.study_material_student

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.navigation.findNavController
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** D17: the study resources menu opens each kind of material (the pages themselves are D18-D32). */
@RunWith(RobolectricTestRunner::class)
class StudyMaterialStudentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun studentOpensEachKindOfStudyMaterial() {
        val dash = loginToStudentDashboard("1001", "asha@123")
        awaitOnMain { SessionManager.getStudentStudyMaterialShowStatus(dash)?.takeIf { it == "Y" } }
        val nav = dash.findNavController(R.id.nav_host_fragment_content_student_dashboard)
        fun tap(card: Int): Int {
            tapDrawerItem(dash, R.id.nav_study_material_student)
            awaitOnMain { (shownFragment(dash) as? StudyMaterialStudent)?.view }.findViewById<View>(card).performClick() // the included card is its root
            return nav.currentDestination!!.id
        }
        assertEquals(R.id.nav_books, tap(R.id.pdfCV))
        assertEquals(R.id.nav_notebooks, tap(R.id.contentBooksCV))
        assertEquals(R.id.nav_question_bank_menu_student, tap(R.id.questionBankCV))
        assertEquals(R.id.nav_reference_books, tap(R.id.refBooksCV))
        assertEquals(R.id.nav_video, tap(R.id.videosCV))
        assertEquals(R.id.nav_competitive_exam_question_bank_student, tap(R.id.competitiveExamContentsCV))

        // without a network the cards that load from the server stay on the menu
        val cm = dash.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        assertEquals(R.id.nav_study_material_student, tap(R.id.contentBooksCV))
        assertEquals(dash.getString(R.string.no_network_found), ShadowToast.getTextOfLatestToast())
    }
}
