package com.solrerel.ui.parent_login

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.launchApp
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.SessionManager
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** L02: parent login (the child's user id with the parent password) from the launcher's parent card. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityParentTest {
    @get:Rule val backend = BackendRule()

    private fun openScreen(): LoginActivityParent {
        val login = launchApp()
        login.findViewById<View>(R.id.parentLoginCV).performClick()
        val screen = awaitStarted(login, LoginActivityParent::class.java)
        awaitOnMain { screen.findViewById<View>(R.id.googleSignInBtn).takeIf { it.visibility == View.VISIBLE } }
        return screen
    }

    private fun LoginActivityParent.login(userId: String, password: String): String? {
        ShadowToast.reset()
        findViewById<EditText>(R.id.userIdEt).setText(userId)
        findViewById<View>(R.id.passwordEt).findViewById<EditText>(R.id.tv).setText(password)
        findViewById<View>(R.id.loginBtn).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun parentLogsInAndReachesChildsDashboard() {
        val screen = openScreen()
        screen.login("1001", "parent@123")

        awaitStarted(screen, StudentDashboardActivity::class.java)
        assertTrue(SessionManager.getParentStatusIfLoggedInAsParent(screen))
        assertEquals("S", SessionManager.getUserType(screen))
        assertEquals("1", SessionManager.getUserId(screen))
        assertEquals("1001", SessionManager.getUserLoginId(screen))
        assertFalse(SessionManager.getUserToken(screen).isNullOrEmpty())
    }

    @Test
    fun emptyFieldsStudentsOwnPasswordAndNotApproved() {
        val screen = openScreen()
        assertEquals(screen.getString(R.string.please_enter_user_id), screen.login("", "parent@123"))
        assertEquals(screen.getString(R.string.please_enter_password), screen.login("1001", ""))

        screen.login("1001", "asha@123") // the student's password is not the parent's
        assertEquals("Invalid user id or password", awaitOnMain { ShadowToast.getTextOfLatestToast() })

        screen.login("1004", "kabir@123")
        val texts = visibleTexts(awaitOnMain { ShadowDialog.getLatestDialog() }.window!!.decorView)
        assertEquals("Not approved yet", texts[0])
        assertTrue(texts[1].startsWith("Student Not Approved yet"))
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(SessionManager.getParentStatusIfLoggedInAsParent(screen))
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
