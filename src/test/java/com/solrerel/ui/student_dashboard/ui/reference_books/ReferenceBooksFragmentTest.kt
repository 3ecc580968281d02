package com.solrerel.ui.student_dashboard.ui.reference_books

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitPdfShown
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitRows
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitScreen
import com.solrerel.ui.student_dashboard.ui.books.studyGoOffline
import com.solrerel.ui.student_dashboard.ui.books.studyOpenFromDrawer
import com.solrerel.ui.student_dashboard.ui.books.studyTapRow
import com.solrerel.utils.ModuleFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D24: reference books by tag, opened in the PDF viewer, downloaded and listed again offline. */
@RunWith(RobolectricTestRunner::class)
class ReferenceBooksFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun titles(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.subjectName).text.toString() }

    @Test
    fun readsReferenceBookByTagAndFindsItOfflineAfterDownload() {
        val dash = studyOpenFromDrawer(R.id.nav_study_material_student)
        dash.findViewById<View>(R.id.refBooksCV).performClick()
        val tags = studyAwaitScreen<ReferenceBooksFragment>(dash)
        studyTapRow(tags.requireView().findViewById(R.id.rvTag), "Grammar", R.id.textbookCv)
        val books = awaitOnMain { (shownFragment(dash) as? ReferenceBooksFragment)?.takeIf { it !== tags } }
        val rv = studyAwaitRows(books.requireView().findViewById(R.id.pdfRV))
        assertEquals(listOf("English Grammar Reference"), titles(rv))

        studyTapRow(rv, "English Grammar Reference", R.id.iv)
        studyAwaitPdfShown().cancel()
        assertNotNull(ModuleFile.getPdfFileFromName(dash, "reference-grammar.pdf"))

        studyGoOffline()
        tapDrawerItem(dash, R.id.nav_study_material_student)
        dash.findViewById<View>(R.id.refBooksCV).performClick()
        val offline = awaitOnMain { (shownFragment(dash) as? ReferenceBooksFragment)?.takeIf { it !== books } }
        val offlineRv = studyAwaitRows(offline.requireView().findViewById(R.id.pdfRV))
        assertEquals(listOf("English Grammar Reference"), titles(offlineRv))
        assertEquals("Rules with examples", offlineRv.getChildAt(0).findViewById<TextView>(R.id.syllabusStructureName).text.toString())
        studyTapRow(offlineRv, "English Grammar Reference", R.id.iv)
        studyAwaitPdfShown()
    }
}
