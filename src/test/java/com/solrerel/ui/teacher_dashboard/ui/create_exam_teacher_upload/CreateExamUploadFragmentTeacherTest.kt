package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_upload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.ui.teacher_dashboard.ui.awaitShown
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher.CreateExamFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.exam_menu_teacher.ExamMenuFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.openExamMenu
import com.solrerel.ui.teacher_dashboard.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** T24 (incomplete in the app): the upload screen lists the exam patterns and shows the question file picked. */
@RunWith(RobolectricTestRunner::class)
class CreateExamUploadFragmentTeacherTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun patternsLoadAndThePickedFileIsNamed() {
        val dashboard = openExamMenu()
        tap(dashboard.awaitShown<ExamMenuFragmentTeacher>().requireView(), R.id.createExamCv)
        tap(dashboard.awaitShown<CreateExamFragmentTeacher>().requireView(), R.id.uploadCV)
        val screen = dashboard.awaitShown<CreateExamUploadFragmentTeacher>().requireView()
        val pattern = screen.findViewById<View>(R.id.patternSpinner).findViewById<AutoCompleteTextView>(R.id.tv)
        val adapter = awaitOnMain { pattern.adapter?.takeIf { it.count > 0 } }
        assertEquals(listOf("Standard", "JEE"), (0 until adapter.count).map { adapter.getItem(it).toString() })

        // The picker answers without a file: the screen says so.
        screen.findViewById<View>(R.id.selectFileBtn).performClick()
        val pick = shadowOf(dashboard).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(dashboard).receiveResult(pick, Activity.RESULT_OK, Intent())
        ShadowLooper.idleMainLooper()
        assertEquals("Invalid file selection", ShadowToast.getTextOfLatestToast())

        screen.findViewById<View>(R.id.selectFileBtn).performClick()
        val again = shadowOf(dashboard).nextStartedActivityForResult.intent
        shadowOf(dashboard).receiveResult(again, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/Download/algebra-paper.docx")))
        ShadowLooper.idleMainLooper()
        assertEquals("algebra-paper.docx", screen.findViewById<TextView>(R.id.pdfFileNameTv).text.toString())
    }
}
