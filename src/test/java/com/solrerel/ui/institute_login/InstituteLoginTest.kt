package com.solrerel.ui.institute_login

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitStarted
import com.solrerel.launchApp
import com.solrerel.ui.first_time_institute.FirstTimeInstituteLogin
import com.solrerel.ui.institute_code.InstituteCodeActivity
import com.solrerel.ui.otp.OtpActivity
import com.solrerel.visibleTexts
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** L05 institute login by mobile number, L06 OTP, L07 institute setup form, L10 institute code screen. */
@RunWith(RobolectricTestRunner::class)
class InstituteLoginTest {
    @get:Rule val backend = BackendRule()

    private fun openInstituteLogin(): LoginActivityInstitute {
        val start = launchApp()
        start.findViewById<View>(R.id.instituteLoginCV).performClick()
        return awaitStarted(start, LoginActivityInstitute::class.java)
    }

    private fun openOtp(): OtpActivity {
        val login = openInstituteLogin()
        login.findViewById<EditText>(R.id.phoneEt).setText("9876543210")
        login.findViewById<View>(R.id.loginBtn).performClick()
        return awaitStarted(login, OtpActivity::class.java)
    }

    private fun View.shows(drawable: Int) =
        background.constantState == AppCompatResources.getDrawable(context, drawable)!!.constantState

    /** A tap on the dropdown's row [position] (Robolectric does not show list popups, so their rows can't be tapped). */
    private fun AutoCompleteTextView.pick(position: Int) {
        setText(adapter.getItem(position).toString(), false)
        onItemClickListener.onItemClick(null, this, position, position.toLong())
    }

    private fun tapAndToast(activity: android.app.Activity): String? {
        ShadowToast.reset()
        activity.findViewById<View>(R.id.loginBtn).performClick()
        ShadowLooper.idleMainLooper()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun instituteLogsInByMobileAndOtpAndFillsTheSetupForm() {
        val otp = openOtp()
        assertEquals("OTP sent", ShadowToast.getTextOfLatestToast())
        otp.findViewById<EditText>(R.id.otpEt).setText("482913")
        otp.findViewById<View>(R.id.loginBtn).performClick()
        val form = awaitStarted(otp, FirstTimeInstituteLogin::class.java)

        assertEquals("Please enter institute name", tapAndToast(form))
        assertTrue(form.findViewById<View>(R.id.nameEt).shows(R.drawable.rounded_edittext_background_error))
        form.findViewById<EditText>(R.id.nameEt).setText("Sunrise Academy")
        assertEquals("Please select a category", tapAndToast(form))
        form.findViewById<AutoCompleteTextView>(R.id.categoryTv).pick(1)
        assertEquals("Please select a board", tapAndToast(form))
        form.findViewById<AutoCompleteTextView>(R.id.boardTv).pick(2)
        assertEquals("Please select a year", tapAndToast(form))
        form.findViewById<AutoCompleteTextView>(R.id.yearTv).pick(3)
        assertNull(tapAndToast(form))
        assertTrue(form.findViewById<View>(R.id.yearTv).shows(R.drawable.border_spinner))
        assertNull(shadowOf(form).nextStartedActivity)
    }

    @Test
    fun mobileNumberMustHaveTenCharacters() {
        val login = openInstituteLogin()
        val phone = login.findViewById<EditText>(R.id.phoneEt)
        for (number in listOf("", "98765")) {
            phone.setText(number)
            login.findViewById<View>(R.id.loginBtn).performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(phone.shows(R.drawable.rounded_edittext_background_error))
            assertNull(shadowOf(login).nextStartedActivity)
        }
    }

    @Test
    fun otpMustBeEnteredAndResendWaitsForTheTimer() {
        val otp = openOtp()
        assertEquals("Please enter valid OTP", tapAndToast(otp))
        assertNull(shadowOf(otp).nextStartedActivity)

        otp.findViewById<View>(R.id.resendOtpBtn).performClick()
        assertEquals("Wait for timer", ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertTrue(!otp.findViewById<View>(R.id.timerTextView).isShown)
        otp.findViewById<View>(R.id.resendOtpBtn).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("OTP sent", ShadowToast.getTextOfLatestToast())
        assertTrue(visibleTexts(otp.window.decorView).contains("01:00"))
    }

    @Test
    fun instituteCodeScreenOpensByIntent() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, InstituteCodeActivity::class.java)
        assertEquals(InstituteCodeActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val screen = Robolectric.buildActivity(InstituteCodeActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.submitBtn).performClick()
        assertEquals(listOf("Submit"), visibleTexts(screen.window.decorView))
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
