package com.solrerel.ui.student_subscription

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import com.solrerel.R
import com.solrerel.awaitStarted
import com.solrerel.pickFromDropDown
import com.solrerel.ui.subscription_order_summary.SubscriptionOrderSummaryActivity
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * P01 (static plan cards; its only caller, the L08 form, is unreachable, so it starts by an intent to the declared
 * activity) and P02 (the order summary it opens).
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {
    @Test
    fun layoutChoiceSwitchesCardsAndSubscribeOpensOrderSummary() {
        val plans = Robolectric.buildActivity(SubscriptionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity::class.java)).setup().get()
        val spinner = plans.findViewById<View>(R.id.spinnerC).findViewById<AutoCompleteTextView>(R.id.tv)
        val list = plans.findViewById<View>(R.id.recyclerView)
        val pager = plans.findViewById<View>(R.id.viewPager)

        pickFromDropDown(spinner, "Two")
        assertTrue(pager.isShown)
        assertFalse(list.isShown)
        pickFromDropDown(spinner, "One")
        ShadowLooper.idleMainLooper()
        assertFalse(pager.isShown)
        assertEquals(listOf("GOLD", "PREMIUM", "BASIC"), visibleTexts(list).filter { it.all(Char::isUpperCase) })

        plans.findViewById<View>(R.id.subBtn).performClick()
        val summary = awaitStarted(plans, SubscriptionOrderSummaryActivity::class.java)
        assertTrue(summary.findViewById<View>(R.id.subBtn).isShown)
    }
}
