package com.solrerel

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrerel.backend.BackendMain
import com.solrerel.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The backend replacement (stubs/backend) on 127.0.0.1, fresh from its seed; the app reaches it through app.baseUrl. */
class BackendRule : ExternalResource() {
    lateinit var url: String

    override fun before() {
        url = BackendMain.start(0)
        System.setProperty("app.baseUrl", url)
    }

    override fun after() {
        System.clearProperty("app.baseUrl")
        BackendMain.stop()
    }
}

/** Idles the paused main looper until [probe] answers non-null (OkHttp and IO threads post their results there). */
fun <T : Any> awaitOnMain(timeoutMs: Long = 30_000, probe: () -> T?): T {
    val deadline = System.nanoTime() + timeoutMs * 1_000_000
    while (true) {
        ShadowLooper.idleMainLooper()
        probe()?.let { return it }
        check(System.nanoTime() < deadline) { "nothing after $timeoutMs ms" }
        Thread.sleep(5)
    }
}

/**
 * Starts the app as the launcher does (the manifest's MAIN/LAUNCHER activity), on a device that is online and has
 * granted the notification permission that the login cards ask for first, and has an Android ID (Robolectric's
 * device has none; the app registers the device under it).
 */
fun launchApp(): LoginActivity {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val wifi = ShadowNetworkCapabilities.newInstance()
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2c8e1a9b3d4c70")
    // No Google Play services here, so no credential provider: Credential Manager answers the app with an error.
    Shadow.extract<ShadowContextImpl>(app.baseContext).removeSystemService(Context.CREDENTIAL_SERVICE)
    // FileProvider keeps the roots it read first in a static cache, but each Robolectric test has its own files dir.
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        .get(null) as MutableMap<*, *>).clear()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    return Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
}

/** Waits for the activity that [from] starts, checks its class, runs [beforeSetup], and brings it up with the intent it was given. */
fun <A : Activity> awaitStarted(from: Activity, cls: Class<A>, beforeSetup: () -> Unit = {}): A {
    val intent: Intent = awaitOnMain { shadowOf(from).nextStartedActivity }
    assertEquals(cls.name, intent.component?.className)
    beforeSetup()
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Taps the view [id] of [activity] and answers the toast that the tap shows at once (null: none). */
fun tapForToast(activity: Activity, id: Int): String? {
    org.robolectric.shadows.ShadowToast.reset()
    activity.findViewById<View>(id).performClick()
    return org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
}

/** Runs [action] and waits for the toast that it shows. */
fun toastAfter(action: () -> Unit): String {
    org.robolectric.shadows.ShadowToast.reset()
    action()
    return awaitOnMain { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }
}

/** Fills the change-password form (the student's and the teacher's have the same fields) and submits it; the toast it shows at once. */
fun View.submitPasswordChange(current: String, new: String, confirm: String): String? {
    org.robolectric.shadows.ShadowToast.reset()
    findViewById<View>(R.id.passwordCurrentEt).findViewById<TextView>(R.id.tv).text = current
    findViewById<View>(R.id.passwordEt).findViewById<TextView>(R.id.tv).text = new
    findViewById<View>(R.id.passwordEtC).findViewById<TextView>(R.id.tv).text = confirm
    findViewById<View>(R.id.submitBtn).performClick()
    return org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
}

/** The texts a person sees on [view]'s screen, top to bottom. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the row [label] in the dropdown of [tv], as a person choosing from an exposed-dropdown field does. */
fun pickFromDropDown(tv: android.widget.AutoCompleteTextView, label: String) {
    tv.showDropDown()
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // lays the rows out
    val pos = (0 until tv.adapter.count).first { tv.adapter.getItem(it).toString() == label }
    check(org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(pos))
}

/** From the launcher's [card] (student or parent), logs in and brings up the student dashboard that the login opens. */
fun loginToStudentDashboard(userId: String, password: String, card: Int = R.id.studentLoginCV):
    com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity {
    val login = launchApp()
    login.findViewById<View>(card).performClick()
    val screen = awaitOnMain { shadowOf(login).nextStartedActivity }
        .let { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get() }
    screen.findViewById<android.widget.EditText>(R.id.userIdEt).setText(userId)
    screen.findViewById<View>(R.id.passwordEt).findViewById<android.widget.EditText>(R.id.tv).setText(password)
    screen.findViewById<View>(R.id.loginBtn).performClick()
    return awaitStarted(screen, com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity::class.java) {
        org.robolectric.shadows.ShadowToast.reset() // the login's own toasts are behind us; the dashboard's own come after
    }
}

/** Logs in from the launcher's teacher card, picks [profile] on the profile screen (L04) and brings up the dashboard. */
fun loginToTeacherDashboard(userId: String = "2001", password: String = "neha@123", profile: String = "10th-A-Mathematics"):
    com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity {
    val login = launchApp()
    login.findViewById<View>(R.id.teacherLoginCV).performClick()
    val teacher = awaitStarted(login, com.solrerel.ui.teacher_login.LoginActivityTeacher::class.java)
    teacher.findViewById<android.widget.EditText>(R.id.userIdEt).setText(userId)
    teacher.findViewById<View>(R.id.passwordEt).findViewById<android.widget.EditText>(R.id.tv).setText(password)
    teacher.findViewById<View>(R.id.loginBtn).performClick()
    val select = awaitStarted(teacher,
        com.solrerel.ui.teacher_login_profile_info_select.TeacherLoginProfileInfoSelect::class.java)
    val tv = select.findViewById<View>(R.id.profileSpinner).findViewById<android.widget.AutoCompleteTextView>(R.id.tv)
    awaitOnMain { tv.adapter?.takeIf { it.count > 0 } }
    pickFromDropDown(tv, profile)
    select.findViewById<View>(R.id.loginBtn).performClick()
    return awaitStarted(select, com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity::class.java) {
        org.robolectric.shadows.ShadowToast.reset() // the login's own toasts are behind us; the dashboard's own come after
    }
}

/** Taps the drawer item [itemId] of [activity]'s navigation drawer (R.id.nav_view), as a person does; it must be shown. */
fun tapDrawerItem(activity: Activity, itemId: Int) {
    val navView = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)
    val item = navView.menu.findItem(itemId)
    check(item.isVisible) { "drawer item ${activity.resources.getResourceEntryName(itemId)} is hidden" }
    navView.menu.performIdentifierAction(itemId, 0) // the app's listeners answer false: no item stays checked
    ShadowLooper.idleMainLooper()
}

/** The fragment that the dashboard's navigation host shows now (after [awaitOnMain] settles it). */
fun shownFragment(activity: androidx.fragment.app.FragmentActivity): androidx.fragment.app.Fragment? {
    ShadowLooper.idleMainLooper()
    val host = activity.supportFragmentManager.fragments.firstOrNull { it is androidx.navigation.fragment.NavHostFragment }
    return host?.childFragmentManager?.primaryNavigationFragment
}
