package com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list

import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.confirmLatestAlert
import com.solrerel.ui.teacher_dashboard.ui.rows
import com.solrerel.ui.teacher_dashboard.ui.tapInRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** T48: the teacher's own notes by tag; deleting one (after confirming) removes it on the backend. */
@RunWith(RobolectricTestRunner::class)
class UploadedBookListTeacherFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun tagThenNotesThenDelete() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_teacher_uploaded_book)
        assertEquals(listOf("Revision"), dashboard.rows(R.id.rvTag).map { it.second.first() })
        dashboard.tapInRow(R.id.rvTag, "Revision", R.id.textbookCv)
        val note = dashboard.rows(R.id.rvNotes).single().second
        assertTrue(note.toString(), "notes-real-numbers.pdf" in note && "Lesson: Real Numbers" in note)

        dashboard.tapInRow(R.id.rvNotes, "notes-real-numbers.pdf", R.id.ivTwo, inside = R.id.bottomMenuView)
        confirmLatestAlert()
        assertEquals("notes deleted", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        assertTrue(BackendMain.current()!!.db.rows("teacherPdfBook").isEmpty())
        assertEquals(0, dashboard.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvNotes).adapter!!.itemCount)
    }
}
