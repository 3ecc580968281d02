package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher

import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.ui.teacher_dashboard.ui.awaitShown
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.CreateExamManualFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_random.CreateExamRandomFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_upload.CreateExamUploadFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.exam_menu_teacher.ExamMenuFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.openExamMenu
import com.solrerel.ui.teacher_dashboard.ui.tap
import com.solrerel.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T21: "Create exam" offers manual, random and upload, each opening its own screen. */
@RunWith(RobolectricTestRunner::class)
class CreateExamFragmentTeacherTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun createExamOffersManualRandomAndUpload() {
        val dashboard = openExamMenu()
        tap(dashboard.awaitShown<ExamMenuFragmentTeacher>().requireView(), R.id.createExamCv)
        val choose = { dashboard.awaitShown<CreateExamFragmentTeacher>().requireView() }
        assertEquals(listOf("Manual", "Random", "Upload"), visibleTexts(choose()))

        tap(choose(), R.id.manualCV)
        dashboard.awaitShown<CreateExamManualFragmentTeacher>()
        dashboard.onBackPressedDispatcher.onBackPressed()
        tap(choose(), R.id.randomCV)
        dashboard.awaitShown<CreateExamRandomFragmentTeacher>()
        dashboard.onBackPressedDispatcher.onBackPressed()
        tap(choose(), R.id.uploadCV)
        dashboard.awaitShown<CreateExamUploadFragmentTeacher>()
    }
}
