package com.solrerel.ui.teacher_login_profile_info_select

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.launchApp
import com.solrerel.pickFromDropDown
import com.solrerel.ui.login.LoginActivity
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_login.LoginActivityTeacher
import com.solrerel.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** L04: after the teacher login, the teacher picks one of the class profiles the backend holds for them. */
@RunWith(RobolectricTestRunner::class)
class TeacherLoginProfileInfoSelectTest {
    @get:Rule val backend = BackendRule()

    /** From the launcher: teacher card, log in as 2001, wait for the profile screen to list the mappings. */
    private fun profileScreen(): TeacherLoginProfileInfoSelect {
        val login = launchApp()
        login.findViewById<View>(R.id.teacherLoginCV).performClick()
        val teacher = awaitStarted(login, LoginActivityTeacher::class.java)
        teacher.findViewById<EditText>(R.id.userIdEt).setText("2001")
        teacher.findViewById<View>(R.id.passwordEt).findViewById<EditText>(R.id.tv).setText("neha@123")
        teacher.findViewById<View>(R.id.loginBtn).performClick()
        val screen = awaitStarted(teacher, TeacherLoginProfileInfoSelect::class.java)
        awaitOnMain { spinner(screen).adapter?.takeIf { it.count > 0 } }
        return screen
    }

    private fun spinner(screen: TeacherLoginProfileInfoSelect) =
        screen.findViewById<View>(R.id.profileSpinner).findViewById<AutoCompleteTextView>(R.id.tv)

    @Test
    fun choosingAProfileOpensTheDashboardWithItSaved() {
        val screen = profileScreen()
        val tv = spinner(screen)
        assertEquals(listOf("10th-A-Mathematics", "10th-A-Science", "10th-B-Mathematics"),
            (0 until tv.adapter.count).map { tv.adapter.getItem(it).toString() })

        screen.findViewById<View>(R.id.loginBtn).performClick()
        assertEquals("Please select a profile", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)

        pickFromDropDown(tv, "10th-A-Science")
        screen.findViewById<View>(R.id.loginBtn).performClick()
        awaitStarted(screen, TeacherDashboardActivity::class.java)
        assertEquals(2, SessionManager.getSessionProfileTeacherId(screen))
        assertEquals("10th - A - Science", SessionManager.getSelectedProfileTeacherLabel(screen))

        // Started again, the saved teacher session comes back to this screen with the stored profile chosen.
        val again = awaitStarted(launchApp(), TeacherLoginProfileInfoSelect::class.java)
        assertEquals("10th-A-Science", awaitOnMain { spinner(again).text.toString().ifEmpty { null } })
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToLogin() {
        val screen = profileScreen()
        screen.findViewById<View>(R.id.logoutBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okTv).performClick()

        awaitStarted(screen, LoginActivity::class.java)
        assertTrue(ShadowToast.showedToast("Logged out successfully"))
        assertFalse(SessionManager.isLoggedIn(screen))
    }

    @Test
    fun aPickLostWhenTheScreenTurnsAsksForAProfileAgain() {
        val login = launchApp()
        login.findViewById<View>(R.id.teacherLoginCV).performClick()
        val teacher = awaitStarted(login, LoginActivityTeacher::class.java)
        teacher.findViewById<EditText>(R.id.userIdEt).setText("2001")
        teacher.findViewById<View>(R.id.passwordEt).findViewById<EditText>(R.id.tv).setText("neha@123")
        teacher.findViewById<View>(R.id.loginBtn).performClick()
        val controller = Robolectric.buildActivity(TeacherLoginProfileInfoSelect::class.java,
            awaitOnMain { shadowOf(teacher).nextStartedActivity }).setup()
        pickFromDropDown(awaitOnMain { spinner(controller.get()).takeIf { (it.adapter?.count ?: 0) > 0 } }, "10th-A-Science")

        val again = controller.recreate().get() // the field shows the pick again, its position is gone
        awaitOnMain { spinner(again).adapter?.takeIf { it.count > 0 } }
        assertEquals("10th-A-Science", spinner(again).text.toString())
        again.findViewById<View>(R.id.loginBtn).performClick()
        assertEquals("Please select a profile", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(again).nextStartedActivity)
    }
}
