package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.pickFromDropDown
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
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
import java.time.LocalDate

/** T12-T14: daily teaching on a calendar: add and delete entries, export the month, the AI teaching plan as PDF. */
@RunWith(RobolectricTestRunner::class)
class DailyTeachingTeacherFragmentTest {
    @get:Rule val backend = BackendRule()


    private fun openDailyTeaching(profile: String): Pair<TeacherDashboardActivity, View> {
        val dash = loginToTeacherDashboard(profile = profile)
        tapDrawerItem(dash, R.id.nav_daily_teaching)
        val view = (shownFragment(dash) as DailyTeachingTeacherFragment).requireView()
        awaitOnMain { (view.findViewById<RecyclerView>(R.id.calendarViewTwo).adapter?.itemCount ?: 0).takeIf { it > 0 } }
        return dash to view
    }

    private fun dayList(view: View): RecyclerView = view.findViewById(R.id.dailyTeachingRv)

    private fun pdfText(file: File): String {
        val reader = PdfReader(file.absolutePath)
        try {
            val extractor = PdfTextExtractor(reader)
            return (1..reader.numberOfPages).joinToString("\n") { extractor.getTextFromPage(it) }.replace(Regex("\\s+"), " ")
        } finally {
            reader.close()
        }
    }

    private fun sharedPdf(dash: TeacherDashboardActivity): String {
        val chooser = awaitOnMain { shadowOf(dash).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        return send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.lastPathSegment!!
    }

    @Test
    fun addAndDeleteATeachingEntryOfToday() {
        val (dash, view) = openDailyTeaching("10th-B-Mathematics")
        view.findViewById<View>(R.id.addBtn).performClick()
        val dialog = awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.sylStrucSpinner) != null } }
        fun spinner(id: Int) = dialog.findViewById<View>(id).findViewById<AutoCompleteTextView>(R.id.tv)
        fun add(): String? { ShadowToast.reset(); dialog.findViewById<View>(R.id.addBtn).performClick(); return ShadowToast.getTextOfLatestToast() }
        assertEquals(LocalDate.now().toString(), dialog.findViewById<EditText>(R.id.fDateEt).text.toString())
        assertEquals(dash.getString(R.string.select_syllabus_structure), add())

        pickFromDropDown(spinner(R.id.sylStrucSpinner), "SSC English Medium 10th (Admin)")
        awaitOnMain { spinner(R.id.lessonSpinner).adapter?.takeIf { it.count > 0 } }
        assertEquals(dash.getString(R.string.select_lesson), add())
        pickFromDropDown(spinner(R.id.lessonSpinner), "Real Numbers")
        awaitOnMain { spinner(R.id.topicSpinner).adapter?.takeIf { it.count > 0 } }
        pickFromDropDown(spinner(R.id.topicSpinner), "Fundamental Theorem of Arithmetic")
        awaitOnMain { spinner(R.id.subTopicSpinner).adapter?.takeIf { it.count > 0 } }
        pickFromDropDown(spinner(R.id.subTopicSpinner), "Prime factorisation")
        assertEquals(dash.getString(R.string.select_to_date), add())
        dialog.findViewById<EditText>(R.id.tDateEt).setText(LocalDate.now().toString())
        add()
        assertEquals("Daily teaching added", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        val added = BackendMain.current()!!.db.rows("dailyTeaching").last()
        assertEquals(listOf(2, 1, 2, 2), listOf("instituteDivisionMasterId", "lessonId", "topicId", "subTopicId").map { added.get(it).asInt })

        // The day's list shows the new entry after the one there was, and its teacher may delete it
        val texts = awaitOnMain { visibleTexts(dayList(view)).takeIf { it.contains("Lesson: Real Numbers") } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Lesson: Polynomials", "Topic: Fundamental Theorem of Arithmetic", "Sub topic: Prime factorisation")))
        dayList(view).getChildAt(1).findViewById<View>(R.id.bottomMenuView).findViewById<View>(R.id.iv).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("Daily teaching deleted", awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("deleted") } })
        assertTrue(BackendMain.current()!!.db.rows("dailyTeaching").none { it.get("id") == added.get("id") })
    }

    @Test
    fun monthExportAndTheAiTeachingPlanBecomePdfs() {
        val (dash, view) = openDailyTeaching("10th-A-Mathematics")
        awaitOnMain { visibleTexts(dayList(view)).takeIf { it.contains("Lesson: Real Numbers") } }

        view.findViewById<View>(R.id.exportBtn).performClick()
        assertEquals("daily_teaching_assignment.pdf", sharedPdf(dash))
        val month = pdfText(File(dash.filesDir, "pdfs/daily_teaching_assignment.pdf"))
        for (expected in listOf("Neha Joshi", "Real Numbers", "Euclid's Division Lemma", "Division algorithm")) {
            assertTrue("$expected in $month", month.contains(expected))
        }

        // The AI-based plan of today's lesson, shown and then saved as PDF
        dayList(view).getChildAt(0).findViewById<View>(R.id.viewAiBasedTP).performClick()
        val plan = awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.wv) != null } as Dialog? }
        plan.findViewById<View>(R.id.exportBtn).performClick()
        assertEquals("ai_based_teaching_plan.pdf", sharedPdf(dash))
        val text = pdfText(File(dash.filesDir, "pdfs/ai_based_teaching_plan.pdf"))
        for (expected in listOf("Real Numbers", "Euclid's lemma", "Prime factorisation")) {
            assertTrue("$expected in $text", text.contains(expected))
        }
    }
}
