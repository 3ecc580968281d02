package com.solrerel.ui.app_register_student_onboarding

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.backend.BackendMain
import com.solrerel.launchApp
import com.solrerel.pickFromDropDown
import com.solrerel.tapForToast
import com.solrerel.ui.renew_subscription.arrangePaidCheckout
import com.solrerel.ui.renew_subscription.choosePlan
import com.solrerel.ui.renew_subscription.registerThroughCouponDialog
import com.solrerel.ui.renew_subscription.shownDialogWith
import com.solrerel.ui.signup.SignUpActivity
import com.solrerel.ui.signup_student_two.SignUpStudentActivityTwo
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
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

/** U03: after the e-mail sign-up (U02), choose board, stream and class, pick a plan and pay. */
@RunWith(RobolectricTestRunner::class)
class AppStudentRegisterOnboardingTest {
    @get:Rule val backend = BackendRule()

    private val email = "onboard.me@example.test"
    private val db get() = BackendMain.current()!!.db
    private val user get() = db.rows("users").single { it["email"]?.asString == email }

    /** Signs up through the launcher's sign-up link as a new student does, up to the onboarding screen. */
    private fun signUp(): AppStudentRegisterOnboarding {
        val login = launchApp()
        login.findViewById<View>(R.id.signUpTb).performClick()
        val type = awaitStarted(login, SignUpActivity::class.java)
        type.findViewById<View>(R.id.studentCV).performClick()
        val form = awaitStarted(type, SignUpStudentActivityTwo::class.java)
        form.findViewById<EditText>(R.id.emailEt).setText(email)
        form.findViewById<View>(R.id.sendOtpBtn).performClick()
        val otp = awaitOnMain { db.rows("outbox").lastOrNull { it["to"].asString == email } }["text"].asString.takeLast(6)
        awaitOnMain { ShadowDialog.getLatestDialog() }
        form.findViewById<EditText>(R.id.otpEt).setText(otp)
        ShadowToast.reset()
        form.findViewById<View>(R.id.verifyOtpBtn).performClick()
        awaitOnMain { ShadowToast.getTextOfLatestToast() }
        form.findViewById<View>(R.id.registerBtn).performClick()
        return awaitStarted(form, AppStudentRegisterOnboarding::class.java)
    }

    private fun AppStudentRegisterOnboarding.pick(spinner: Int, label: String) {
        val tv = findViewById<View>(spinner).findViewById<AutoCompleteTextView>(R.id.tv)
        awaitOnMain { tv.adapter?.takeIf { it.count > 0 } }
        pickFromDropDown(tv, label)
    }

    private fun AppStudentRegisterOnboarding.tap(id: Int) = tapForToast(this, id)

    /** Board, stream and class of the first step, then Next. */
    private fun AppStudentRegisterOnboarding.chooseClass() {
        pick(R.id.boardSpinner, "State Board")
        pick(R.id.streamSpinner, "English")
        pick(R.id.classSpinner, "10th")
        tap(R.id.nextBtn)
    }

    @Test
    fun paidPlanPlacesStudentAndLogsIntoDashboard() {
        val onboarding = signUp()
        assertFalse(onboarding.findViewById<View>(R.id.subscriptionRv).isShown) // the plans wait for Next
        onboarding.chooseClass()
        assertFalse(onboarding.findViewById<View>(R.id.boardSpinner).isShown)
        onboarding.choosePlan("Basic")
        arrangePaidCheckout()
        onboarding.registerThroughCouponDialog()

        awaitStarted(onboarding, StudentDashboardActivity::class.java)
        assertEquals(user["userUniqueId"].asString, SessionManager.getUserLoginId(onboarding))
        val student = db.get("studentMaster", user["studentMasterId"].asString)!!
        assertEquals("1", student["instituteGradeMasterId"].asString) // 10th of the State Board, English section
        assertEquals("1", student["sectionMasterId"].asString)
        val sub = db.rows("subscriptions").single { it["userMasterId"].asString == user["id"].asString }
        assertEquals("1", sub["subscriptionPlanId"].asString)
        assertEquals("current", sub["status"].asString)
    }

    @Test
    fun changingTheBoardAfterTheClassAsksForTheClassAgain() {
        val onboarding = signUp()
        onboarding.pick(R.id.boardSpinner, "State Board")
        onboarding.pick(R.id.streamSpinner, "English")
        onboarding.pick(R.id.classSpinner, "10th")
        onboarding.pick(R.id.boardSpinner, "CBSE") // the grade list is loaded again, the 10th picked above is gone
        assertEquals(onboarding.getString(R.string.please_select_a_class), onboarding.tap(R.id.nextBtn))
    }

    @Test
    fun missingChoicesCouponsAndUnpaidCheckout() {
        val onboarding = signUp()
        assertEquals(onboarding.getString(R.string.please_select_a_board), onboarding.tap(R.id.nextBtn))
        onboarding.pick(R.id.boardSpinner, "State Board")
        assertEquals(onboarding.getString(R.string.please_select_a_class), onboarding.tap(R.id.nextBtn))
        onboarding.chooseClass()
        assertEquals(onboarding.getString(R.string.please_select_a_subscription_plan), onboarding.tap(R.id.registerBtn))

        onboarding.choosePlan("Basic")
        onboarding.registerThroughCouponDialog("HALF50") // half off Standard and Premium only
        assertEquals("This coupon is not valid for the selected plan", awaitOnMain { ShadowToast.getTextOfLatestToast() })

        onboarding.registerThroughCouponDialog() // the checkout answers unpaid
        assertEquals(listOf("Alert!", "Payment Failed"), shownDialogWith("Payment Failed").second.take(2))
        awaitOnMain { user.takeIf { it["status"].asString == "payment_failed" } }
        assertEquals("failed", db.rows("paymentOrders").single()["status"].asString)
        assertNull(shadowOf(onboarding).nextStartedActivity)

        onboarding.registerThroughCouponDialog("FREE100") // a coupon covering the whole price pays without checkout
        awaitStarted(onboarding, StudentDashboardActivity::class.java)
        assertEquals("1", db.rows("subscriptions").single { it["userMasterId"].asString == user["id"].asString }["subscriptionPlanId"].asString)
    }
}
