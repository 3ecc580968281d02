package com.solrerel.ui.renew_subscription

import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.navigation.NavigationView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.backend.BackendMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.pickFromDropDown
import com.solrerel.tapDrawerItem
import com.solrerel.tapForToast
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** P03: renew the subscription from the student drawer (Meera, 1003: Basic plan ending in 5 days). */
@RunWith(RobolectricTestRunner::class)
class RenewSubscriptionTest {
    @get:Rule val backend = BackendRule()

    private val db get() = BackendMain.current()!!.db

    /** Logs in as Meera, puts off the home page's daily reminder (P06) and asks the drawer to renew. */
    private fun openRenewal(): RenewSubscription {
        val dashboard = loginToStudentDashboard("1003", "meera@123")
        (shownDialogWith("Subscription days left: 5.").first as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        dashboard.openDrawerItem(R.id.nav_renew_subscription)
        (shownDialogWith("Subscription days left: 5.").first as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val renew = awaitStarted(dashboard, RenewSubscription::class.java)
        assertTrue(renew.intent.getBooleanExtra("isBeforeEnd", false))
        return renew
    }

    private fun StudentDashboardActivity.openDrawerItem(id: Int) {
        awaitOnMain { findViewById<NavigationView>(R.id.nav_view).menu.findItem(id) }
        tapDrawerItem(this, id)
    }

    private fun RenewSubscription.tap(id: Int) = tapForToast(this, id)

    private fun RenewSubscription.pickClass(label: String) {
        val tv = findViewById<View>(R.id.classSpinner).findViewById<AutoCompleteTextView>(R.id.tv)
        awaitOnMain { tv.adapter?.takeIf { it.count > 0 } }
        pickFromDropDown(tv, label)
    }

    @Test
    fun paidRenewalQueuesNextPlanAndIsShownOnceBooked() {
        val renew = openRenewal()
        renew.pickClass("10th")
        renew.choosePlan("Standard")
        arrangePaidCheckout()
        renew.registerThroughCouponDialog()

        val dashboard = awaitStarted(renew, StudentDashboardActivity::class.java)
        val next = db.rows("subscriptions").single { it["userMasterId"].asString == "103" && it["status"].asString == "renewal" }
        assertEquals("2", next["subscriptionPlanId"].asString)
        assertEquals(LocalDate.now().plusDays(6).toString(), next["subscriptionStartDate"].asString)

        dashboard.openDrawerItem(R.id.nav_renew_subscription) // a renewal is booked: straight to the screen
        val booked = awaitStarted(dashboard, RenewSubscription::class.java)
        assertFalse(booked.intent.getBooleanExtra("isBeforeEnd", true))
        val alert = shownDialogWith(booked.getString(R.string.already_have_subscribed_to_a_renewal_plan)).second
        assertEquals(booked.getString(R.string.alert), alert[0])
        assertEquals(listOf("Standard", "₹999"), listOf(R.id.planTVF, R.id.priceTvF).map { booked.findViewById<TextView>(it).text.toString() })
        assertFalse(booked.findViewById<View>(R.id.registerBtn).isShown)
    }

    @Test
    fun planAndClassAreRequiredAndUnpaidCheckoutFails() {
        val renew = openRenewal()
        awaitOnMain { renew.findViewById<View>(R.id.registerBtn).takeIf { it.isShown } }
        assertEquals(renew.getString(R.string.please_select_a_subscription_plan), renew.tap(R.id.registerBtn))
        renew.choosePlan("Standard")
        assertEquals(renew.getString(R.string.please_select_a_class), renew.tap(R.id.registerBtn))
        renew.pickClass("10th")
        renew.registerThroughCouponDialog() // the checkout answers unpaid
        assertEquals(listOf("Alert!", "Payment Failed"), shownDialogWith("Payment Failed").second.take(2))
        assertTrue(db.rows("subscriptions").none { it["userMasterId"].asString == "103" && it["status"].asString == "renewal" })
        assertNull(shadowOf(renew).nextStartedActivity)
    }

    @Test
    fun endedPlanIsRenewedThroughAPaidCheckoutAndTheDashboardComes() {
        // Lata (1101): Basic ended yesterday, nothing booked; the home page opens the renewal by itself
        val renew = awaitStarted(loginToStudentDashboard("1101", "lapsed@123"), RenewSubscription::class.java)
        renew.pickClass("10th")
        renew.choosePlan("Basic")
        arrangePaidCheckout()
        renew.registerThroughCouponDialog()

        awaitStarted(renew, StudentDashboardActivity::class.java) // logged in again with the id the verification answered
        val now = db.rows("subscriptions").single { it["userMasterId"].asString == "1101" && it["status"].asString == "current" }
        assertEquals(LocalDate.now().toString(), now["subscriptionStartDate"].asString)
    }
}
