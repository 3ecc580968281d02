package com.solrerel.ui.upgrade_subscription

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.backend.BackendMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.renew_subscription.arrangePaidCheckout
import com.solrerel.ui.renew_subscription.choosePlan
import com.solrerel.ui.renew_subscription.registerThroughCouponDialog
import com.solrerel.ui.renew_subscription.shownDialogWith
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.SessionManager
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** P04: upgrade to a higher plan from the student drawer, paying the price difference for the days left. */
@RunWith(RobolectricTestRunner::class)
class UpgradeSubscriptionTest {
    @get:Rule val backend = BackendRule()

    private val db get() = BackendMain.current()!!.db

    private fun openUpgrade(userId: String, password: String): UpgradeSubscription {
        val dashboard = loginToStudentDashboard(userId, password)
        awaitOnMain { dashboard.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_upgrade_subscription) }
        tapDrawerItem(dashboard, R.id.nav_upgrade_subscription)
        return awaitStarted(dashboard, UpgradeSubscription::class.java)
    }

    @Test
    fun paidUpgradeMovesTheRunningPlanUp() {
        val upgrade = openUpgrade("1003", "meera@123") // Basic (499 for 180 days), 5 days left
        val rv = upgrade.findViewById<RecyclerView>(R.id.subscriptionRv)
        awaitOnMain { rv.takeIf { it.childCount == 2 } }
        val standard = visibleTexts(rv.getChildAt(0))
        assertTrue("$standard", standard.containsAll(listOf("Standard", "₹999", "₹14"))) // (999 - 499) * 5 / 180

        upgrade.choosePlan("Standard")
        arrangePaidCheckout()
        upgrade.registerThroughCouponDialog()

        awaitStarted(upgrade, StudentDashboardActivity::class.java)
        val sub = db.get("subscriptions", 3)!!
        assertEquals("2", sub["subscriptionPlanId"].asString)
        assertEquals("513", sub["amount"].asString)
        assertEquals("2", SessionManager.getStudentAllLoginInfo(upgrade).studentProfiles.userDetails.subscription_type)
    }

    @Test
    fun noPlanChosenUnpaidCheckoutAndBestPlanAlready() {
        val upgrade = openUpgrade("1003", "meera@123")
        awaitOnMain { upgrade.findViewById<RecyclerView>(R.id.subscriptionRv).takeIf { it.childCount > 0 } }
        ShadowToast.reset()
        upgrade.findViewById<View>(R.id.registerBtn).performClick()
        assertEquals(upgrade.getString(R.string.please_select_a_subscription_plan), ShadowToast.getTextOfLatestToast())
        upgrade.choosePlan("Premium")
        upgrade.registerThroughCouponDialog() // the checkout answers unpaid
        assertEquals(listOf("Alert!", "Payment Failed"), shownDialogWith("Payment Failed").second.take(2))
        assertEquals("1", db.get("subscriptions", 3)!!["subscriptionPlanId"].asString)
    }

    @Test
    fun premiumStudentHasNothingToUpgradeTo() {
        val upgrade = openUpgrade("1102", "premium@123")
        val texts = shownDialogWith(upgrade.getString(R.string.no_eligible_subscription_to_upgrade_to)).second
        assertEquals(upgrade.getString(R.string.already_subscribed_to_the_best_subscription), texts[0])
    }
}
