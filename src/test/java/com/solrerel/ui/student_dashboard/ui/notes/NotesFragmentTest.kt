package com.solrerel.ui.student_dashboard.ui.notes

import android.view.View
import android.widget.TextView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.shownFragment
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitPdfShown
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitRows
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitScreen
import com.solrerel.ui.student_dashboard.ui.books.studyOpenFromDrawer
import com.solrerel.ui.student_dashboard.ui.books.studyPick
import com.solrerel.ui.student_dashboard.ui.books.studyTapRow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D28: notes teachers uploaded, by tag and subject, one opened in the PDF viewer. */
@RunWith(RobolectricTestRunner::class)
class NotesFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun readsATeachersNotesOfATagAndSubject() {
        val dash = studyOpenFromDrawer(R.id.nav_notes)
        val tags = studyAwaitScreen<NotesFragment>(dash)
        studyTapRow(tags.requireView().findViewById(R.id.rvTag), "Revision", R.id.textbookCv)
        val notes = awaitOnMain { (shownFragment(dash) as? NotesFragment)?.takeIf { it !== tags } }.requireView()
        studyPick(notes, R.id.subjectSpinner, "Mathematics")
        val rv = studyAwaitRows(notes.findViewById(R.id.rvNotes))
        val row = rv.getChildAt(0)
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals("notes-real-numbers.pdf", row.findViewById<TextView>(R.id.subjectName).text.toString())
        assertEquals("Lesson: Real Numbers", row.findViewById<TextView>(R.id.lessonNameTv).text.toString())
        studyTapRow(rv, "notes-real-numbers.pdf", R.id.iv)
        studyAwaitPdfShown().cancel()

        // Another subject has no notes of this tag
        studyPick(notes, R.id.subjectSpinner, "Science")
        awaitOnMain { notes.findViewById<View>(R.id.noDataCL).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, rv.visibility)
    }

    @Test
    fun anAdminSubjectPickedAfterAnInstituteOneListsItsNotes() {
        val dash = studyOpenFromDrawer(R.id.nav_notes)
        val tags = studyAwaitScreen<NotesFragment>(dash)
        studyTapRow(tags.requireView().findViewById(R.id.rvTag), "Revision", R.id.textbookCv)
        val notes = awaitOnMain { (shownFragment(dash) as? NotesFragment)?.takeIf { it !== tags } }.requireView()
        studyPick(notes, R.id.subjectSpinner, "English") // an institute subject, no notes of this tag
        awaitOnMain { notes.findViewById<View>(R.id.noDataCL).takeIf { it.visibility == View.VISIBLE } }

        studyPick(notes, R.id.subjectSpinner, "Mathematics") // an admin subject
        val rv = studyAwaitRows(notes.findViewById(R.id.rvNotes))
        assertEquals("notes-real-numbers.pdf", rv.getChildAt(0).findViewById<TextView>(R.id.subjectName).text.toString())
    }
}
