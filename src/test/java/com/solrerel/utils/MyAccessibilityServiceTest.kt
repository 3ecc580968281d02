package com.solrerel.utils

import android.content.Intent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.login.LoginActivity
import com.solrerel.ui.student_dashboard.ui.exam.ExamsFragment
import com.solrerel.ui.student_dashboard.ui.exam_information.ExamInformationFragment
import com.solrerel.ui.student_give_exam.StudentGiveExamActivity
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** B05: once the user has enabled the service, leaving the app during a running exam brings the app back. */
@RunWith(RobolectricTestRunner::class)
class MyAccessibilityServiceTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun bringsTheAppBackOnlyWhileAnExamRuns() {
        val app = RuntimeEnvironment.getApplication()
        val dashboard = loginToStudentDashboard("1001", "asha@123")
        val service = Robolectric.buildService(MyAccessibilityService::class.java).create().get()
        fun windowOf(pkg: String): Intent? {
            service.onAccessibilityEvent(AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply { packageName = pkg })
            return shadowOf(app).nextStartedActivity
        }
        assertNull(windowOf("com.android.chrome")) // no exam running

        // the student starts an exam (its end time is kept for the service)
        tapDrawerItem(dashboard, R.id.nav_exam)
        val exams = awaitOnMain { shownFragment(dashboard) as? ExamsFragment }.requireView().findViewById<RecyclerView>(R.id.examsNewRv)
        val row = awaitOnMain { (0 until exams.childCount).map { exams.getChildAt(it) }
            .firstOrNull { "Real Numbers Unit Test" in visibleTexts(it) } }
        row.findViewById<View>(R.id.onlineTv).performClick()
        val info = awaitOnMain { shownFragment(dashboard) as? ExamInformationFragment }.requireView()
        info.findViewById<View>(R.id.passwordEt).findViewById<EditText>(R.id.tv).setText("1234")
        info.findViewById<View>(R.id.examStartBtn).performClick()
        assertEquals(StudentGiveExamActivity::class.java.name, awaitOnMain { shadowOf(app).nextStartedActivity }.component?.className)

        assertNull(windowOf(app.packageName)) // still inside the app
        val back = windowOf("com.android.chrome")!!
        assertEquals(LoginActivity::class.java.name, back.component?.className)
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
