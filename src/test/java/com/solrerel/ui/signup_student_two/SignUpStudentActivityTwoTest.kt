package com.solrerel.ui.signup_student_two

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.backend.BackendMain
import com.solrerel.launchApp
import com.solrerel.tapForToast
import com.solrerel.ui.app_register_student_onboarding.AppStudentRegisterOnboarding
import com.solrerel.ui.renew_subscription.shownDialogWith
import com.solrerel.ui.signup.SignUpActivity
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
import java.time.Duration

/** U02: verify the e-mail by OTP and create the account, from the launcher's sign-up link and the student card. */
@RunWith(RobolectricTestRunner::class)
class SignUpStudentActivityTwoTest {
    @get:Rule val backend = BackendRule()

    private fun openScreen(): SignUpStudentActivityTwo {
        val login = launchApp()
        login.findViewById<View>(R.id.signUpTb).performClick()
        val signUp = awaitStarted(login, SignUpActivity::class.java)
        signUp.findViewById<View>(R.id.studentCV).performClick()
        return awaitStarted(signUp, SignUpStudentActivityTwo::class.java)
    }

    private fun SignUpStudentActivityTwo.tap(id: Int) = tapForToast(this, id)

    private fun lastOtp(email: String): String = awaitOnMain {
        BackendMain.current()!!.db.rows("outbox").lastOrNull { it["to"].asString == email }
    }["text"].asString.substringAfter("Your OTP is ")

    @Test
    fun verifiedEmailCreatesAccountAndOpensOnboarding() {
        val screen = openScreen()
        screen.findViewById<EditText>(R.id.emailEt).setText("new.student@example.test")
        screen.tap(R.id.sendOtpBtn)
        shownDialogWith("OTP sent to new.student@example.test")
        assertFalse(screen.findViewById<View>(R.id.emailEt).isEnabled)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)) // the resend countdown runs out
        screen.tap(R.id.sendOtpBtn) // now asks for the OTP again
        shownDialogWith("OTP sent again to new.student@example.test")
        assertEquals(2, BackendMain.current()!!.db.rows("outbox").size)

        screen.findViewById<EditText>(R.id.otpEt).setText(lastOtp("new.student@example.test")) // the resent one
        screen.tap(R.id.verifyOtpBtn)
        assertEquals("Email verified successfully", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertFalse(screen.findViewById<View>(R.id.otpLayout).isShown)

        screen.tap(R.id.registerBtn)
        val onboarding = awaitStarted(screen, AppStudentRegisterOnboarding::class.java)
        val user = BackendMain.current()!!.db.rows("users").single { it["email"]?.asString == "new.student@example.test" }
        assertEquals(user["id"].asString, onboarding.intent.getStringExtra("userMasterId"))
        assertEquals("Account created. Your user id is ${user["userUniqueId"].asString}", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedFirstSendLetsTheAddressBeCorrectedAndSentAgain() {
        val screen = openScreen()
        screen.findViewById<EditText>(R.id.emailEt).setText("rohan.d@example.test") // already has an account
        screen.tap(R.id.sendOtpBtn)
        assertEquals("This email id is already registered. Please login.", awaitOnMain { ShadowToast.getTextOfLatestToast() })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)) // the resend countdown runs out
        assertTrue(screen.findViewById<View>(R.id.emailEt).isEnabled)
        screen.findViewById<EditText>(R.id.emailEt).setText("new.student@example.test")
        screen.tap(R.id.sendOtpBtn)
        shownDialogWith("OTP sent to new.student@example.test")
    }

    @Test
    fun emailOtpAndVerificationAreChecked() {
        val screen = openScreen()
        screen.findViewById<EditText>(R.id.emailEt).setText("new.student@")
        assertEquals(screen.getString(R.string.please_enter_a_valid_email_address), screen.tap(R.id.sendOtpBtn))
        assertEquals(screen.getString(R.string.please_enter_a_valid_email_address), screen.tap(R.id.registerBtn))
        screen.findViewById<EditText>(R.id.emailEt).setText("rohan.d@example.test") // already has an account
        screen.tap(R.id.sendOtpBtn)
        assertEquals("This email id is already registered. Please login.", awaitOnMain { ShadowToast.getTextOfLatestToast() })

        val fresh = openScreen()
        fresh.findViewById<EditText>(R.id.emailEt).setText("new.student@example.test")
        fresh.tap(R.id.sendOtpBtn)
        awaitOnMain { ShadowDialog.getLatestDialog() }
        assertEquals(fresh.getString(R.string.please_enter_valid_otp), fresh.tap(R.id.verifyOtpBtn))
        fresh.findViewById<EditText>(R.id.otpEt).setText("000000".takeIf { it != lastOtp("new.student@example.test") } ?: "111111")
        fresh.tap(R.id.verifyOtpBtn)
        assertEquals("Invalid OTP", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertEquals(fresh.getString(R.string.please_verify_your_email_id), fresh.tap(R.id.registerBtn))
        assertNull(shadowOf(fresh).nextStartedActivity)
    }
}
