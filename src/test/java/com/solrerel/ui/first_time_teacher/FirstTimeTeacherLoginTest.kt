package com.solrerel.ui.first_time_teacher

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.solrerel.R
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** L09 (unreachable): the teacher first-time profile form, started by an intent to the declared activity. */
@RunWith(RobolectricTestRunner::class)
class FirstTimeTeacherLoginTest {
    private val form = Robolectric.buildActivity(FirstTimeTeacherLogin::class.java,
        Intent(RuntimeEnvironment.getApplication(), FirstTimeTeacherLogin::class.java)).setup().get()

    private fun type(id: Int, text: String) = form.findViewById<EditText>(id).setText(text)
    private fun submit(): String? {
        form.findViewById<View>(R.id.loginBtn).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun namedTeacherGoesToTheDashboardInANewTask() {
        type(R.id.fNameEt, "Neha"); type(R.id.lNameEt, "Joshi")
        submit()
        val next = shadowOf(form).nextStartedActivity
        assertEquals(TeacherDashboardActivity::class.java.name, next.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    @Test
    fun emptyNamesAreRefusedFirstNameFirst() {
        assertEquals("Please enter first name", submit())
        type(R.id.fNameEt, "Neha"); type(R.id.lNameEt, "  ")
        assertEquals("Please enter last name", submit())
        assertNull(shadowOf(form).nextStartedActivity)
    }
}
