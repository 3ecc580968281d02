package com.solrerel.ui.teacher_dashboard.ui.notes_teacher_menu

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

/** T46: the notes menu (drawer) opens adding notes and the notes list. */
@RunWith(RobolectricTestRunner::class)
class NotesTeacherMenuTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun cardsOpenAddNotesAndMyNotes() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_teacher_notes_menu)
        assertTrue(shownFragment(dashboard) is NotesTeacherMenu)
        dashboard.checkMenu(R.id.addNotesCv to R.id.nav_upload_book, R.id.notesCv to R.id.nav_teacher_uploaded_book)
    }
}
