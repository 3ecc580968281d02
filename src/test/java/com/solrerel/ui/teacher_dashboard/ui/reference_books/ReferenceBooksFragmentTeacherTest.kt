package com.solrerel.ui.teacher_dashboard.ui.reference_books

import android.view.View
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.rows
import com.solrerel.ui.teacher_dashboard.ui.screen
import com.solrerel.ui.teacher_dashboard.ui.tapInRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T41: the section's reference books of the teacher's class, by tag. */
@RunWith(RobolectricTestRunner::class)
class ReferenceBooksFragmentTeacherTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun tagThenItsBooks() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_study_material_teacher)
        dashboard.screen().findViewById<View>(R.id.refBooksCV).performClick()
        assertEquals(listOf("Grammar", "Revision"), dashboard.rows(R.id.rvTag, 2).map { it.second.first() })
        dashboard.tapInRow(R.id.rvTag, "Grammar", R.id.textbookCv)
        assertTrue("English Grammar Reference" in dashboard.rows(R.id.pdfRV).single().second)
    }
}
