package com.solrerel.ui.signup_teacher

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.backend.BackendMain
import com.solrerel.pickFromDropDown
import com.solrerel.tapForToast
import com.solrerel.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * U05: teacher sign-up. Its only entry, SignUpActivity's teacher card, is hidden, so it starts by an intent to the
 * declared activity.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTeacherActivityTest {
    @get:Rule val backend = BackendRule()

    private val form by lazy {
        Robolectric.buildActivity(SignUpTeacherActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SignUpTeacherActivity::class.java)).setup().get()
    }

    private fun type(id: Int, text: String) = form.findViewById<EditText>(id).setText(text)
    private fun pick(spinner: Int, label: String) {
        val tv = form.findViewById<View>(spinner).findViewById<AutoCompleteTextView>(R.id.tv)
        awaitOnMain { tv.adapter?.takeIf { it.count > 0 } }
        pickFromDropDown(tv, label)
    }
    private fun tap(id: Int) = tapForToast(form, id)

    /** The first page: institute code and section, personal details; then Next. */
    private fun firstPage(email: String) {
        type(R.id.nameEt, "Sunita Pawar"); type(R.id.iCodeEt, "INS001")
        pick(R.id.sectionSpinner, "Junior Wing (State Board)")
        type(R.id.emailEt, email); type(R.id.mobileEt, "9876501234"); type(R.id.qualiEt, "M.Sc., B.Ed.")
        type(R.id.joiningDateEt, "2024-06-01"); type(R.id.dobEt, "1990-02-14")
        tap(R.id.nextBtn)
    }

    private fun secondPage() {
        type(R.id.addressEt, "12 Tilak Road")
        pick(R.id.stateSpinner, "Maharashtra")
        pick(R.id.districtSpinner, "Pune"); pick(R.id.citySpinner, "Pune")
        type(R.id.pinEt, "411030"); type(R.id.addressPEt, "12 Tilak Road")
    }

    @Test
    fun filledFormRegistersTeacherForApproval() {
        assertFalse(form.findViewById<View>(R.id.addressEt).isShown) // the second page waits for Next
        firstPage("sunita.pawar@example.test")
        assertFalse(form.findViewById<View>(R.id.nameEt).isShown)
        secondPage()
        tap(R.id.registerBtn)

        assertEquals("Registration successful. Your account will be activated after approval.",
            awaitOnMain { ShadowToast.getTextOfLatestToast() })
        awaitStarted(form, LoginActivity::class.java)
        val teacher = BackendMain.current()!!.db.rows("teacherMaster").single { it["email"].asString == "sunita.pawar@example.test" }
        assertEquals(listOf("Sunita Pawar", "1", "Pune", "Maharashtra", "false"),
            listOf("teacherName", "sectionMasterId", "city", "state", "isApproved").map { teacher[it].asString })
    }

    @Test
    fun editingTheCodeToAnInvalidOneDropsTheMatchedInstituteAndSection() {
        type(R.id.nameEt, "Sunita Pawar"); type(R.id.iCodeEt, "INS001")
        pick(R.id.sectionSpinner, "Junior Wing (State Board)")
        type(R.id.iCodeEt, "INS0019") // the lookup answers "Invalid institute code"
        val section = form.findViewById<View>(R.id.sectionSpinner).findViewById<AutoCompleteTextView>(R.id.tv)
        awaitOnMain(5_000) { true.takeIf { section.adapter == null } }
        assertEquals(form.getString(R.string.please_enter_valid_institute_code), tap(R.id.nextBtn))
    }

    @Test
    fun eachCheckNamesTheFirstMissingFieldAndServerRefusesKnownEmail() {
        assertEquals(form.getString(R.string.please_enter_name), tap(R.id.nextBtn))
        type(R.id.nameEt, "Sunita Pawar")
        assertEquals(form.getString(R.string.please_enter_institute_code), tap(R.id.nextBtn))
        type(R.id.iCodeEt, "NOPE") // the lookup answers "Invalid institute code": no institute is set
        assertEquals(form.getString(R.string.please_enter_valid_institute_code), tap(R.id.nextBtn))
        type(R.id.iCodeEt, "INS001")
        awaitOnMain { form.findViewById<View>(R.id.sectionSpinner).findViewById<AutoCompleteTextView>(R.id.tv).adapter }
        assertEquals(form.getString(R.string.please_select_a_section), tap(R.id.nextBtn))

        firstPage("neha.joshi@example.test") // already a teacher's e-mail
        assertEquals(form.getString(R.string.please_enter_address), tap(R.id.registerBtn))
        secondPage()
        tap(R.id.registerBtn)
        assertEquals("This email id is already registered", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(form).nextStartedActivity)
    }
}
