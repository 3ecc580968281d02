package com.solrerel.ui.teacher_dashboard.ui

import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.backend.str
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.visibleTexts
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL

/* Small helpers shared by the teacher exam tests (T20-T34). */

internal fun TeacherDashboardActivity.nav() = findNavController(R.id.nav_host_fragment_content_teacher_dashboard)

internal inline fun <reified F : Fragment> TeacherDashboardActivity.awaitShown(): F = awaitOnMain { shownFragment(this) as? F }

/** Logs in as teacher 2001 (10th-A-Mathematics) and opens the exam menu from the bottom bar's Exam item. */
internal fun openExamMenu(): TeacherDashboardActivity {
    val dashboard = loginToTeacherDashboard()
    dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bn_exam
    ShadowLooper.idleMainLooper()
    return dashboard
}

/** Taps the view [id] under [root]. */
internal fun tap(root: View, id: Int) {
    root.findViewById<View>(id).performClick()
    ShadowLooper.idleMainLooper()
}

/** Waits until [rv] shows at least [min] rows and answers them. */
internal fun rows(rv: RecyclerView, min: Int = 1): List<View> = awaitOnMain {
    (0 until rv.childCount).map { rv.getChildAt(it) }.takeIf { it.size >= min }
}

/** The row of [rv] that shows [text]. */
internal fun row(rv: RecyclerView, text: String): View = awaitOnMain { rows(rv).firstOrNull { text in visibleTexts(it) } }

/** The dialog shown last, once it shows. */
internal fun latestDialog(): Dialog = awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

internal fun dialogTexts(d: Dialog = latestDialog()): List<String> = visibleTexts(d.window!!.decorView)

/** Touches a picker field as a finger does (the app opens its pickers on ACTION_UP). */
internal fun touch(v: View) {
    val t = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val e = MotionEvent.obtain(t, t, action, 1f, 1f, 0)
        v.dispatchTouchEvent(e)
        e.recycle()
    }
    ShadowLooper.idleMainLooper()
}

/** Confirms the date picker that is open (its preselected day). */
internal fun confirmDate(activity: TeacherDashboardActivity) {
    val p = awaitOnMain { activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().lastOrNull()?.takeIf { it.view != null } }
    p.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
    ShadowLooper.idleMainLooper()
}

/** Sets the open time picker to [hour]:[minute] (0-23) and confirms it. */
internal fun pickTime(activity: TeacherDashboardActivity, hour: Int, minute: Int) {
    val p = awaitOnMain { activity.supportFragmentManager.fragments.filterIsInstance<MaterialTimePicker>().lastOrNull()?.takeIf { it.view != null } }
    // In the 12-hour face the hour keeps the shown AM/PM, so the period is chosen first.
    p.requireView().findViewById<View>(if (hour >= 12) com.google.android.material.R.id.material_clock_period_pm_button
        else com.google.android.material.R.id.material_clock_period_am_button).performClick()
    p.hour = hour
    p.minute = minute
    p.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
    ShadowLooper.idleMainLooper()
}

/** A request of seed student [userId] to the backend replacement (what that student's app sends), answered as JSON. */
internal fun asStudent(userId: String, method: String, path: String, body: String? = null): JsonObject {
    val b = BackendMain.current()!!
    val token = b.newToken(b.db.rows("users").first { it.str("userUniqueId") == userId && it.str("userType") == "S" })
    val c = URL(System.getProperty("app.baseUrl") + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Authorization", "Bearer $token")
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    return JsonParser.parseString((if (c.responseCode < 400) c.inputStream else c.errorStream).reader().readText()).asJsonObject
}
