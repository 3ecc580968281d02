package com.solrerel.utils

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.obj
import com.solrerel.launchApp
import com.solrerel.loginToStudentDashboard
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.ui.login.LoginActivity
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.home.HomeFragment
import com.solrerel.ui.student_dashboard.ui.online_class_list_student.OnlineClassListStudentFragment
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.teachers_exams.TeachersExamsFragment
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** B01: a push message shows its notification, tells the open screens, and its tap opens the screen its code names. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {
    @get:Rule val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /** FCM hands the message to the service the manifest declares for its MESSAGING_EVENT. */
    private fun push(vararg data: Pair<String, String>) {
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        assertEquals(FirebaseMessagingService::class.java.name, app.packageManager.resolveService(event, 0)?.serviceInfo?.name)
        Robolectric.buildService(FirebaseMessagingService::class.java, event).create().get()
            .onMessageReceived(RemoteMessage(bundleOf(*data)))
        ShadowLooper.idleMainLooper()
    }

    private fun shown(): Notification? = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)

    /** Taps the notification and returns the intent it starts. */
    private fun tap(n: Notification): Intent {
        n.contentIntent.send()
        return awaitOnMain { shadowOf(app).nextStartedActivity }
    }

    @Test
    fun studentPushShowsItsNotificationRefreshesHomeAndOpensOnlineClasses() {
        val dashboard = loginToStudentDashboard("1001", "asha@123")
        val home = awaitOnMain { shownFragment(dashboard) as? HomeFragment }.requireView()
        val badge = home.findViewById<View>(R.id.announcementIncView).findViewById<TextView>(R.id.notiCounterTv)
        val before = awaitOnMain { badge.text.toString().toIntOrNull() }
        BackendMain.current()!!.db.insert("announcements", obj("title" to "Online class at 10", "content" to "<p>Real numbers</p>",
            "toStudent" to "1", "toParent" to "1", "instituteMasterId" to 1, "sectionMasterId" to 1))

        push("title" to "Online class", "body" to "Doubt clearing at 10 AM", "sender" to "Neha Joshi", "code" to "OC")
        val n = shown()!!
        assertEquals("From Neha Joshi: Online class", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(app.getString(R.string.default_notification_channel_id), n.channelId)
        assertEquals("Doubt clearing at 10 AM", ShadowToast.getTextOfLatestToast())
        awaitOnMain { badge.takeIf { it.text.toString() == "${before + 1}" } } // the home screen heard the push

        val intent = tap(n)
        assertEquals(StudentDashboardActivity::class.java.name, intent.component?.className)
        val opened = Robolectric.buildActivity(StudentDashboardActivity::class.java, intent).setup().get()
        val classes = awaitOnMain { shownFragment(opened) as? OnlineClassListStudentFragment }.requireView()
        val rv = classes.findViewById<RecyclerView>(R.id.rv)
        awaitOnMain { rv.takeIf { it.childCount == 1 } }
        assertTrue(visibleTexts(rv).contains("Doubt clearing: Real numbers"))
    }

    @Test
    fun teacherPushOpensTeachersExamsAndAppNoticesStaySilent() {
        loginToTeacherDashboard()
        push("title" to "New version", "body" to "Version 2 is out", "sender" to "Solrerel", "code" to "NEWAPP")
        assertNull(shown())

        push("title" to "Exam", "body" to "Number Line Quiz was submitted", "sender" to "Asha Patil", "code" to "TE")
        val intent = tap(shown()!!)
        assertEquals(TeacherDashboardActivity::class.java.name, intent.component?.className)
        assertEquals("TE", intent.getStringExtra("goToPage"))
        val opened = Robolectric.buildActivity(TeacherDashboardActivity::class.java, intent).setup().get()
        awaitOnMain { shownFragment(opened) as? TeachersExamsFragment }
    }

    @Test
    fun pushBeforeLoginOpensTheLoginScreen() {
        launchApp()
        push("title" to "Holiday", "body" to "School closed on Monday", "sender" to "Office", "code" to "SA")
        val intent = tap(shown()!!)
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        assertNull(intent.getStringExtra("goToPage"))
    }
}
