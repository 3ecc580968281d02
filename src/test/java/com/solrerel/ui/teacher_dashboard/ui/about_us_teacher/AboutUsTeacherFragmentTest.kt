package com.solrerel.ui.teacher_dashboard.ui.about_us_teacher

import android.webkit.WebView
import android.widget.TextView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.disclaimer_teacher.DisclaimerTeacherFragment
import com.solrerel.ui.teacher_dashboard.ui.privacy_policy_teacher.PrivacyPolicyTeacherFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** T08: About us, Privacy policy and Disclaimer from the teacher's drawer. */
@RunWith(RobolectricTestRunner::class)
class AboutUsTeacherFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun drawerOpensAboutUsPrivacyAndDisclaimer() {
        val dash = loginToTeacherDashboard()
        fun title() = dash.findViewById<TextView>(R.id.customTitleTv).text.toString()

        tapDrawerItem(dash, R.id.nav_teacher_about_us)
        val about = (shownFragment(dash) as AboutUsTeacherFragment).requireView().findViewById<WebView>(R.id.aboutUsWb)
        assertTrue(shadowOf(about).lastLoadDataWithBaseURL.data.contains("<h2>About SolreRel™</h2>"))
        assertEquals(dash.getString(R.string.about_us), title())

        tapDrawerItem(dash, R.id.nav_teacher_privacy)
        val privacy = (shownFragment(dash) as PrivacyPolicyTeacherFragment).requireView().findViewById<WebView>(R.id.privacyWb)
        assertEquals("https://app.example/Privacy.html", shadowOf(privacy).lastLoadedUrl)
        assertEquals(dash.getString(R.string.privacy_policy), title())

        tapDrawerItem(dash, R.id.nav_teacher_disclaimer)
        val disclaimer = (shownFragment(dash) as DisclaimerTeacherFragment).requireView().findViewById<WebView>(R.id.privacyWb)
        assertEquals("https://quizsite.example/Desclimer.html", shadowOf(disclaimer).lastLoadedUrl)
        assertEquals(dash.getString(R.string.disclaimer), title())
    }
}
