package com.solrerel.ui.teacher_dashboard.ui.class_teacher

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** T09-T10: the class's students, their credentials and contact details, and a notification to the class. */
@RunWith(RobolectricTestRunner::class)
class ClassTeacherFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun openClass(): Pair<TeacherDashboardActivity, View> {
        val dash = loginToTeacherDashboard()
        tapDrawerItem(dash, R.id.nav_class)
        return dash to (shownFragment(dash) as ClassTeacherFragment).requireView()
    }

    @Test
    fun studentsTheirCredentialsAndAContactUpdate() {
        val (dash, view) = openClass()
        val list = view.findViewById<RecyclerView>(R.id.studentsRv)
        awaitOnMain { list.adapter?.itemCount?.takeIf { it > 0 } }
        ShadowLooper.idleMainLooper()
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.nameTv).text.toString() }
        assertEquals(listOf("Asha Patil", "Kabir Shah", "Rohan Deshmukh"), names)

        list.getChildAt(0).findViewById<View>(R.id.viewCredBtn).performClick()
        val cred = awaitOnMain { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertTrue(visibleTexts(cred.window!!.decorView).toString(), visibleTexts(cred.window!!.decorView).containsAll(listOf("Student credentials", "UserId: 1001\nPassword: asha@123")))
        cred.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        ShadowLooper.idleMainLooper()
        val clip = (dash.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("UserId: 1001\nPassword: asha@123", clip.getItemAt(0).text.toString())

        list.getChildAt(0).findViewById<View>(R.id.bottomMenuView).findViewById<View>(R.id.iv).performClick()
        val form = ShadowDialog.getLatestDialog()
        val email = form.findViewById<EditText>(R.id.emailEt)
        val phone = form.findViewById<EditText>(R.id.mobileEt)
        assertEquals("asha.patil@example.test", email.text.toString())
        email.setText("asha.new@")
        form.findViewById<View>(R.id.okBtn).performClick()
        assertEquals(dash.getString(R.string.please_enter_a_valid_email_address), ShadowToast.getTextOfLatestToast())
        email.setText("asha.new@example.test")
        phone.setText("98111")
        form.findViewById<View>(R.id.okBtn).performClick()
        assertEquals(dash.getString(R.string.mobile_number_must_be_of), ShadowToast.getTextOfLatestToast())
        phone.setText("9811100000")
        form.findViewById<View>(R.id.okBtn).performClick()
        awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Student details updated" } }
        val stored = BackendMain.current()!!.db.get("studentMaster", 1)!!
        assertEquals("asha.new@example.test" to "9811100000", stored.get("email").asString to stored.get("primaryContact").asString)
    }

    @Test
    fun notificationToTheClassNeedsAudienceTitleTextAndExpiry() {
        val (dash, view) = openClass()
        view.findViewById<View>(R.id.sendNotiBtn).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        fun ok(): String? { dialog.findViewById<View>(R.id.okTv).performClick(); return ShadowToast.getTextOfLatestToast() }
        assertEquals(dash.getString(R.string.select_parents_and_or_students), ok())
        dialog.findViewById<CheckBox>(R.id.studentsCb).isChecked = true
        assertEquals(dash.getString(R.string.enter_noti_title), ok())
        dialog.findViewById<EditText>(R.id.titleEt).setText("Science fair")
        assertEquals(dash.getString(R.string.enter_noti_desc), ok())
        dialog.findViewById<EditText>(R.id.descEt).setText("Bring your models on Friday")
        assertEquals(dash.getString(R.string.enter_expiry_date), ok())
        dialog.findViewById<EditText>(R.id.eDateEt).setText(java.time.LocalDate.now().plusDays(3).toString())
        ok()
        awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Notification sent") } }
        assertEquals("Notification sent to 3 student(s)", ShadowToast.getTextOfLatestToast())
        val sent = BackendMain.current()!!.db.rows("announcements").last()
        assertEquals(listOf("Science fair", "1", ""), listOf("title", "toStudent", "toParent").map { sent.get(it).asString })
    }
}
