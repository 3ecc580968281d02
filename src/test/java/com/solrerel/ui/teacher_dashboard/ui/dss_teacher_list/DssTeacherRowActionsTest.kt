package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.rows
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A doubt-session row offers accept and reject only for the chat that is still pending. */
@RunWith(RobolectricTestRunner::class)
class DssTeacherRowActionsTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun acceptAndRejectShowOnlyForAPendingRequest() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_dss_teacher_list)
        val rows = dashboard.rows(R.id.rvOngoing, 4).map { it.second }
        fun actions(title: String) = rows.single { title in it }.filter { it.startsWith("Accept") || it.startsWith("Reject") }
        assertEquals(listOf("Accept text chat", "Reject text chat"), actions("Doubt on HCF"))
        assertEquals(listOf("Accept video chat", "Reject video chat"), actions("Help with polynomial graphs"))
        assertEquals(emptyList<String>(), actions("Doubt in Euclid's lemma")) // text chat approved
    }
}
