package com.solrerel.ui.first_time_student

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.solrerel.R
import com.solrerel.awaitStarted
import com.solrerel.pickFromDropDown
import com.solrerel.ui.student_subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** L08 (unreachable): the student first-time profile form, started by an intent to the declared activity. */
@RunWith(RobolectricTestRunner::class)
class FirstTimeStudentLoginTest {
    private val form = Robolectric.buildActivity(FirstTimeStudentLogin::class.java,
        Intent(RuntimeEnvironment.getApplication(), FirstTimeStudentLogin::class.java)).setup().get()

    private fun type(id: Int, text: String) = form.findViewById<EditText>(id).setText(text)
    private fun pick(id: Int, label: String) = pickFromDropDown(form.findViewById<AutoCompleteTextView>(id), label)
    private fun submit(): String? {
        form.findViewById<View>(R.id.loginBtn).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun filledFormOpensSubscriptionPlans() {
        type(R.id.phoneEt, "9876543210"); type(R.id.fNameEt, "Asha"); type(R.id.lNameEt, "Patil")
        type(R.id.emailEt, "asha@example.test"); pick(R.id.classTv, "Class 2"); pick(R.id.boardTv, "Board 1")
        submit()
        awaitStarted(form, SubscriptionActivity::class.java)
    }

    @Test
    fun eachCheckNamesTheFirstMissingField() {
        assertEquals("Mobile number must be of 10 digits", submit())
        type(R.id.phoneEt, "9876543210")
        assertEquals("Please enter first name", submit())
        type(R.id.fNameEt, "Asha")
        assertEquals("Please enter last name", submit())
        type(R.id.lNameEt, "Patil"); type(R.id.emailEt, "asha@")
        assertEquals("Please enter a valid email address", submit())
        type(R.id.emailEt, "asha@example.test")
        assertEquals("Please select a class", submit())
        pick(R.id.classTv, "Class 2")
        assertEquals("Please select a board", submit())
        assertNull(shadowOf(form).nextStartedActivity)
    }
}
