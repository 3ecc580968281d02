package com.solrerel.ui.teacher_dashboard.ui.change_password

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.backend.BackendMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.submitPasswordChange
import com.solrerel.tapDrawerItem
import com.solrerel.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** T07: the teacher changes the password from the drawer; the form's checks stop wrong input. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordFragmentTeacherTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun wrongInputIsStoppedAndANewPasswordIsSaved() {
        val dash = loginToTeacherDashboard()
        tapDrawerItem(dash, R.id.nav_teacher_change_password)
        val view = (shownFragment(dash) as ChangePasswordFragmentTeacher).requireView()

        assertEquals(dash.getString(R.string.please_enter_current_password), view.submitPasswordChange("", "neha@456", "neha@456"))
        assertEquals(dash.getString(R.string.current_password_do_not_match), view.submitPasswordChange("neha@999", "neha@456", "neha@456"))
        assertEquals(dash.getString(R.string.please_enter_password), view.submitPasswordChange("neha@123", "", ""))
        assertEquals(dash.getString(R.string.password_must_be), view.submitPasswordChange("neha@123", "ab1", "ab1"))
        assertEquals(dash.getString(R.string.please_enter_confirm_password), view.submitPasswordChange("neha@123", "neha@456", ""))
        assertEquals(dash.getString(R.string.confirm_password_do_not_match), view.submitPasswordChange("neha@123", "neha@456", "neha@457"))

        view.submitPasswordChange("neha@123", "neha@456", "neha@456")
        val dialog = awaitOnMain { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals("Password changed successfully", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("neha@456", BackendMain.current()!!.db.get("users", 201)!!.get("password").asString)
        // Ok logs out, to log in again with the new password
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitStarted(dash, LoginActivity::class.java)
    }
}
