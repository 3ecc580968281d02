package com.solrerel.ui.student_dashboard.ui.dss_student

import android.view.View
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.student_dashboard.ui.dss_student_list.DssStudentListFragment
import com.solrerel.ui.student_dashboard.ui.note_books.NoteBooksFragment
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D33: the doubt-solving-session menu from the drawer. */
@RunWith(RobolectricTestRunner::class)
class DssStudentFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun menuOpensContentBooksToRaiseADoubtAndTheDssList() {
        val dashboard = loginToStudentDashboard("1001", "asha@123")
        tapDrawerItem(dashboard, R.id.nav_dss_student)
        val menu = awaitOnMain { shownFragment(dashboard) as? DssStudentFragment }
        assertEquals(listOf(dashboard.getString(R.string.create_dss), dashboard.getString(R.string.dss_list)), visibleTexts(menu.requireView()))

        menu.requireView().findViewById<View>(R.id.createDss).performClick()
        val books = awaitOnMain { shownFragment(dashboard) as? NoteBooksFragment }
        assertTrue(books.requireArguments().getBoolean("createDss"))

        dashboard.onBackPressedDispatcher.onBackPressed()
        val again = awaitOnMain { shownFragment(dashboard) as? DssStudentFragment }
        again.requireView().findViewById<View>(R.id.dssList).performClick()
        awaitOnMain { shownFragment(dashboard) as? DssStudentListFragment }
    }
}
