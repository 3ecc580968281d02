package com.solrerel.ui.login

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.backend.BackendMain
import com.solrerel.launchApp
import com.solrerel.ui.institute_login.LoginActivityInstitute
import com.solrerel.ui.parent_login.LoginActivityParent
import com.solrerel.ui.signup.SignUpActivity
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_login.LoginActivityStudent
import com.solrerel.ui.teacher_login.LoginActivityTeacher
import com.solrerel.ui.teacher_login_profile_info_select.TeacherLoginProfileInfoSelect
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** S01 (start, device registration, resuming a saved session) and S02 (the role cards and the sign-up link). */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule val backend = BackendRule()

    /** Logs in through [card]'s screen as a user does, so the session is saved by the app's own login. */
    private fun <A : Activity> logInThrough(card: Int, screen: Class<A>, userId: String, password: String) {
        val start = launchApp()
        start.findViewById<View>(card).performClick()
        val login = awaitStarted(start, screen)
        login.findViewById<EditText>(R.id.userIdEt).setText(userId)
        login.findViewById<View>(R.id.passwordEt).findViewById<EditText>(R.id.tv).setText(password)
        login.findViewById<View>(R.id.loginBtn).performClick()
        awaitOnMain { SessionManager.getUserToken(login) }
    }

    @Test
    fun startRegistersThisDeviceWithItsPushToken() {
        val start = launchApp()

        val device = awaitOnMain { BackendMain.current()!!.db.rows("devices").firstOrNull() }
        val token = SessionManager.getFirebaseDeviceToken(start)
        assertTrue(token.isNotEmpty())
        assertEquals(token, device["deviceToken"].asString)
        assertEquals(Utils.getDeviceId(start), device["device_id"].asString)
        awaitOnMain { start.findViewById<View>(R.id.loadingView).takeUnless { it.isShown } }
    }

    @Test
    fun savedStudentSessionResumesOnTheDashboard() {
        logInThrough(R.id.studentLoginCV, LoginActivityStudent::class.java, "1001", "asha@123")
        awaitStarted(launchApp(), StudentDashboardActivity::class.java)
    }

    @Test
    fun savedTeacherSessionResumesOnProfileChoice() {
        logInThrough(R.id.teacherLoginCV, LoginActivityTeacher::class.java, "2001", "neha@123")
        awaitStarted(launchApp(), TeacherLoginProfileInfoSelect::class.java)
    }

    @Test
    fun backOnceWarnsAndTwiceExits() {
        val start = launchApp()
        start.onBackPressed()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(start.isFinishing)
        start.onBackPressed()
        assertTrue(start.isFinishing)
    }

    @Test
    fun cardsAndSignUpLinkOpenTheirScreens() {
        val start = launchApp()
        val texts = visibleTexts(start.window.decorView)
        for (t in listOf("Institute login", "Parent login", "Student login", "Teacher login", "Don't have an account?  Sign up"))
            assertTrue("$t in $texts", t in texts)

        mapOf(
            R.id.instituteLoginCV to LoginActivityInstitute::class.java,
            R.id.studentLoginCV to LoginActivityStudent::class.java,
            R.id.parentLoginCV to LoginActivityParent::class.java,
            R.id.teacherLoginCV to LoginActivityTeacher::class.java,
            R.id.signUpTb to SignUpActivity::class.java,
        ).forEach { (card, screen) ->
            start.findViewById<View>(card).performClick()
            awaitStarted(start, screen)
        }
    }

    @Test
    fun withoutNotificationPermissionOnlyInstituteCardOpens() {
        val start = launchApp()
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)

        start.findViewById<View>(R.id.studentLoginCV).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(start).nextStartedActivity.action)
        assertNull(shadowOf(start).nextStartedActivity)
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(start).lastRequestedPermission.requestedPermissions)

        start.findViewById<View>(R.id.instituteLoginCV).performClick()
        awaitStarted(start, LoginActivityInstitute::class.java)
    }
}
