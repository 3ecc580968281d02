package com.solrerel.ui.student_dashboard.ui.about_us

import android.webkit.WebView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.utils.SessionManager
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** D08: "About us" shows the backend's text. */
@RunWith(RobolectricTestRunner::class)
class AboutUsFragmentStudentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun studentReadsAboutUs() {
        val dash = loginToStudentDashboard("1001", "asha@123")
        awaitOnMain { runCatching { SessionManager.getSideMenusShowList(dash) }.getOrNull()?.takeIf { it.isNotEmpty() } }
        tapDrawerItem(dash, R.id.nav_about_us)
        val web = awaitOnMain { (shownFragment(dash) as? AboutUsFragmentStudent)?.view?.findViewById<WebView>(R.id.aboutUsWb) }
        val page = awaitOnMain { shadowOf(web).lastLoadDataWithBaseURL }
        assertTrue(page.data.contains("About Demo Institute"))
    }
}
