package com.solrerel.ui.teacher_dashboard.ui.online_class

import android.view.View
import android.widget.EditText
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.objOf
import com.solrerel.backend.str
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.CalendarAtBackend
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.answerGoogleSignIn
import com.solrerel.ui.teacher_dashboard.ui.awaitDialog
import com.solrerel.ui.teacher_dashboard.ui.destination
import com.solrerel.ui.teacher_dashboard.ui.pick
import com.solrerel.ui.teacher_dashboard.ui.screen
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
import java.util.Locale

/** T54: the teacher schedules an online class (its Google Meet made through the Calendar API) or edits one. */
@RunWith(RobolectricTestRunner::class)
class OnlineClassTeacherFragmentTest {
    private val backend = BackendRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(backend).around(CalendarAtBackend(backend))

    private val day = LocalDate.now().plusDays(3).toString()

    private fun newClassForm(): TeacherDashboardActivity {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_online_class_menu)
        dashboard.screen().findViewById<View>(R.id.addNotesCv).performClick()
        return dashboard
    }

    private fun TeacherDashboardActivity.fill(vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> screen().findViewById<EditText>(id).setText(text) }

    private fun TeacherDashboardActivity.upload(): String? {
        screen().findViewById<View>(R.id.uploadBtn).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun newClassGetsItsMeetFromTheCalendar() {
        val dashboard = newClassForm()
        dashboard.pick(R.id.sylStrucSpinner, "SSC English Medium 10th (Admin)")
        dashboard.pick(R.id.lessonSpinner, "Real Numbers")
        dashboard.screen().findViewById<View>(R.id.addBtn).performClick()
        dashboard.fill(R.id.nameEt to "Lemma practice", R.id.descEt to "Bring notebooks", R.id.sDateEt to day,
            R.id.sTimeEt to "10:00 am", R.id.eDateEt to day, R.id.eTimeEt to "10:45 am")
        dashboard.upload()
        dashboard.answerGoogleSignIn("neha.joshi@example.test")

        assertEquals("Online class scheduled", awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Online") } })
        assertEquals("nav_online_class_menu", dashboard.destination())
        val db = BackendMain.current()!!.db
        val event = db.rows("calendarEvents").single()
        assertEquals("Lemma practice", event.str("summary"))
        val saved = db.rows("onlineClasses").last()
        assertEquals(listOf("Lemma practice", "$day 10:00:00", "$day 10:45:00", event.str("hangoutLink")),
            listOf("title", "startDate", "endDate", "meet_url").map { saved.str(it) })
        assertEquals("Real Numbers", saved.getAsJsonArray("topics")[0].asJsonObject.str("lessonName"))
        assertEquals(event.str("hangoutLink"), event.objOf("conferenceData")!!.getAsJsonArray("entryPoints")[0].asJsonObject.str("uri"))
    }

    @Test
    fun editedClassKeepsItsMeet() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_online_class_menu)
        dashboard.screen().findViewById<View>(R.id.notesCv).performClick()
        dashboard.tapInRow(R.id.rv, "Doubt clearing: Real numbers", R.id.ivThree, inside = R.id.bottomMenuView)
        val title = dashboard.screen().findViewById<EditText>(R.id.nameEt)
        awaitOnMain { title.text.toString().takeIf { it == "Doubt clearing: Real numbers" } }
        title.setText("Doubt clearing: Euclid")
        dashboard.fill(R.id.eTimeEt to "10:30 am")
        dashboard.upload()
        assertEquals("Online class updated", awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Online") } })
        val saved = BackendMain.current()!!.db.get("onlineClasses", 1)!!
        assertEquals(listOf("Doubt clearing: Euclid", "https://meet.example.test/abc-defg-hij"), listOf(saved.str("title"), saved.str("meet_url")))
        assertTrue(saved.str("endDate")!!.endsWith("10:30:00"))
    }

    @Test
    fun classIsEditedOnADeviceInAnotherLanguage() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_online_class_menu)
        dashboard.screen().findViewById<View>(R.id.notesCv).performClick()
        dashboard.tapInRow(R.id.rv, "Doubt clearing: Real numbers", R.id.ivThree, inside = R.id.bottomMenuView)
        val title = dashboard.screen().findViewById<EditText>(R.id.nameEt)
        awaitOnMain { title.text.toString().takeIf { it == "Doubt clearing: Real numbers" } }
        val language = Locale.getDefault()
        Locale.setDefault(Locale.KOREA) // its day periods are not "am" and "pm"
        try {
            dashboard.fill(R.id.eTimeEt to "10:30 am")
            dashboard.upload()
        } finally {
            Locale.setDefault(language)
        }
        assertEquals("Online class updated", awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Online") } })
        assertTrue(BackendMain.current()!!.db.get("onlineClasses", 1)!!.str("endDate")!!.endsWith("10:30:00"))
    }

    @Test
    fun formRulesAndTheInstituteGoogleAccount() {
        val dashboard = newClassForm()
        dashboard.screen().findViewById<View>(R.id.addBtn).performClick()
        assertEquals(dashboard.getString(R.string.select_syllabus_structure), ShadowToast.getTextOfLatestToast())
        assertEquals(dashboard.getString(R.string.enter_title), dashboard.upload())
        dashboard.fill(R.id.nameEt to "Lemma practice", R.id.sDateEt to day)
        assertEquals(dashboard.getString(R.string.enter_start_time), dashboard.upload())
        dashboard.fill(R.id.sTimeEt to "10:00 am", R.id.eDateEt to day, R.id.eTimeEt to "11:30 am")
        assertEquals(dashboard.getString(R.string.add_a_lesson), dashboard.upload())
        dashboard.pick(R.id.sylStrucSpinner, "SSC English Medium 10th (Admin)")
        dashboard.pick(R.id.lessonSpinner, "Polynomials")
        dashboard.screen().findViewById<View>(R.id.addBtn).performClick()
        assertEquals(dashboard.getString(R.string.duration_upto_one_hour_per_class), dashboard.upload())
        dashboard.fill(R.id.eTimeEt to "09:30 am")
        assertEquals(dashboard.getString(R.string.end_datetime_cannot_be_earlier_than_start_datetime), dashboard.upload())

        // Only the institute profile's Google account may hold the class; a cancelled sign-in says so.
        dashboard.fill(R.id.eTimeEt to "10:30 am")
        dashboard.upload()
        dashboard.answerGoogleSignIn("someone.else@example.test")
        awaitDialog("Your institute profile email is: neha.joshi@example.test").dismiss()
        dashboard.upload()
        dashboard.answerGoogleSignIn(null)
        awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Google sign-in failed" } }
        assertTrue(BackendMain.current()!!.db.rows("calendarEvents").isEmpty())
    }
}
