package com.solrerel.ui.teacher_dashboard.ui

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.launchApp
import com.solrerel.loginToTeacherDashboard
import com.solrerel.pickFromDropDown
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.login.LoginActivity
import com.solrerel.ui.teacher_dashboard.ui.class_plan.ClassPlanFragment
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.ClassTeacherFragment
import com.solrerel.ui.teacher_dashboard.ui.exam_menu_teacher.ExamMenuFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.home_teacher.HomeFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.teachers_exams.TeachersExamsFragment
import com.solrerel.ui.teacher_login.LoginActivityTeacher
import com.solrerel.ui.teacher_login_profile_info_select.TeacherLoginProfileInfoSelect
import com.solrerel.utils.ModuleNotifications
import com.solrerel.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** T01-T03: moving around the teacher dashboard, switching the class profile and logging out. */
@RunWith(RobolectricTestRunner::class)
class TeacherDashboardActivityTest {
    @get:Rule val backend = BackendRule()

    private fun title(dash: TeacherDashboardActivity) = dash.findViewById<TextView>(R.id.customTitleTv).text.toString()

    private fun bottomBar(dash: TeacherDashboardActivity) = dash.findViewById<BottomNavigationView>(R.id.bottom_navigation)

    @Test
    fun drawerBottomBarNetworkLossAndPushTapOpenTheirScreens() {
        val dash = loginToTeacherDashboard()
        val header = dash.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        assertEquals(listOf("Neha Joshi", "Id: 2001", "App Version: 1.3.2", "Academic Year: Current year"),
            listOf(R.id.nameTv, R.id.idTv, R.id.versionTv, R.id.academicYearTv).map { header.findViewById<TextView>(it).text.toString() })
        assertTrue(awaitOnMain { shownFragment(dash) } is HomeFragmentTeacher)
        assertFalse(dash.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_practice_test).isVisible)

        tapDrawerItem(dash, R.id.nav_class)
        assertTrue(shownFragment(dash) is ClassTeacherFragment)
        assertEquals(dash.getString(R.string.class_), title(dash))

        bottomBar(dash).selectedItemId = R.id.bn_class_plan
        assertTrue(shownFragment(dash) is ClassPlanFragment)
        bottomBar(dash).selectedItemId = R.id.bn_exam
        assertTrue(shownFragment(dash) is ExamMenuFragmentTeacher)
        assertEquals(dash.getString(R.string.exam), title(dash))
        bottomBar(dash).selectedItemId = R.id.bn_home
        assertTrue(shownFragment(dash) is HomeFragmentTeacher)
        assertEquals(R.id.bn_home, bottomBar(dash).selectedItemId)

        // On home the first back only warns
        dash.onBackPressed()
        assertEquals(dash.getString(R.string.press_back_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(dash.isFinishing)

        // Offline, the drawer items that need the network stay on the screen and say so
        val cm = dash.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = cm.getNetworkCapabilities(cm.activeNetwork)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        tapDrawerItem(dash, R.id.nav_daily_teaching)
        assertEquals(dash.getString(R.string.no_network_found), ShadowToast.getTextOfLatestToast())
        assertTrue(shownFragment(dash) is HomeFragmentTeacher)

        // Losing the network restarts the dashboard two seconds later
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(TeacherDashboardActivity::class.java.name, shadowOf(dash).nextStartedActivity.component!!.className)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)

        // A teacher-exam push opens the dashboard on the teachers' exams
        ModuleNotifications.showNotification(dash, "New exam", "A teachers' exam is set", "Section", "", ModuleNotifications.TEACHER_EXAM)
        val nm = dash.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(nm).allNotifications.last().contentIntent).savedIntent
        val pushed = Robolectric.buildActivity(TeacherDashboardActivity::class.java, tap).setup().get()
        assertTrue(shownFragment(pushed) is TeachersExamsFragment)
        assertEquals(pushed.getString(R.string.teachers_exam), title(pushed))
    }

    @Test
    fun changeProfileFromTheBottomBarRestartsTheDashboardWithIt() {
        val dash = loginToTeacherDashboard()
        bottomBar(dash).selectedItemId = R.id.bn_change_profile
        val dialog = awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val tv = dialog.findViewById<View>(R.id.profileSpinner).findViewById<AutoCompleteTextView>(R.id.tv)
        assertEquals("10th-A-Mathematics", tv.text.toString())
        pickFromDropDown(tv, "10th-B-Mathematics")
        dialog.findViewById<View>(R.id.submitBtn).performClick()

        val again = awaitStarted(dash, TeacherDashboardActivity::class.java)
        assertEquals(3, SessionManager.getSessionProfileTeacherId(again))
        assertEquals("10th - B - Mathematics", again.findViewById<TextView>(R.id.customSubTitleTv).text.toString())
    }

    @Test
    fun logoutFromTheDrawerAndOnAMissingPermission() {
        val dash = loginToTeacherDashboard()
        tapDrawerItem(dash, R.id.nav_logout)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okTv).performClick()
        awaitStarted(dash, LoginActivity::class.java)
        assertTrue(ShadowToast.showedToast("Logged out successfully"))
        assertFalse(SessionManager.isLoggedIn(dash))

        // Without the notification permission, the dashboard asks to log in again and logs out
        val again = loginToTeacherDashboard()
        shadowOf(again.application).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        again.recreate()
        val alert = awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } as androidx.appcompat.app.AlertDialog
        assertEquals("Some permissions are not given. Please login again.",
            alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        awaitOnMain { if (SessionManager.isLoggedIn(again)) null else true }
    }

    @Test
    fun losingOneNetworkWhileAnotherStaysConnectedKeepsTheDashboard() {
        val dash = loginToTeacherDashboard()
        tapDrawerItem(dash, R.id.nav_class)
        while (shadowOf(dash).nextStartedActivity != null) { }
        // Wi-Fi goes away while mobile data stays connected
        val cm = dash.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(null, shadowOf(dash).nextStartedActivity)
        assertTrue(shownFragment(dash) is ClassTeacherFragment)
    }

    @Test
    fun aPushTappedBeforeAProfileIsPickedOpensTheDashboardOnTheFirstProfile() {
        val login = launchApp()
        login.findViewById<View>(R.id.teacherLoginCV).performClick()
        val teacher = awaitStarted(login, LoginActivityTeacher::class.java)
        teacher.findViewById<TextView>(R.id.userIdEt).text = "2001"
        teacher.findViewById<View>(R.id.passwordEt).findViewById<TextView>(R.id.tv).text = "neha@123"
        teacher.findViewById<View>(R.id.loginBtn).performClick()
        val select = awaitStarted(teacher, TeacherLoginProfileInfoSelect::class.java)
        awaitOnMain { select.findViewById<View>(R.id.profileSpinner).findViewById<AutoCompleteTextView>(R.id.tv).adapter?.takeIf { it.count > 0 } }

        ModuleNotifications.showNotification(select, "New exam", "A teachers' exam is set", "Section", "", ModuleNotifications.TEACHER_EXAM)
        val nm = select.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val pushed = Robolectric.buildActivity(TeacherDashboardActivity::class.java,
            shadowOf(shadowOf(nm).allNotifications.last().contentIntent).savedIntent).setup().get()
        assertEquals("10th - A - Mathematics", pushed.findViewById<TextView>(R.id.customSubTitleTv).text.toString())
    }
}
