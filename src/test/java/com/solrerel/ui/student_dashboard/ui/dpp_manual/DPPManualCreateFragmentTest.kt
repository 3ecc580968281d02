package com.solrerel.ui.student_dashboard.ui.dpp_manual

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitRows
import com.solrerel.ui.student_dashboard.ui.books.studyAwaitScreen
import com.solrerel.ui.student_dashboard.ui.books.studyLatestToast
import com.solrerel.ui.student_dashboard.ui.books.studyOpenFromDrawer
import com.solrerel.ui.student_dashboard.ui.books.studyPick
import com.solrerel.ui.student_dashboard.ui.dpp_menu.DPPMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** D31 and D32: the practice-paper menu, and a manual practice paper made step by step and assigned to oneself. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the material pickers' shapes take long with the legacy graphics
class DPPManualCreateFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun open(card: Int): Pair<StudentDashboardActivity, View> {
        val dash = studyOpenFromDrawer(R.id.nav_dpp)
        studyAwaitScreen<DPPMenuFragment>(dash).requireView().findViewById<View>(card).performClick()
        return dash to studyAwaitScreen<DPPManualCreateFragment>(dash).requireView()
    }

    private fun View.tap(id: Int): String? { findViewById<View>(id).performClick(); return studyLatestToast() }

    private fun View.touch(id: Int) {
        val t = SystemClock.uptimeMillis()
        findViewById<View>(id).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, 1f, 0))
        ShadowLooper.idleMainLooper()
    }

    /** Chooses the day [daysAhead] from today in the date picker the app shows, and confirms. */
    @Suppress("UNCHECKED_CAST")
    private fun pickDate(dash: StudentDashboardActivity, daysAhead: Int) {
        val picker = awaitOnMain { dash.supportFragmentManager.fragments.firstOrNull { it is MaterialDatePicker<*> && it.isAdded } as MaterialDatePicker<Long>? }
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<Long>
        selector.select(MaterialDatePicker.todayInUtcMilliseconds() + daysAhead * 86_400_000L)
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun pickTime(dash: StudentDashboardActivity, hour: Int) {
        val picker = awaitOnMain { dash.supportFragmentManager.fragments.firstOrNull { it is MaterialTimePicker && it.isAdded } as MaterialTimePicker? }
        picker.hour = hour
        picker.minute = 0
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun menuOpensTheRandomAndTheManualPaper() {
        val (dash, random) = open(R.id.randomDPP)
        assertEquals("A random DPP", random.findViewById<EditText>(R.id.descEt).text.toString())
        assertEquals(View.GONE, random.findViewById<View>(R.id.rg).visibility)
        dash.onBackPressedDispatcher.onBackPressed()
        studyAwaitScreen<DPPMenuFragment>(dash).requireView().findViewById<View>(R.id.manualDPP).performClick()
        val manual = awaitOnMain { studyAwaitScreen<DPPManualCreateFragment>(dash).view?.takeIf { it !== random } }
        assertEquals("A manual DPP", manual.findViewById<EditText>(R.id.descEt).text.toString())
        assertEquals(View.VISIBLE, manual.findViewById<View>(R.id.rg).visibility)
    }

    @Test
    fun createsAManualPaperFromPickedQuestionsAndAssignsItToMyself() {
        val (dash, s) = open(R.id.manualDPP)
        s.tap(R.id.nextButton)

        // Step 2: subject, syllabus structure and at least one question, checked in that order
        assertEquals("Please select subject", s.tap(R.id.nextButtonTwo))
        studyPick(s, R.id.subjectSpinner, "Science")
        assertEquals("Please select syllabus structure", s.tap(R.id.nextButtonTwo))
        studyPick(s, R.id.syllStrucSpinner, "SSC English Medium 10th (Admin)")
        val lessons = studyAwaitRows(s.findViewById(R.id.qBankRvLessonsWise))
        assertEquals("Please select a question", s.tap(R.id.nextButtonTwo))
        val questions = studyAwaitRows(lessons.getChildAt(0).findViewById(R.id.questionsRv), 2)
        for (i in 0 until 2) questions.getChildAt(i).findViewById<CheckBox>(R.id.cb).performClick()
        s.tap(R.id.nextButtonTwo)
        assertEquals("2", s.findViewById<EditText>(R.id.examTotalQuestionsEt).text.toString())
        assertEquals("Total number of questions (2)", s.findViewById<TextView>(R.id.totalQuestionsNoTv).text.toString())

        // Step 3: timings (start tomorrow at 9 am, end in two days at 10 am), pattern, type and marks
        assertEquals(dash.getString(R.string.enter_start_date), s.tap(R.id.nextButtonThree))
        s.findViewById<View>(R.id.scheduleRb).performClick()
        s.touch(R.id.sDateEt); pickDate(dash, 1)
        s.touch(R.id.sTimeEt); pickTime(dash, 9)
        s.touch(R.id.eDateEt); pickDate(dash, 2)
        s.touch(R.id.eTimeEt); pickTime(dash, 10)
        studyPick(s, R.id.patternSpinner, "JEE")
        assertEquals("8", s.findViewById<EditText>(R.id.totalExamMarksEt).text.toString()) // 2 questions x 4 marks
        studyPick(s, R.id.testTypeSpinner, "Practice Test")
        s.findViewById<EditText>(R.id.idealTimeForOneQuestionInSecsEt).setText("60")
        s.findViewById<EditText>(R.id.passingMarksEt).setText("9")
        assertEquals(dash.getString(R.string.passing_marks_cannot_be_greater_than_total_marks), s.tap(R.id.nextButtonThree))
        s.findViewById<EditText>(R.id.passingMarksEt).setText("4")
        s.tap(R.id.nextButtonThree)

        // Step 4: generate; the backend holds a DPP of the two picked questions assigned to this student's division
        s.findViewById<View>(R.id.generateBtn).performClick()
        assertEquals("Practice paper created", awaitOnMain { studyLatestToast()?.takeIf { it == "Practice paper created" } })
        val db = BackendMain.current()!!.db
        val exam = db.rows("examMaster").last()
        assertEquals("Y", exam.get("is_dpp").asString)
        assertEquals("1", exam.get("student_id").asString)
        assertEquals(listOf(7L, 8L), exam.getAsJsonArray("questions").map { it.asJsonObject.get("q_id").asLong })
        val assign = db.rows("examAssign").last()
        assertEquals(exam.get("id").asString, assign.get("exam_id").asString)
        assertEquals("1", assign.get("division_id").asString)
    }
}
