package com.solrerel.ui.payments_history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.loginToStudentDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** P05: the subscription and payment history, from the student drawer (Rohan, 1002: Standard). */
@RunWith(RobolectricTestRunner::class)
class PaymentsHistoryTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun drawerShowsCurrentPlanAndPastPayments() {
        val dashboard = loginToStudentDashboard("1002", "rohan@123")
        awaitOnMain { dashboard.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_payments_history) }
        tapDrawerItem(dashboard, R.id.nav_payments_history)
        val history = awaitStarted(dashboard, PaymentsHistory::class.java)

        fun text(id: Int) = history.findViewById<TextView>(id).text.toString()
        awaitOnMain { text(R.id.planTV).takeIf { it.isNotEmpty() } }
        val today = LocalDate.now()
        val shown = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH)
        assertEquals(listOf("Standard", "₹999", today.minusDays(100).format(shown), today.plusDays(265).format(shown)),
            listOf(R.id.planTV, R.id.priceTv, R.id.currSubFDateTv, R.id.currentSubToDateTv).map(::text))
        assertFalse(history.findViewById<View>(R.id.futureSubCv).isShown) // no renewal booked
        assertFalse(history.findViewById<View>(R.id.planTVF).isShown) // nor its fields
        val past = history.findViewById<RecyclerView>(R.id.pastPaymentsRv)
        awaitOnMain { past.takeIf { it.childCount == 1 } }
        assertTrue(visibleTexts(past.getChildAt(0)).contains("Standard"))
    }
}
