package com.solrerel.ui.student_dashboard.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.tapDrawerItem
import com.solrerel.ui.student_dashboard.ui.books.BooksFragment
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitPdfShown
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitRows
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitScreen
import com.solrerel.ui.student_dashboard.ui.books.studyGoOffline
import com.solrerel.ui.student_dashboard.ui.books.studyGoOnline
import com.solrerel.ui.student_dashboard.ui.books.studyLatestToast
import com.solrerel.ui.student_dashboard.ui.books.studyOpenFromDrawer
import com.solrerel.ui.student_dashboard.ui.books.studyTapRow
import com.solrerel.ui.student_dashboard.ui.reference_books.ReferenceBooksFragment
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D30: searching all content, opening a found PDF book and a found reference book, both kept for offline reading. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun search(screen: View, key: String) {
        val et = screen.findViewById<EditText>(R.id.searchEt)
        et.setText(key)
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun cards(screen: View): List<String> {
        val rv = screen.findViewById<RecyclerView>(R.id.searchCatRv)
        return visibleTexts(studyAwaitRows(rv))
    }

    @Test
    fun searchesOpensAndKeepsFoundBooks() {
        val dash = studyOpenFromDrawer(R.id.nav_search)
        val screen = studyAwaitScreen<SearchFragment>(dash).requireView()
        // A search needs the network
        studyGoOffline()
        search(screen, "Mathematics")
        assertEquals(dash.getString(R.string.no_network_found), studyLatestToast())
        studyGoOnline()

        search(screen, "Mathematics")
        assertEquals(listOf("PDF books"), awaitOnMain { cards(screen).takeIf { it.isNotEmpty() } })
        studyTapRow(screen.findViewById(R.id.searchCatRv), "PDF books")
        val pdfs = studyAwaitRows(screen.findViewById(R.id.pdfBookContentRv))
        assertEquals("Mathematics Part 1", pdfs.getChildAt(0).findViewById<TextView>(R.id.subjectName).text.toString())
        studyTapRow(pdfs, "Mathematics Part 1", R.id.iv)
        studyAwaitPdfShown().cancel()

        search(screen, "Grammar")
        awaitOnMain { cards(screen).takeIf { it == listOf("Reference books") } }
        studyTapRow(screen.findViewById(R.id.searchCatRv), "Reference books")
        val refs = studyAwaitRows(screen.findViewById(R.id.refBookContentRv))
        studyTapRow(refs, "English Grammar Reference", R.id.iv)
        studyAwaitPdfShown().cancel()

        // Both downloads are listed offline from Room
        studyGoOffline()
        tapDrawerItem(dash, R.id.nav_study_material_student)
        dash.findViewById<View>(R.id.pdfCV).performClick()
        val books = studyAwaitRows(studyAwaitScreen<BooksFragment>(dash).requireView().findViewById(R.id.pdfRV))
        assertEquals("Mathematics Part 1", books.getChildAt(0).findViewById<TextView>(R.id.subjectName).text.toString())
        dash.onBackPressedDispatcher.onBackPressed()
        awaitOnMain { dash.findViewById<View>(R.id.refBooksCV) }.performClick()
        val refBooks = studyAwaitRows(studyAwaitScreen<ReferenceBooksFragment>(dash).requireView().findViewById(R.id.pdfRV))
        assertEquals("English Grammar Reference", refBooks.getChildAt(0).findViewById<TextView>(R.id.subjectName).text.toString())
    }
}
