package com.solrerel.ui.forgot_password

import android.view.View
import android.widget.EditText
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.launchApp
import com.solrerel.ui.teacher_login.LoginActivityTeacher
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** L11: forgot password, reached from the teacher login screen's link. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {
    @get:Rule val backend = BackendRule()

    private fun openScreen(): ForgotPasswordActivity {
        val login = launchApp()
        login.findViewById<View>(R.id.teacherLoginCV).performClick()
        val teacher = awaitStarted(login, LoginActivityTeacher::class.java)
        teacher.findViewById<View>(R.id.forgotPTv).performClick()
        return awaitStarted(teacher, ForgotPasswordActivity::class.java)
    }

    private fun ForgotPasswordActivity.send(userId: String, email: String): String? {
        ShadowToast.reset()
        findViewById<EditText>(R.id.userIdEt).setText(userId)
        findViewById<EditText>(R.id.emailEt).setText(email)
        findViewById<View>(R.id.fPasswordBtn).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    private fun outbox(email: String) = URL(backend.url + "dev/outbox?to=" + email).readText()

    @Test
    fun teacherGetsANewPasswordByMail() {
        val screen = openScreen()
        screen.send("2001", "neha.joshi@example.test")

        assertEquals("A new password has been sent to your email id", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertTrue(outbox("neha.joshi@example.test").contains("Your new password for 2001"))
    }

    @Test
    fun emptyUserIdBadEmailAndMismatch() {
        val screen = openScreen()
        assertEquals(screen.getString(R.string.please_enter_user_id), screen.send("", "neha.joshi@example.test"))
        assertEquals(screen.getString(R.string.please_enter_a_valid_email_address), screen.send("2001", "neha.joshi"))

        screen.send("2001", "vikram.more@example.test")
        assertEquals("Email id does not match the user id", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertFalse(outbox("vikram.more@example.test").contains("Password reset"))
    }
}
