package com.solrerel.ui.student_dashboard.ui.disclaimer

import android.webkit.WebView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.privacy_policy_teacher.PrivacyPolicyTeacherFragment
import com.solrerel.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** D09 (privacy policy, the nav graph's destination is the teacher's page) and D10 (disclaimer): the web pages they open. */
@RunWith(RobolectricTestRunner::class)
class DisclaimerStudentFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun studentReadsThePrivacyPolicyAndTheDisclaimer() {
        val dash = loginToStudentDashboard("1001", "asha@123")
        awaitOnMain { runCatching { SessionManager.getSideMenusShowList(dash) }.getOrNull()?.takeIf { it.isNotEmpty() } }
        tapDrawerItem(dash, R.id.nav_student_privacy)
        val privacy = awaitOnMain { (shownFragment(dash) as? PrivacyPolicyTeacherFragment)?.view?.findViewById<WebView>(R.id.privacyWb) }
        assertEquals("https://app.example/Privacy.html", shadowOf(privacy).lastLoadedUrl)

        tapDrawerItem(dash, R.id.nav_student_disclaimer)
        val disclaimer = awaitOnMain { (shownFragment(dash) as? DisclaimerStudentFragment)?.view?.findViewById<WebView>(R.id.privacyWb) }
        assertEquals("https://app-site.example/Desclimer.html", shadowOf(disclaimer).lastLoadedUrl)
    }
}
