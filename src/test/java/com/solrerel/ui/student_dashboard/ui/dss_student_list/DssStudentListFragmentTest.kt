package com.solrerel.ui.student_dashboard.ui.dss_student_list

import android.app.Dialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.arrangeNextOrderPaid
import com.solrerel.backend.obj
import com.solrerel.backend.str
import com.solrerel.loginToStudentDashboard
import com.solrerel.pickFromDropDown
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.toastAfter
import com.solrerel.ui.student_dashboard.ui.dss_student.DssStudentFragment
import com.solrerel.ui.student_dashboard.ui.dss_student_list.adapters.ChatListAdapterStudent
import com.solrerel.visibleTexts
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.Instant
import java.util.TimeZone

/** D35-D37: the student's doubt sessions (seed: Asha's DSS 1, 3, 1400 and 1401 with teacher Neha Joshi). */
@RunWith(RobolectricTestRunner::class)
class DssStudentListFragmentTest {
    @get:Rule val backend = BackendRule()

    @After fun noPaymentLeft() = com.razorpay.Checkout.setPaymentResultForTest(null)

    /** Drawer "Doubt solving session" -> "DSS list" card, as a student reaches the list. */
    private fun openList(): DssStudentListFragment {
        val dashboard = loginToStudentDashboard("1001", "asha@123")
        tapDrawerItem(dashboard, R.id.nav_dss_student)
        val menu = awaitOnMain { shownFragment(dashboard) as? DssStudentFragment }
        menu.requireView().findViewById<View>(R.id.dssList).performClick()
        return awaitOnMain { shownFragment(dashboard) as? DssStudentListFragment }
    }

    /** The row of [rv] that shows [title], once the list has it. */
    private fun row(rv: RecyclerView, title: String): View = awaitOnMain {
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { (it.findViewById<android.widget.TextView>(R.id.titleTv)?.text ?: "") == title }
    }

    private fun dss(id: String) = BackendMain.current()!!.db.get("dssMaster", id)!!

    /** The dialog now showing that holds the view [id] (the home page may have left its own popup open). */
    private fun dialogWith(id: Int): Dialog = awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null } }

    @Test
    fun followsDoubtSessionsRequestsChatClosesAndReports() {
        // the teacher has turned down a video chat on DSS 1 (the teacher's side of DSS is not this test's)
        BackendMain.current()!!.db.insert("dssTeacherRejection", obj("rejectReason" to "No video slots this week", "dssType" to "VC",
            "studentMasterId" to 1, "teacherMasterId" to 11, "dssMasterId" to 1))
        val list = openList()
        val ongoing = list.requireView().findViewById<RecyclerView>(R.id.rvOngoing)
        val open = row(ongoing, "Doubt in zeroes of a polynomial")
        assertTrue(visibleTexts(open).containsAll(listOf("Subject: Mathematics", "Teacher: Neha Joshi", "DSS Status: Accepted")))

        // ask for a text chat: the row stops offering the request
        assertEquals("Text chat status updated", toastAfter { open.findViewById<View>(R.id.requestTCtv).performClick() })
        assertEquals("P", dss("1400").str("tc_status"))
        awaitOnMain { row(ongoing, "Doubt in zeroes of a polynomial").findViewById<View>(R.id.requestLL).takeIf { !it.isShown } }

        // close it (delete icon, confirm): it leaves the ongoing list for the closed one
        row(ongoing, "Doubt in zeroes of a polynomial").findViewById<View>(R.id.bottomMenuV).findViewById<View>(R.id.ivTwo).performClick()
        assertEquals("Doubt session closed", toastAfter { dialogWith(R.id.okTv).findViewById<View>(R.id.okTv).performClick() })
        assertEquals("E", dss("1400").str("status"))
        list.requireView().findViewById<View>(R.id.closedBtn).performClick()
        val closed = list.requireView().findViewById<RecyclerView>(R.id.rvClosed)
        row(closed, "Doubt in zeroes of a polynomial")

        // report a closed session: the report shows under "Reports"
        row(closed, "Prime factorisation").findViewById<View>(R.id.reportTv).performClick()
        val report = dialogWith(R.id.reportEt)
        report.findViewById<EditText>(R.id.reportEt).setText("The teacher left the chat early")
        assertEquals("Report submitted", toastAfter { report.findViewById<View>(R.id.reportTv).performClick() })
        list.requireView().findViewById<View>(R.id.reportsBtn).performClick()
        val reports = list.requireView().findViewById<RecyclerView>(R.id.rvReport)
        awaitOnMain { reports.takeIf { visibleTexts(it).any { t -> t.contains("The teacher left the chat early") } } }
        assertEquals("Y", dss("3").str("reportby_student"))

        list.requireView().findViewById<View>(R.id.rejectsBtn).performClick()
        val rejected = listOf("Rejection reason: No video slots this week", "Doubt in Euclid's lemma", "Teacher: Neha Joshi", "Video chat rejected")
        awaitOnMain { visibleTexts(list.requireView().findViewById(R.id.rvReject)).takeIf { it.containsAll(rejected) } }
    }

    @Test
    fun reportNeedsTextAndTeacherChangeNeedsAnotherTeacher() {
        val list = openList()
        list.requireView().findViewById<View>(R.id.closedBtn).performClick()
        row(list.requireView().findViewById(R.id.rvClosed), "Prime factorisation").findViewById<View>(R.id.reportTv).performClick()
        val report = dialogWith(R.id.reportEt)
        assertEquals(list.getString(R.string.enter_dss_report), toastAfter { report.findViewById<View>(R.id.reportTv).performClick() })
        assertTrue(report.isShowing)
        report.findViewById<View>(R.id.cancelTv).performClick()

        // change teacher: the subject's teachers are listed; none picked, then the same teacher again
        list.requireView().findViewById<View>(R.id.ongoingBtn).performClick()
        val ongoing = list.requireView().findViewById<RecyclerView>(R.id.rvOngoing)
        row(ongoing, "Doubt in zeroes of a polynomial").findViewById<View>(R.id.updateTeacherTv).performClick()
        val pick = dialogWith(R.id.spinner)
        assertEquals(list.getString(R.string.select_teacher), toastAfter { pick.findViewById<View>(R.id.okTv).performClick() })
        pickFromDropDown(pick.findViewById<View>(R.id.spinner).findViewById<AutoCompleteTextView>(R.id.tv), "Neha Joshi")
        assertEquals("This teacher already has the doubt", toastAfter { pick.findViewById<View>(R.id.okTv).performClick() })
        assertEquals("11", dss("1400").str("teacherMasterId"))
    }

    @Test
    fun chatsWithTheTeacher() {
        val list = openList()
        val ongoing = list.requireView().findViewById<RecyclerView>(R.id.rvOngoing)
        row(ongoing, "Doubt in Euclid's lemma").findViewById<View>(R.id.TvTc).performClick()
        val chat = dialogWith(R.id.messageEt)
        val messages = chat.findViewById<RecyclerView>(R.id.rv)
        awaitOnMain { messages.takeIf { it.adapter?.itemCount == 3 } }
        assertTrue(visibleTexts(chat.window!!.decorView).containsAll(listOf("Dss Title: Doubt in Euclid's lemma", "Teacher: Neha Joshi")))
        val adapter = messages.adapter as ChatListAdapterStudent // oldest first; the list opens at the newest
        assertEquals(listOf("Why must r be less than b?", "Because otherwise we could subtract b once more.", "Got it, thanks!"),
            (0 until adapter.itemCount).map { adapter.getItem(it)!!.msg })

        assertEquals(list.getString(R.string.enter_chat_message), toastAfter { chat.findViewById<View>(R.id.sendTv).performClick() })
        chat.findViewById<EditText>(R.id.messageEt).setText("Can r be zero?")
        chat.findViewById<View>(R.id.sendTv).performClick()
        awaitOnMain { messages.takeIf { it.adapter?.itemCount == 4 } }
        assertEquals("", chat.findViewById<EditText>(R.id.messageEt).text.toString())
        assertTrue(visibleTexts(messages).contains("Can r be zero?"))
        val stored = BackendMain.current()!!.db.where("dssChat", "dssMasterId" to "1").last()
        assertEquals("Can r be zero?", stored.str("msg"))
        assertEquals("S", stored.str("sender"))
    }

    @Test
    fun paysForAScheduledDoubtSession() {
        val list = openList()
        val ongoing = list.requireView().findViewById<RecyclerView>(R.id.rvOngoing)
        val unpaid = row(ongoing, "Doubt in irrational numbers")
        assertTrue(visibleTexts(unpaid).contains("Payment not done"))
        assertTrue(visibleTexts(unpaid).any { it.startsWith("DSS scheduled from: ") })
        awaitOnMain { visibleTexts(unpaid).firstOrNull { it.startsWith("Time left until payment: ") } }

        com.razorpay.Checkout.setPaymentResultForTest(JSONObject(BackendMain.current()!!.arrangeNextOrderPaid().toString()))
        ShadowToast.reset()
        unpaid.findViewById<View>(R.id.paymentTv).performClick()
        // verified, then recorded; the list is reloaded from the backend
        awaitOnMain { ShadowToast.showedToast("Doubt session payment recorded").takeIf { it } }
        assertTrue(ShadowToast.showedToast("Payment verified"))
        assertEquals(true, dss("1401").get("paymentStatus").asBoolean)
        assertEquals("P", dss("1401").str("tc_status")) // the text chat it paid for stays requested
        awaitOnMain { row(ongoing, "Doubt in irrational numbers").takeIf { visibleTexts(it).contains("Payment done") } }
        val order = BackendMain.current()!!.db.where("paymentOrders", "dssMasterId" to "1401").single()
        assertEquals("100", order.str("amount")) // Neha Joshi's price per DSS
    }

    @Test
    fun paymentCountdownCountsToTheUtcStartOnADeviceOutsideUtc() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val list = openList()
            val unpaid = row(list.requireView().findViewById(R.id.rvOngoing), "Doubt in irrational numbers")
            val shown = awaitOnMain { visibleTexts(unpaid).firstOrNull { it.startsWith("Time left until payment: ") } }
            val minutesLeft = Duration.between(Instant.now(), Instant.parse(dss("1401").str("dssStartTime"))).toMinutes()
            val shownMinutes = shown.removePrefix("Time left until payment: ").substringBefore("m").toLong()
            assertTrue("$shown, $minutesLeft minutes left", Math.abs(shownMinutes - minutesLeft) <= 1)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun unpaidCheckoutIsReportedAsFailed() {
        val list = openList()
        val ongoing = list.requireView().findViewById<RecyclerView>(R.id.rvOngoing)
        val toast = toastAfter { row(ongoing, "Doubt in irrational numbers").findViewById<View>(R.id.paymentTv).performClick() }
        assertEquals("Doubt session payment marked as failed", toast)
        assertEquals(false, dss("1401").get("paymentStatus").asBoolean)
        assertEquals("failed", BackendMain.current()!!.db.where("paymentOrders", "dssMasterId" to "1401").single().str("status"))
    }
}
