package com.solrerel.ui.student_dashboard.ui.books

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import org.robolectric.shadows.ShadowLooper

/** Student 1001 logged in; the drawer item [item] tapped once the home answer has built the drawer. */
internal fun studyOpenFromDrawer(item: Int): StudentDashboardActivity {
    val dash = loginToStudentDashboard("1001", "asha@123")
    awaitOnMain { dash.findViewById<NavigationView>(R.id.nav_view).menu.findItem(item) }
    tapDrawerItem(dash, item)
    return dash
}

/** The fragment of class [T] once the navigation host shows it. */
internal inline fun <reified T : androidx.fragment.app.Fragment> studyAwaitScreen(dash: StudentDashboardActivity): T =
    awaitOnMain { shownFragment(dash) as? T }

/** The list [rv] laid out and holding at least [min] rows. */
internal fun studyAwaitRows(rv: RecyclerView, min: Int = 1): RecyclerView = awaitOnMain {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    rv.layout(0, 0, 1080, rv.measuredHeight)
    ShadowLooper.idleMainLooper()
    rv.takeIf { (it.adapter?.itemCount ?: 0) >= min && it.childCount >= min }
}

/** Taps [clickId] (or the row itself) in the row of [rv] that shows [text]. */
internal fun studyTapRow(rv: RecyclerView, text: String, clickId: Int = View.NO_ID) {
    val row = studyAwaitRows(rv).let { (0 until it.childCount).map(it::getChildAt) }
        .first { text in com.solrerel.visibleTexts(it) }
    (if (clickId == View.NO_ID) row else row.findViewById(clickId)).performClick()
    ShadowLooper.idleMainLooper()
}

/** The device loses its network (the app's checks then answer offline). */
internal fun studyGoOffline() {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    val cm = app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
}

/** The PDF dialog (ModuleAlertDialog.showPdfInPdfBartecks) once the PDF stand-in has loaded its first page. */
internal fun studyAwaitPdfShown(): android.app.Dialog = awaitOnMain {
    org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf {
        it.isShowing && it.findViewById<com.google.android.material.progressindicator.LinearProgressIndicator>(R.id.lPI)?.progress == 100
    }
}

/** Picks [label] in the dropdown field [spinnerId] (an included component_spinner_dropdown) once its list has arrived. */
internal fun studyPick(root: View, spinnerId: Int, label: String) {
    val tv = root.findViewById<View>(spinnerId).findViewById<android.widget.AutoCompleteTextView>(R.id.tv)
    awaitOnMain { tv.adapter?.takeIf { a -> (0 until a.count).any { a.getItem(it).toString() == label } } }
    com.solrerel.pickFromDropDown(tv, label)
    ShadowLooper.idleMainLooper()
}

/** The HTML that the latest shown dialog's web view [wvId] loaded. */
internal fun studyDialogHtml(wvId: Int = R.id.wv): String = awaitOnMain {
    org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<android.webkit.WebView>(wvId)
        ?.let { org.robolectric.Shadows.shadowOf(it).lastLoadDataWithBaseURL?.data }
}

/** Taps [buttonId] in the latest dialog (e.g. the PDF / video / question-bank chooser). */
internal fun studyTapInDialog(buttonId: Int) {
    awaitOnMain { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(buttonId) }.performClick()
    ShadowLooper.idleMainLooper()
}

internal fun studyLatestToast(): String? { ShadowLooper.idleMainLooper(); return org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }

/** The video dialog (ModuleAlertDialog.showVideo) shown with its player. */
internal fun studyAwaitVideoShown(): android.app.Dialog = awaitOnMain {
    org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.youtube_player_view) != null }
}

/** The device is back on Wi-Fi. */
internal fun studyGoOnline() {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    val cm = app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    val wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    org.robolectric.Shadows.shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
    org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
}
