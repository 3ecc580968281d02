package com.solrerel.ui.teacher_dashboard.ui

import android.content.Context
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

/* Helpers of the teacher study-content tests (issue 18): where the dashboard's navigation stands, menus, lists. */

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
