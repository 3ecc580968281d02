package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** T17: today's homework of the class on the calendar: view it, export the month as PDF, delete it. */
@RunWith(RobolectricTestRunner::class)
class DailyAssignmentsTeacherFragmentTest {
    @get:Rule val backend = BackendRule()


    private fun pdfText(file: File): String {
        val reader = PdfReader(file.absolutePath)
        try {
            val extractor = PdfTextExtractor(reader)
            return (1..reader.numberOfPages).joinToString("\n") { extractor.getTextFromPage(it) }
        } finally {
            reader.close()
        }
    }

    @Test
    fun todaysAssignmentIsShownExportedAndDeleted() {
        // Seed dailyTeaching 1600: today's teaching of 10th B Mathematics with a written assignment
        val dash = loginToTeacherDashboard(profile = "10th-B-Mathematics")
        tapDrawerItem(dash, R.id.nav_daily_assignments)
        val view = (shownFragment(dash) as DailyAssignmentsTeacherFragment).requireView()
        val list = view.findViewById<RecyclerView>(R.id.dailyTeachingRv)
        val texts = awaitOnMain { visibleTexts(list).takeIf { it.isNotEmpty() } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Assignment added", "Lesson: Polynomials", "Topic: Zeroes of a Polynomial", "By: Neha Joshi")))

        list.getChildAt(0).findViewById<View>(R.id.bottomMenuView).findViewById<View>(R.id.ivOne).performClick()
        assertEquals("Draw the graph of x squared minus 4", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textTv).text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        view.findViewById<View>(R.id.exportBtn).performClick()
        val chooser = awaitOnMain { shadowOf(dash).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val month = pdfText(File(dash.filesDir, "pdfs/daily_teaching_assignment.pdf")).replace(Regex("\\s+"), " ")
        for (expected in listOf("Daily assignment plan", "Polynomials", "Zeroes of a Polynomial", "Graph of a quadratic polynomial")) {
            assertTrue("$expected in $month", month.contains(expected))
        }

        list.getChildAt(0).findViewById<View>(R.id.bottomMenuView).findViewById<View>(R.id.ivThree).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("Assignment deleted", awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("deleted") } })
        assertEquals(0, BackendMain.current()!!.db.get("dailyTeaching", 1600)!!.getAsJsonArray("dailyTeachingDetails").size())
        awaitOnMain { visibleTexts(list).takeIf { it.contains("No assignment added") } } // the month is loaded again

        // Next month holds nothing to export yet
        view.findViewById<MaterialCalendarView>(R.id.calendarView).goToNext()
        awaitOnMain { if ((shownFragment(dash) as DailyAssignmentsTeacherFragment).dailyTeachingList.isEmpty()) true else null }
        view.findViewById<View>(R.id.exportBtn).performClick()
        assertEquals(dash.getString(R.string.no_data_available_for_exporting), ShadowToast.getTextOfLatestToast())
    }
}
