package com.solrerel.ui.signup_student

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.pickFromDropDown
import com.solrerel.tapForToast
import com.solrerel.ui.renew_subscription.choosePlan
import com.solrerel.ui.renew_subscription.registerThroughCouponDialog
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress

/**
 * U04 (unreachable: no code starts it, so an intent to the declared activity does): the one-page student sign-up
 * with e-mail OTP, class choice, plan and payment.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpStudentActivityTest {
    @get:Rule val backend = BackendRule()

    private val email = "one.page@example.test"
    private val db get() = BackendMain.current()!!.db
    private val form by lazy {
        Robolectric.buildActivity(SignUpStudentActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SignUpStudentActivity::class.java)).setup().get()
    }

    private fun type(id: Int, text: String) = form.findViewById<EditText>(id).setText(text)
    private fun pick(spinner: Int, label: String) {
        val tv = form.findViewById<View>(spinner).findViewById<AutoCompleteTextView>(R.id.tv)
        awaitOnMain { tv.adapter?.takeIf { it.count > 0 } }
        pickFromDropDown(tv, label)
    }
    private fun tap(id: Int) = tapForToast(form, id)

    private fun verifyEmail() {
        type(R.id.emailEt, email)
        tap(R.id.sendOtpBtn)
        awaitOnMain { ShadowDialog.getLatestDialog() }
        type(R.id.otpEt, db.rows("outbox").last { it["to"].asString == email }["text"].asString.takeLast(6))
        tap(R.id.verifyOtpBtn)
        awaitOnMain { ShadowToast.getTextOfLatestToast() }
    }

    @Test
    fun verifiedFormRegistersStudentWithChosenClass() {
        type(R.id.nameEt, "Kiran Jadhav"); type(R.id.dobEt, "2012-07-09")
        verifyEmail()
        type(R.id.mobileEt, "9876512345")
        form.findViewById<View>(R.id.passwordEt).findViewById<EditText>(R.id.tv).setText("kiran2012")
        tap(R.id.nextBtn)
        pick(R.id.boardSpinner, "CBSE"); pick(R.id.classSpinner, "10th"); pick(R.id.streamSpinner, "English")
        tap(R.id.nextBtn)
        form.choosePlan("BASIC")
        form.registerThroughCouponDialog()

        val user = awaitOnMain { db.rows("users").firstOrNull { it["email"]?.asString == email && it.has("studentMasterId") } }
        assertEquals("kiran2012", user["password"].asString)
        val student = db.get("studentMaster", user["studentMasterId"].asString)!!
        assertEquals(listOf("Kiran Jadhav", "2", "2", "1"),
            listOf("studentName", "boardMasterId", "gradeMasterId", "streamOrMediumMasterId").map { student[it].asString })
        // The plan cards are fixed texts without a plan id or price, so the payment order is refused.
        assertEquals("subscriptionType is required", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(form).nextStartedActivity)
    }

    @Test
    fun eachStepChecksItsFields() {
        assertFalse(form.findViewById<View>(R.id.boardSpinner).isShown) // the second step waits for Next
        assertEquals(form.getString(R.string.please_enter_name), tap(R.id.nextBtn))
        type(R.id.nameEt, "Kiran Jadhav")
        assertEquals(form.getString(R.string.please_enter_date_of_birth), tap(R.id.nextBtn))
        type(R.id.dobEt, "2012-07-09"); type(R.id.emailEt, "kiran@")
        assertEquals(form.getString(R.string.please_enter_a_valid_email_address), tap(R.id.nextBtn))
        assertEquals(form.getString(R.string.please_enter_a_valid_email_address), tap(R.id.sendOtpBtn))
        type(R.id.emailEt, email)
        assertEquals(form.getString(R.string.please_verify_your_email_id), tap(R.id.nextBtn))
        verifyEmail()
        type(R.id.mobileEt, "98765")
        assertEquals(form.getString(R.string.mobile_number_must_be_of), tap(R.id.nextBtn))
        type(R.id.mobileEt, "9876512345")
        assertEquals(form.getString(R.string.please_enter_password), tap(R.id.nextBtn))
        form.findViewById<View>(R.id.passwordEt).findViewById<EditText>(R.id.tv).setText("kiranjadhav")
        assertEquals(form.getString(R.string.password_must_contain), tap(R.id.nextBtn))
        form.findViewById<View>(R.id.passwordEt).findViewById<EditText>(R.id.tv).setText("kiran2012")
        tap(R.id.nextBtn)
        assertFalse(form.findViewById<View>(R.id.nameEt).isShown)
        assertEquals(form.getString(R.string.please_select_a_board), tap(R.id.nextBtn))
        pick(R.id.boardSpinner, "CBSE")
        assertEquals(form.getString(R.string.please_select_a_class), tap(R.id.nextBtn))
        pick(R.id.classSpinner, "10th"); pick(R.id.streamSpinner, "English")
        tap(R.id.nextBtn)
        assertEquals(form.getString(R.string.please_select_a_subscription_plan), tap(R.id.registerBtn))
    }

    @Test
    fun aReplyCutOffMidwayEndsTheLoadingWithAnError() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"success":true,"result":[]}""").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
        server.start(InetAddress.getLoopbackAddress(), 0)
        System.setProperty("app.baseUrl", server.url("/").toString())
        try {
            val loading = form.findViewById<View>(R.id.loadingView) // the form asks for the boards at once
            assertEquals("Something went wrong. Please try again later", awaitOnMain(10_000) { ShadowToast.getTextOfLatestToast() })
            assertEquals(View.GONE, loading.visibility)
        } finally {
            server.shutdown()
        }
    }
}
