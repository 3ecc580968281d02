package com.solrerel.ui.student_dashboard.ui.books

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.utils.ModuleFile
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D18: PDF books by subject and tag, opened in the PDF viewer, downloaded and listed again offline. */
@RunWith(RobolectricTestRunner::class)
class BooksFragmentTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun readsPdfBookBySubjectAndTagAndFindsItOfflineAfterDownload() {
        val dash = studyOpenFromDrawer(R.id.nav_study_material_student)
        dash.findViewById<View>(R.id.pdfCV).performClick()
        val subjects = studyAwaitScreen<BooksFragment>(dash)
        val subjectRv = subjects.requireView().findViewById<RecyclerView>(R.id.rvTag)
        studyTapRow(subjectRv, "Mathematics", R.id.textbookCv)
        val tags = awaitOnMain { (shownFragment(dash) as? BooksFragment)?.takeIf { it !== subjects } }
        studyTapRow(tags.requireView().findViewById(R.id.rvTag), "Textbook", R.id.textbookCv)
        val pdfs = awaitOnMain { (shownFragment(dash) as? BooksFragment)?.takeIf { it !== tags } }
        val pdfRv = studyAwaitRows(pdfs.requireView().findViewById(R.id.pdfRV))
        // Mathematics + Textbook: only "Mathematics Part 1" (the revision sheets carry another tag)
        assertEquals(listOf("Mathematics Part 1"), (0 until pdfRv.childCount).map {
            pdfRv.getChildAt(it).findViewById<android.widget.TextView>(R.id.subjectName).text.toString() })

        studyTapRow(pdfRv, "Mathematics Part 1", R.id.iv)
        studyAwaitPdfShown().cancel()
        assertNotNull(ModuleFile.getPdfFileFromName(dash, "maths-textbook.pdf"))

        // Offline the books screen lists what Room holds and opens the stored file
        studyGoOffline()
        tapDrawerItem(dash, R.id.nav_study_material_student)
        dash.findViewById<View>(R.id.pdfCV).performClick()
        val offline = awaitOnMain { (shownFragment(dash) as? BooksFragment)?.takeIf { it !== pdfs } }
        val offlineRv = studyAwaitRows(offline.requireView().findViewById(R.id.pdfRV))
        assertEquals(listOf("Mathematics Part 1", "SSC English Medium 10th"),
            visibleTexts(offlineRv.getChildAt(0)).filter { it.startsWith("M") || it.startsWith("SSC") })
        studyTapRow(offlineRv, "Mathematics Part 1", R.id.iv)
        studyAwaitPdfShown()
    }
}
