package com.solrerel.ui.teacher_login

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.launchApp
import com.solrerel.ui.teacher_login_profile_info_select.TeacherLoginProfileInfoSelect
import com.solrerel.utils.SessionManager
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

/** L03: teacher login from the launcher's teacher card; success hands on to the profile choice (L04). */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTeacherTest {
    @get:Rule val backend = BackendRule()

    private fun openScreen(): LoginActivityTeacher {
        val login = launchApp()
        login.findViewById<View>(R.id.teacherLoginCV).performClick()
        val screen = awaitStarted(login, LoginActivityTeacher::class.java)
        awaitOnMain { screen.findViewById<View>(R.id.googleSignInBtn).takeIf { it.visibility == View.VISIBLE } }
        return screen
    }

    private fun LoginActivityTeacher.login(userId: String, password: String): String? {
        ShadowToast.reset()
        findViewById<EditText>(R.id.userIdEt).setText(userId)
        findViewById<View>(R.id.passwordEt).findViewById<EditText>(R.id.tv).setText(password)
        findViewById<View>(R.id.loginBtn).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun teacherLogsInAndChoosesProfileNext() {
        val screen = openScreen()
        screen.login("2001", "neha@123")

        awaitStarted(screen, TeacherLoginProfileInfoSelect::class.java)
        assertEquals("T", SessionManager.getUserType(screen))
        assertEquals("11", SessionManager.getUserId(screen)) // teacherId from the answer
        assertEquals("2001", SessionManager.getUserLoginId(screen)) // what the profile screen asks the backend with
        assertFalse(SessionManager.getUserToken(screen).isNullOrEmpty())
    }

    @Test
    fun emptyFieldsAndWrongPassword() {
        val screen = openScreen()
        assertEquals(screen.getString(R.string.please_enter_user_id), screen.login("", "neha@123"))
        assertEquals(screen.getString(R.string.please_enter_password), screen.login("2001", ""))

        screen.login("2001", "asha@123")
        assertEquals("Invalid user id or password", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(screen).nextStartedActivity)
        assertNull(SessionManager.getUserToken(screen))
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
