package com.solrerel.ui.student_dashboard.ui.exams_results

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.awaitStarted
import com.solrerel.backend.BackendMain
import com.solrerel.loginToStudentDashboard
import com.solrerel.pickFromDropDown
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import com.solrerel.ui.student_exam_result_show.StudentExamResultShow
import com.solrerel.utils.ModuleFile
import com.solrerel.visibleTexts
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** D40: published results, each opening its result screen, and the subject-wise report with its PDF export (X03). */
@RunWith(RobolectricTestRunner::class)
class ExamResultsFragmentStudentTest {
    @get:Rule val backend = BackendRule()


    @Test
    fun listsResultsAndExportsTheSubjectWiseReport() {
        val dashboard = loginToStudentDashboard("1001", "asha@123")
        tapDrawerItem(dashboard, R.id.nav_results)
        val screen = awaitOnMain { shownFragment(dashboard) as? ExamResultsFragmentStudent }.requireView()
        val results = screen.findViewById<RecyclerView>(R.id.rv)
        awaitOnMain { results.takeIf { it.childCount == 1 } }
        assertTrue(visibleTexts(results).containsAll(listOf("Number Line Quiz", "Exam Type: Text Book Exam")))

        // a result opens its result screen
        results.getChildAt(0).findViewById<View>(R.id.bottomMenuV).findViewById<View>(R.id.iv).performClick()
        val intent = shadowOf(dashboard).peekNextStartedActivity()
        assertEquals(StudentExamResultShow::class.java.name, intent.component?.className)
        assertEquals("5", intent.getStringExtra("examId"))
        shadowOf(dashboard).nextStartedActivity

        // report: an exam type must be picked first
        screen.findViewById<View>(R.id.exportReportTv).performClick()
        val dialog: Dialog = awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.viewReportTv) != null } }
        ShadowToast.reset()
        dialog.findViewById<View>(R.id.viewReportTv).performClick()
        assertEquals(dashboard.getString(R.string.select_exam_type), ShadowToast.getTextOfLatestToast())

        pickFromDropDown(dialog.findViewById<View>(R.id.testTypeSpinner).findViewById<AutoCompleteTextView>(R.id.tv), "Unit Test")
        dialog.findViewById<View>(R.id.viewReportTv).performClick()
        val export = dialog.findViewById<View>(R.id.exportReportTv)
        awaitOnMain { export.takeIf { it.visibility == View.VISIBLE } }
        val html = shadowOf(dialog.findViewById<WebView>(R.id.wv)).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("Asha Patil") && html.contains("Number Line Quiz") && html.contains("100.00"))

        export.performClick()
        val share = awaitOnMain { shadowOf(dashboard).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val pdf = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", pdf.type)
        val uri = pdf.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(uri.toString().contains("student_report_"))
        // X03: the shared file is a PDF of the report
        val reader = PdfReader(File(ModuleFile.getInternalStorageDirectoryToStorePdfs(dashboard), uri.lastPathSegment!!).absolutePath)
        val text = PdfTextExtractor(reader).getTextFromPage(1).also { reader.close() }.replace(Regex("\\s+"), " ")
        assertTrue(text, text.contains("Asha Patil") && text.contains("Number Line Quiz") && text.contains("Mathematics 2 / 2"))
    }

    @Test
    fun reportIsForTheExamTypePickedAfterOneWithoutAName() {
        val db = BackendMain.current()!!.db
        db.update(db.get("examType", 2)!!, "examName" to null)
        db.where("examAssign", "exam_id" to "5").forEach { db.update(it, "test_type_id" to 3) }
        val dashboard = loginToStudentDashboard("1001", "asha@123")
        tapDrawerItem(dashboard, R.id.nav_results)
        val screen = awaitOnMain { shownFragment(dashboard) as? ExamResultsFragmentStudent }.requireView()
        screen.findViewById<View>(R.id.exportReportTv).performClick()
        val dialog: Dialog = awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.viewReportTv) != null } }
        pickFromDropDown(dialog.findViewById<View>(R.id.testTypeSpinner).findViewById<AutoCompleteTextView>(R.id.tv), "Practice Test")
        dialog.findViewById<View>(R.id.viewReportTv).performClick()
        awaitOnMain { dialog.findViewById<View>(R.id.exportReportTv).takeIf { it.visibility == View.VISIBLE } }
        assertTrue(shadowOf(dialog.findViewById<WebView>(R.id.wv)).lastLoadDataWithBaseURL.data.contains("Number Line Quiz"))
    }
}
