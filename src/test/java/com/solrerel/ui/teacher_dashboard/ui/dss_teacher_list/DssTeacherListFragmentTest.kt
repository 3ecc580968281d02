package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

import android.view.View
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.str
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.CalendarAtBackend
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.answerGoogleSignIn
import com.solrerel.ui.teacher_dashboard.ui.awaitDialog
import com.solrerel.ui.teacher_dashboard.ui.confirmLatestAlert
import com.solrerel.ui.teacher_dashboard.ui.rows
import com.solrerel.ui.teacher_dashboard.ui.screen
import com.solrerel.ui.teacher_dashboard.ui.setIn
import com.solrerel.ui.teacher_dashboard.ui.tapInRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** T56: the teacher answers doubt sessions: schedules a text chat, rejects with a reason, approves a video chat with a Meet (then shown scheduled), reports a student. */
@RunWith(RobolectricTestRunner::class)
class DssTeacherListFragmentTest {
    private val backend = BackendRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(backend).around(CalendarAtBackend(backend))

    private val dss get() = BackendMain.current()!!.db

    private fun openSessions(): TeacherDashboardActivity {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_dss_teacher_list)
        dashboard.rows(R.id.rvOngoing, 4)
        return dashboard
    }

    /** Presses the dialog's [button] and answers the toast it shows. */
    private fun press(dialog: android.app.Dialog, button: Int): String? {
        dialog.findViewById<View>(button).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun textChatIsScheduledAndAVideoChatRejectedWithAReason() {
        val dashboard = openSessions()
        dashboard.tapInRow(R.id.rvOngoing, "Doubt on HCF", R.id.acceptTvTc)
        val schedule = awaitDialog()
        assertEquals(dashboard.getString(R.string.enter_dss_schedule_time), press(schedule, R.id.okTv))
        setIn(schedule, R.id.sTimeEt, "04:30 pm")
        schedule.findViewById<View>(R.id.okTv).performClick()
        assertEquals("Doubt session scheduled", awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Doubt") } })
        assertEquals("${LocalDate.now()} 16:30:00", dss.get("dssMaster", 1800)!!.str("dssStartTime"))

        dashboard.tapInRow(R.id.rvOngoing, "Help with polynomial graphs", R.id.rejectTvVC)
        val reject = awaitDialog()
        assertEquals(dashboard.getString(R.string.enter_reason), press(reject, R.id.okTv))
        setIn(reject, R.id.reasonEt, "Please ask in tomorrow's class")
        reject.findViewById<View>(R.id.okTv).performClick()
        assertEquals("Request rejected", awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Request") } })
        assertEquals("R", dss.get("dssMaster", 1801)!!.str("vc_status"))
        dashboard.screen().findViewById<View>(R.id.rejectsBtn).performClick()
        assertTrue(dashboard.rows(R.id.rvReject).single().second.any { "Please ask in tomorrow's class" in it })
    }

    @Test
    fun videoChatApprovedWithAGoogleMeet() {
        val dashboard = openSessions()
        dashboard.tapInRow(R.id.rvOngoing, "Help with polynomial graphs", R.id.acceptTvVC)
        dashboard.answerGoogleSignIn("neha.joshi@example.test")
        val approve = awaitDialog()
        assertEquals(dashboard.getString(R.string.enter_start_time), press(approve, R.id.okTv))
        val day = LocalDate.now().plusDays(1).toString()
        listOf(R.id.sDateEt to day, R.id.sTimeEt to "05:00 pm", R.id.eDateEt to day, R.id.eTimeEt to "05:30 pm").forEach { (id, v) -> setIn(approve, id, v) }
        approve.findViewById<View>(R.id.okTv).performClick()

        assertEquals("Video chat status updated", awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Video") } })
        val event = dss.rows("calendarEvents").single()
        assertEquals("DSS Meet: Help with polynomial graphs", event.str("summary"))
        val session = dss.get("dssMaster", 1801)!!
        assertEquals(event.str("hangoutLink"), session.str("meet_url"))
        assertEquals("$day 05:00 pm", session.str("dssStartTime"))
        // the list comes again with the session's schedule, read from the picker's lower-case "pm"
        val from = "DSS scheduled from: ${LocalDate.parse(day).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))} 05:00:00 PM"
        awaitOnMain { dashboard.rows(R.id.rvOngoing).firstOrNull { "Help with polynomial graphs" in it.second && from in it.second } }
    }

    @Test
    fun studentOfAClosedSessionIsReported() {
        val dashboard = openSessions()
        dashboard.screen().findViewById<View>(R.id.closedBtn).performClick()
        dashboard.tapInRow(R.id.rvClosed, "Prime factorisation", R.id.reportTv)
        val report = awaitDialog()
        assertEquals(dashboard.getString(R.string.enter_dss_report), press(report, R.id.reportTv))
        setIn(report, R.id.reportEt, "Left the chat abusive messages")
        report.findViewById<View>(R.id.reportTv).performClick()
        confirmLatestAlert()
        assertEquals("Report submitted", awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Report") } })
        assertEquals("Left the chat abusive messages", dss.rows("dssComplain").single().str("complained"))
        dashboard.screen().findViewById<View>(R.id.reportsBtn).performClick()
        assertTrue(dashboard.rows(R.id.rvReport).single().second.any { "Left the chat abusive messages" in it })
    }
}
