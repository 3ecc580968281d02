package com.solrerel.ui.teacher_dashboard.ui.online_class_menu

import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.checkMenu
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T53: the online class menu (drawer) opens a new class form and the class list. */
@RunWith(RobolectricTestRunner::class)
class OnlineClassMenuFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun cardsOpenNewClassAndClassList() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_online_class_menu)
        assertTrue(shownFragment(dashboard) is OnlineClassMenuFragment)
        dashboard.checkMenu(R.id.addNotesCv to R.id.nav_online_class, R.id.notesCv to R.id.nav_online_class_list)
    }
}
