package com.solrerel.database

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.shownFragment
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.books.BooksFragment
import com.solrerel.ui.student_dashboard.ui.exam.appDb
import com.solrerel.ui.student_dashboard.ui.exam.rowOf
import com.solrerel.ui.student_dashboard.ui.exam.setOnline
import com.solrerel.ui.student_dashboard.ui.reference_books.ReferenceBooksFragment
import com.solrerel.utils.ModuleFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * R03 (pdfs_downloads) and R04 (reference_books_doenloads): a book downloaded from its list is kept in internal storage
 * with its row in Room, and the list shown without the network is read back from Room. The lists are opened with the
 * calls their tag lists make (the subject and tag screens are D18/D24).
 */
@RunWith(RobolectricTestRunner::class)
class DownloadedBooksDaoTest {
    @get:Rule val backend = BackendRule()

    private inline fun <reified F : Fragment> download(dashboard: StudentDashboardActivity, title: String, file: String): F {
        val list = awaitOnMain { shownFragment(dashboard) as? F }
        rowOf(list.requireView().findViewById(R.id.pdfRV), title)
            .findViewById<View>(R.id.bottomMenuView).findViewById<View>(R.id.iv).performClick()
        awaitOnMain { ModuleFile.getPdfFileFromName(dashboard, file) }
        return list
    }

    private inline fun <reified F : Fragment> offlineRow(dashboard: StudentDashboardActivity, before: F, title: String): View {
        val offline = awaitOnMain { (shownFragment(dashboard) as? F)?.takeIf { it !== before } }
        return rowOf(offline.requireView().findViewById<RecyclerView>(R.id.pdfRV), title)
    }

    @Test
    fun downloadedPdfBookIsStoredAndListedOffline() {
        val dashboard = loginToStudentDashboard("1001", "asha@123")
        dashboard.navigateToBooksFragment("pdfs", "1", "1", "A")
        val books = download<BooksFragment>(dashboard, "Mathematics Part 1", "maths-textbook.pdf")
        val stored = runBlocking { appDb().pdfDao().getAllDownloadedPdfs() }.single()
        assertEquals(listOf("Mathematics Part 1", "maths-textbook.pdf"), listOf(stored.subjectName, stored.fileNameWithExtension))

        setOnline(false)
        dashboard.navigateToBooksFragment("subjects", "", "", "")
        offlineRow(dashboard, books, "Mathematics Part 1")
    }

    @Test
    fun downloadedReferenceBookIsStoredAndListedOffline() {
        val dashboard = loginToStudentDashboard("1001", "asha@123")
        dashboard.navigateToReferenceBooksFragment("pdfs", "3")
        val books = download<ReferenceBooksFragment>(dashboard, "English Grammar Reference", "reference-grammar.pdf")
        val stored = runBlocking { appDb().referenceBooksDao().getAllDownloadedReferenceBooks() }.single()
        assertEquals(listOf("English Grammar Reference", "reference-grammar.pdf"), listOf(stored.subjectName, stored.fileNameWithExtension))

        setOnline(false)
        dashboard.navigateToReferenceBooksFragment("tags", "")
        offlineRow(dashboard, books, "English Grammar Reference")
    }
}
