package com.solrerel.ui.teacher_dashboard.ui

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.shownFragment
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/* Helpers of the teacher study-content tests: where the dashboard's navigation stands, menus, lists. */

/** The entry name of the destination the dashboard's navigation host shows ("nav_upload_book"). */
internal fun TeacherDashboardActivity.destination(): String =
    resources.getResourceEntryName(findNavController(R.id.nav_host_fragment_content_teacher_dashboard).currentDestination!!.id)

/** The view of the fragment shown now. */
internal fun TeacherDashboardActivity.screen(): View = shownFragment(this)!!.requireView()

/** Taps each card of the menu shown now and checks where it leads, coming back with the back key each time. */
internal fun TeacherDashboardActivity.checkMenu(vararg cards: Pair<Int, Int>) {
    val menu = destination()
    for ((card, target) in cards) {
        screen().findViewById<View>(card).performClick()
        assertEquals(resources.getResourceEntryName(target), destination())
        onBackPressed()
        assertEquals(menu, destination())
    }
}

/** The device loses its network (no transport left). */
internal fun Context.goOffline() {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
}

/** Waits until [rv] holds at least [min] rows, lays them out, and answers the row views. */
internal fun RecyclerView.awaitRows(min: Int = 1): List<View> {
    awaitOnMain { adapter?.takeIf { it.itemCount >= min } }
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 4000)
    return (0 until childCount).map { getChildAt(it) }
}

/** The rows of the list [rvId] on the screen shown now (once it holds [min] of them), each with its visible texts. */
internal fun TeacherDashboardActivity.rows(rvId: Int, min: Int = 1): List<Pair<View, List<String>>> =
    screen().findViewById<RecyclerView>(rvId).awaitRows(min).map { it to com.solrerel.visibleTexts(it) }

/** Taps the view [viewId] (inside [inside], if given) of the row of [rvId] that shows [text], once there is one. */
internal fun TeacherDashboardActivity.tapInRow(rvId: Int, text: String, viewId: Int, inside: Int? = null) {
    val row = awaitOnMain { rows(rvId).firstOrNull { text in it.second }?.first }
    (inside?.let { row.findViewById<View>(it) } ?: row).findViewById<View>(viewId).performClick()
    org.robolectric.shadows.ShadowLooper.idleMainLooper()
}

/** Presses the positive button of the alert dialog shown last. */
internal fun confirmLatestAlert() {
    (org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    org.robolectric.shadows.ShadowLooper.idleMainLooper()
}

/** Picks [label] from the dropdown field [spinnerId] of the screen shown now, once the field offers it. */
internal fun TeacherDashboardActivity.pick(spinnerId: Int, label: String) {
    val tv = screen().findViewById<View>(spinnerId).findViewById<android.widget.AutoCompleteTextView>(R.id.tv)
    awaitOnMain { tv.adapter?.takeIf { a -> (0 until a.count).any { a.getItem(it).toString() == label } } }
    com.solrerel.pickFromDropDown(tv, label)
    org.robolectric.shadows.ShadowLooper.idleMainLooper()
}

/** The dialog shown last that is still showing, once there is one (optionally: one that shows [text]). */
internal fun awaitDialog(text: String? = null): android.app.Dialog = awaitOnMain {
    org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { d ->
        d.isShowing && (text == null || text in com.solrerel.visibleTexts(d.window!!.decorView))
    }
}

/** Answers the Google sign-in the app started (the account chooser, for a result) with [email]; null cancels it. */
internal fun TeacherDashboardActivity.answerGoogleSignIn(email: String?) {
    // The list of activities started for a result also holds the plain starts (request code -1): skip to the chooser.
    val chooser = awaitOnMain {
        generateSequence { shadowOf(this).nextStartedActivityForResult }.firstOrNull { it.requestCode != -1 && it.intent.component?.className == "android.accounts.ChooseTypeAndAccountActivity" }
    }
    val data = email?.let { Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, it).putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google") }
    // By the chooser's own request code (receiveResult looks the code up by the intent, the same for every sign-in).
    shadowOf(this).callOnActivityResult(chooser.requestCode, if (email == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
    org.robolectric.shadows.ShadowLooper.idleMainLooper()
}

/** Points the app's Calendar client (setting app.calendarRootUrl) at the running backend replacement. */
internal class CalendarAtBackend(private val backend: com.solrerel.BackendRule) : org.junit.rules.ExternalResource() {
    override fun before() { System.setProperty("app.calendarRootUrl", backend.url) }
    override fun after() { System.clearProperty("app.calendarRootUrl") }
}

/** Sets the text of the field [id] of [dialog] (date and time fields take what their pickers would write). */
internal fun setIn(dialog: android.app.Dialog, id: Int, text: String) = dialog.findViewById<android.widget.EditText>(id).setText(text)
