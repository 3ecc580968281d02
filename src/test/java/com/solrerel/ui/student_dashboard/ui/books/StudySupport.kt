package com.solrerel.ui.student_dashboard.ui.books

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.pickFromDropDown
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.visibleTexts
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

// Small helpers shared by the study-material tests.

/** Student 1001 logged in; [item] tapped in the drawer once the home answer has rebuilt it from the plan's menus. */
internal fun studyOpenFromDrawer(item: Int): StudentDashboardActivity {
    val dash = loginToStudentDashboard("1001", "asha@123")
    awaitOnMain { dash.findViewById<NavigationView>(R.id.nav_view).menu.takeIf { it.findItem(R.id.nav_books) == null }?.findItem(item) }
    tapDrawerItem(dash, item)
    return dash
}

/** The fragment of class [T] once the navigation host shows it. */
internal inline fun <reified T : Fragment> studyAwaitScreen(dash: StudentDashboardActivity): T = awaitOnMain { shownFragment(dash) as? T }

/** The list [rv] laid out and holding at least [min] rows. */
internal fun studyAwaitRows(rv: RecyclerView, min: Int = 1): RecyclerView = awaitOnMain {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    rv.layout(0, 0, 1080, rv.measuredHeight)
    ShadowLooper.idleMainLooper()
    rv.takeIf { (it.adapter?.itemCount ?: 0) >= min && it.childCount >= min }
}

/** Taps [clickId] (or the row itself) in the row of [rv] that shows [text]. */
internal fun studyTapRow(rv: RecyclerView, text: String, clickId: Int = View.NO_ID) {
    val row = studyAwaitRows(rv).let { (0 until it.childCount).map(it::getChildAt) }.first { text in visibleTexts(it) }
    (if (clickId == View.NO_ID) row else row.findViewById(clickId)).performClick()
    ShadowLooper.idleMainLooper()
}

/** Picks [label] in the dropdown field [spinnerId] (an included component_spinner_dropdown) once its list has arrived. */
internal fun studyPick(root: View, spinnerId: Int, label: String) {
    val tv = root.findViewById<View>(spinnerId).findViewById<AutoCompleteTextView>(R.id.tv)
    awaitOnMain { tv.adapter?.takeIf { a -> (0 until a.count).any { a.getItem(it).toString() == label } } }
    pickFromDropDown(tv, label)
    ShadowLooper.idleMainLooper()
}

internal fun studyLatestToast(): String? {
    ShadowLooper.idleMainLooper()
    return ShadowToast.getTextOfLatestToast()
}

private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** Taps [buttonId] in the dialog on screen (e.g. the PDF / video / question-bank chooser). */
internal fun studyTapInDialog(buttonId: Int) {
    awaitOnMain { shownDialog()?.findViewById<View>(buttonId) }.performClick()
    ShadowLooper.idleMainLooper()
}

/** The HTML that the web view of the dialog on screen loaded (content pages, questions). */
internal fun studyDialogHtml(): String = awaitOnMain { shownDialog()?.findViewById<WebView>(R.id.wv)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } }

/** The PDF dialog (ModuleAlertDialog.showPdfInPdfBartecks) once the PDF stand-in has loaded the (one-page) file. */
internal fun studyAwaitPdfShown(): Dialog = awaitOnMain { shownDialog()?.takeIf { it.findViewById<LinearProgressIndicator>(R.id.lPI)?.progress == 100 } }

/** The video dialog (ModuleAlertDialog.showVideo) with its player. */
internal fun studyAwaitVideoShown(): Dialog = awaitOnMain { shownDialog()?.takeIf { it.findViewById<View>(R.id.youtube_player_view) != null } }

/** The device loses its network, or is back on Wi-Fi. */
internal fun studyGoOffline() = setNetwork(ShadowNetworkCapabilities.newInstance())

internal fun studyGoOnline() = setNetwork(ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })

private fun setNetwork(caps: NetworkCapabilities) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}
