package com.solrerel.ui.student_login

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.launchApp
import com.solrerel.ui.forgot_password.ForgotPasswordActivity
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.SessionManager
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** L01: student login from the launcher's student card against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityStudentTest {
    @get:Rule val backend = BackendRule()

    private fun openScreen(): LoginActivityStudent {
        val login = launchApp()
        login.findViewById<View>(R.id.studentLoginCV).performClick()
        val screen = awaitStarted(login, LoginActivityStudent::class.java)
        // app/google-signin-button-status answered (the seed has the Google button on)
        awaitOnMain { screen.findViewById<View>(R.id.googleSignInBtn).takeIf { it.visibility == View.VISIBLE } }
        return screen
    }

    private fun LoginActivityStudent.login(userId: String, password: String): String? {
        ShadowToast.reset()
        findViewById<EditText>(R.id.userIdEt).setText(userId)
        findViewById<View>(R.id.passwordEt).findViewById<EditText>(R.id.tv).setText(password)
        findViewById<View>(R.id.loginBtn).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun studentLogsInAndReachesDashboard() {
        val screen = openScreen()
        screen.login("1001", "asha@123")

        awaitStarted(screen, StudentDashboardActivity::class.java)
        assertEquals("S", SessionManager.getUserType(screen))
        assertEquals("1", SessionManager.getUserId(screen)) // studentMaster id from the answer
        assertEquals("1001", SessionManager.getUserLoginId(screen))
        assertEquals("asha@123", SessionManager.getUserLoginPassword(screen))
        assertFalse(SessionManager.getUserToken(screen).isNullOrEmpty())
        assertFalse(SessionManager.getSubscriptionEndDate(screen).isNullOrEmpty())
    }

    @Test
    fun emptyFieldsWrongPasswordAndNotApproved() {
        val screen = openScreen()
        assertEquals(screen.getString(R.string.please_enter_user_id), screen.login("", "asha@123"))
        assertEquals(screen.getString(R.string.please_enter_password), screen.login("1001", ""))

        screen.login("1001", "wrong")
        assertEquals("Invalid user id or password", awaitOnMain { ShadowToast.getTextOfLatestToast() })

        screen.login("1004", "kabir@123")
        val dialog = awaitOnMain { ShadowDialog.getLatestDialog() }
        val texts = visibleTexts(dialog.window!!.decorView)
        assertEquals("Not approved yet", texts[0])
        assertEquals(true, texts[1].startsWith("Student Not Approved yet"))
        assertNull(shadowOf(screen).nextStartedActivity)
        assertNull(SessionManager.getUserToken(screen))

        screen.findViewById<View>(R.id.forgotPTv).performClick()
        val forgot = shadowOf(screen).nextStartedActivity
        assertEquals(ForgotPasswordActivity::class.java.name, forgot.component?.className)
        assertEquals("S", forgot.getStringExtra("userType"))
    }

    @Test
    fun googleSignInWithoutPlayServicesLeavesTheFormAsItIs() {
        val screen = openScreen()
        awaitOnMain { screen.GOOGLE_CLOUD_SERVER_CLIENT_ID_WEB.ifEmpty { null } } // the request needs the client id
        // SignInButton hands the app's listener the clicks of its inner button
        (screen.findViewById<View>(R.id.googleSignInBtn) as ViewGroup).getChildAt(0).performClick()
        screen.credentialManager // the click reached the screen's Credential Manager request
        awaitOnMain { screen.findViewById<View>(R.id.loadingView).takeIf { it.visibility != View.VISIBLE } }
        assertNull(shadowOf(screen).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(SessionManager.getUserToken(screen))
    }
}
