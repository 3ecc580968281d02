package com.solrerel.ui.student_dashboard.ui.change_password

import android.view.View
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.submitPasswordChange
import com.solrerel.tapDrawerItem
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** D07: the student changes the password (the current one is compared with the stored one first). */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordStudentFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun open(): Pair<StudentDashboardActivity, View> {
        val dash = loginToStudentDashboard("1001", "asha@123")
        awaitOnMain { runCatching { SessionManager.getSideMenusShowList(dash) }.getOrNull()?.takeIf { it.isNotEmpty() } }
        tapDrawerItem(dash, R.id.nav_student_change_password)
        return dash to awaitOnMain { (shownFragment(dash) as? ChangePasswordStudentFragment)?.view }
    }

    private fun storedPassword() = BackendMain.current()!!.db.rows("users").first { it["id"].asInt == 101 }["password"].asString

    @Test
    fun studentChangesThePassword() {
        val (dash, screen) = open()
        screen.submitPasswordChange("asha@123", "asha@2025", "asha@2025")
        assertEquals("Password changed successfully", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertEquals("asha@2025", storedPassword())
    }

    @Test
    fun currentNewAndConfirmPasswordsAreChecked() {
        val (dash, screen) = open()
        assertEquals(dash.getString(R.string.please_enter_current_password), screen.submitPasswordChange("", "asha@2025", "asha@2025"))
        assertEquals(dash.getString(R.string.current_password_do_not_match), screen.submitPasswordChange("asha@999", "asha@2025", "asha@2025"))
        assertEquals(dash.getString(R.string.please_enter_password), screen.submitPasswordChange("asha@123", "", ""))
        assertEquals(dash.getString(R.string.password_must_be), screen.submitPasswordChange("asha@123", "asha1", "asha1"))
        assertEquals(dash.getString(R.string.password_must_contain), screen.submitPasswordChange("asha@123", "ashapatil", "ashapatil"))
        assertEquals(dash.getString(R.string.please_enter_confirm_password), screen.submitPasswordChange("asha@123", "asha@2025", ""))
        assertEquals(dash.getString(R.string.confirm_password_do_not_match), screen.submitPasswordChange("asha@123", "asha@2025", "asha@2026"))
        assertEquals("asha@123", storedPassword())
    }
}
