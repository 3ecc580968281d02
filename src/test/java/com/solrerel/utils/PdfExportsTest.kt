package com.solrerel.utils

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** X01, X02, X04: the teacher's PDF exports write real PDFs holding what they were given, and share them. */
@RunWith(RobolectricTestRunner::class)
class PdfExportsTest {
    @get:Rule val backend = BackendRule()


    /** The PDF file the share sheet offers, and its text. */
    private fun sharedPdf(from: TeacherDashboardActivity): Pair<String, String> {
        val share = awaitOnMain { shadowOf(from).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val name = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!
        return name to pdfText(File(ModuleFile.getInternalStorageDirectoryToStorePdfs(from), name))
    }

    private fun pdfText(file: File): String {
        val reader = PdfReader(file.absolutePath)
        try {
            return (1..reader.numberOfPages).joinToString("\n") { PdfTextExtractor(reader).getTextFromPage(it) }
        } finally {
            reader.close()
        }
    }

    private fun assertHas(text: String, vararg expected: String) = expected.forEach {
        assertTrue("$it in $text", text.replace(Regex("\\s+"), " ").contains(it))
    }

    @Test
    fun dailyTeachingAndItsAiPlanAreExportedAsPdf() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_daily_teaching)
        val fragment = awaitOnMain { shownFragment(dashboard) as? DailyTeachingTeacherFragment }
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.dailyTeachingRv)
        awaitOnMain { rows.takeIf { it.childCount > 0 && fragment.dailyTeachingList.isNotEmpty() } }

        // X01: the month's daily teaching
        fragment.requireView().findViewById<View>(R.id.exportBtn).performClick()
        val (name, text) = sharedPdf(dashboard)
        assertEquals("daily_teaching_assignment.pdf", name)
        assertHas(text, "Daily teaching plan", "Neha Joshi", "Real Numbers", "Euclid's Division Lemma", "Division algorithm")

        // X02: the AI teaching plan of a row
        rows.getChildAt(0).findViewById<View>(R.id.viewAiBasedTP).performClick()
        val dialog: Dialog = awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<View>(R.id.exportBtn).performClick()
        val (planName, plan) = sharedPdf(dashboard)
        assertEquals("ai_based_teaching_plan.pdf", planName)
        assertHas(plan, "Lesson Name: Real Numbers", "Real Numbers: 5 lectures", "Euclid's lemma", "Revision test")
    }

    @Test
    fun tableExportsListTheMonthsTeaching() {
        val dashboard = loginToTeacherDashboard()
        tapDrawerItem(dashboard, R.id.nav_daily_teaching)
        val fragment = awaitOnMain { shownFragment(dashboard) as? DailyTeachingTeacherFragment }
        val month = awaitOnMain { fragment.dailyTeachingList.takeIf { it.isNotEmpty() } }

        // X04: nothing calls these exports; they are given the month the screen loaded
        PdfGeneratorDailyTeachingExport().generatePdfWithTableDailyTeaching(dashboard, month, "Neha Joshi", "Mathematics", "10th", "A", "March", "2025")
        val (name, text) = sharedPdf(dashboard)
        assertEquals("daily_teaching.pdf", name)
        assertHas(text, "Teacher name:", "Neha Joshi", "Mathematics", "March", "2025", "Sl. no.", "Real Numbers", "Euclid's Division Lemma")

        PdfGeneratorDailyAssignmentExport().generatePdfWithTableDailyAssignment(dashboard, month, "Neha Joshi", "Mathematics", "10th", "A", "March", "2025")
        val (assignmentName, assignments) = sharedPdf(dashboard)
        assertEquals("daily_assignment.pdf", assignmentName)
        assertHas(assignments, "Neha Joshi", "Pdf", "Exam", "Real Numbers", "Euclid's Division Lemma")

        PdfGeneratorDailyTeachingExport().generatePdfFromHtml(dashboard, "<h1>Week plan</h1><p>Polynomials</p>", "", "")
        assertHas(sharedPdf(dashboard).second, "Week plan", "Polynomials")
        PdfGeneratorDailyAssignmentExport().generatePdfFromHtml(dashboard, "<h1>Homework</h1><p>Exercise 1.2</p>", "", "")
        assertHas(sharedPdf(dashboard).second, "Homework", "Exercise 1.2")
    }
}
