package com.solrerel.ui.signup

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitStarted
import com.solrerel.launchApp
import com.solrerel.ui.signup_student_two.SignUpStudentActivityTwo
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** U01: the sign-up type screen, opened from the launcher's sign-up link. */
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {
    @get:Rule val backend = BackendRule()

    private fun openSignUp(): SignUpActivity {
        val login = launchApp()
        login.findViewById<View>(R.id.signUpTb).performClick()
        return awaitStarted(login, SignUpActivity::class.java)
    }

    @Test
    fun studentCardOpensStudentSignUpAndLoginLinkCloses() {
        val signUp = openSignUp()
        assertFalse(signUp.findViewById<View>(R.id.teacherCV).isShown)
        assertTrue(signUp.findViewById<View>(R.id.studentCV).isShown)
        assertTrue("Already have an account? Log in." in visibleTexts(signUp.window.decorView))

        signUp.findViewById<View>(R.id.studentCV).performClick()
        awaitStarted(signUp, SignUpStudentActivityTwo::class.java)

        signUp.findViewById<View>(R.id.loginTb).performClick()
        assertTrue(signUp.isFinishing)
    }

    @Test
    fun withoutNetworkStudentCardOnlyWarns() {
        val signUp = openSignUp()
        val cm = signUp.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()) // no transport
        signUp.findViewById<View>(R.id.studentCV).performClick()
        assertEquals(signUp.getString(R.string.no_network_found), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(signUp).nextStartedActivity)
    }
}
