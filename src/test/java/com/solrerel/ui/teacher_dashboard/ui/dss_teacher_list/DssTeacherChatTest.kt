package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.str
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.awaitDialog
import com.solrerel.ui.teacher_dashboard.ui.awaitRows
import com.solrerel.ui.teacher_dashboard.ui.rows
import com.solrerel.ui.teacher_dashboard.ui.tapInRow
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** T57: in a started text chat the teacher reads the student's messages and answers. */
@RunWith(RobolectricTestRunner::class)
class DssTeacherChatTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun chatShowsTheMessagesAndSendsTheAnswer() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_dss_teacher_list)
        dashboard.rows(R.id.rvOngoing, 4)
        dashboard.tapInRow(R.id.rvOngoing, "Doubt in Euclid's lemma", R.id.TvTc)
        val chat = awaitDialog()
        val messages = { chat.findViewById<RecyclerView>(R.id.rv).awaitRows(1).flatMap { visibleTexts(it) } }
        assertTrue(messages().toString(), "Why must r be less than b?" in messages())

        chat.findViewById<View>(R.id.sendTv).performClick()
        assertEquals(dashboard.getString(R.string.enter_chat_message), ShadowToast.getTextOfLatestToast())
        chat.findViewById<EditText>(R.id.messageEt).setText("Try it with a = 17 and b = 5.")
        chat.findViewById<View>(R.id.sendTv).performClick()
        awaitOnMain { chat.findViewById<EditText>(R.id.messageEt).text.takeIf { it.isEmpty() } } // sent: the box is cleared
        val sent = BackendMain.current()!!.db.rows("dssChat").last()
        assertEquals(listOf("Try it with a = 17 and b = 5.", "T", "11"), listOf(sent.str("msg"), sent.str("sender"), sent.str("senderId")))
    }
}
