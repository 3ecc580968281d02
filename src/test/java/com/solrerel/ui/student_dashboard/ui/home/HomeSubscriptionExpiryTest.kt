package com.solrerel.ui.student_dashboard.ui.home

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.backend.BackendMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.ui.renew_subscription.RenewSubscription
import com.solrerel.ui.renew_subscription.shownDialogWith
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** P06: what the student home page does by itself when the app-registered subscription is ending or has ended. */
@RunWith(RobolectricTestRunner::class)
class HomeSubscriptionExpiryTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun endedPlanWithBookedRenewalStartsItAndLogsInAgain() {
        val dashboard = loginToStudentDashboard("1100", "renew@123") // Basic ended yesterday, Standard booked
        val started = dashboard.getString(R.string.previous_subscription_ended_next_subscription_started)
        awaitOnMain { started.takeIf { ShadowToast.showedToast(it) } } // after the login screen's own toast
        awaitStarted(dashboard, StudentDashboardActivity::class.java)
        val db = BackendMain.current()!!.db
        assertEquals("current", db.get("subscriptions", 1101)!!["status"].asString)
        assertEquals("expired", db.get("subscriptions", 1100)!!["status"].asString)
        assertEquals(LocalDate.now().plusDays(364).toString(), SessionManager.getSubscriptionEndDate(dashboard))
    }

    @Test
    fun endingPlanRemindsOnceADayAndOffersRenewal() {
        val dashboard = loginToStudentDashboard("1003", "meera@123") // Basic ending in 5 days
        val (dialog, texts) = shownDialogWith("Subscription days left: 5.")
        assertEquals(dashboard.getString(R.string.subscription_ending), texts[0])
        assertEquals(System.currentTimeMillis() / 86_400_000, SessionManager.getLastRun(dashboard))
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val renew = awaitStarted(dashboard, RenewSubscription::class.java)
        assertTrue(renew.intent.getBooleanExtra("isBeforeEnd", false))
    }

    @Test
    fun endedPlanWithoutRenewalOpensRenewalAlone() {
        val dashboard = loginToStudentDashboard("1101", "lapsed@123") // Basic ended yesterday, nothing booked
        val renew = awaitStarted(dashboard, RenewSubscription::class.java)
        assertFalse(renew.intent.getBooleanExtra("isBeforeEnd", true))
        assertTrue(renew.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
