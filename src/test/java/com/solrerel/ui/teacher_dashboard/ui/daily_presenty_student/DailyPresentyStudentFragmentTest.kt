package com.solrerel.ui.teacher_dashboard.ui.daily_presenty_student

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.BackendRule
import com.solrerel.R
import com.solrerel.awaitOnMain
import com.solrerel.backend.BackendMain
import com.solrerel.loginToTeacherDashboard
import com.solrerel.shownFragment
import com.solrerel.tapDrawerItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** T11: the teacher marks today's attendance of the class, or the day as a holiday. */
@RunWith(RobolectricTestRunner::class)
class DailyPresentyStudentFragmentTest {
    @get:Rule val backend = BackendRule()

    private fun flags(date: String) = BackendMain.current()!!.db.rows("dailyPresenty").filter { it.get("date").asString == date }
        .associate { it.get("studentMasterId").asInt to it.get("flag").asInt }.filterKeys { it in setOf(1, 2, 4) } // class 10th A

    @Test
    fun attendanceOfTodayIsSavedPerStudentAndAsAHoliday() {
        val dash = loginToTeacherDashboard()
        tapDrawerItem(dash, R.id.nav_teacher_daily_presenty_for_student)
        val view = (shownFragment(dash) as DailyPresentyStudentFragment).requireView()
        val today = LocalDate.now().toString()
        assertEquals(today, view.findViewById<EditText>(R.id.filterDayEt).text.toString())
        val list = view.findViewById<RecyclerView>(R.id.studentPresentyRv)
        awaitOnMain { list.adapter?.itemCount?.takeIf { it == 3 } }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Asha Patil", "Rohan Deshmukh", "Kabir Shah").sorted(),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.nameTv).text.toString() }.sorted())

        // Everyone present but the second row
        view.findViewById<CheckBox>(R.id.checkUncheckAllCb).isChecked = true
        ShadowLooper.idleMainLooper()
        val second = list.getChildAt(1)
        val absentName = second.findViewById<TextView>(R.id.nameTv).text.toString()
        second.findViewById<CheckBox>(R.id.presentCb).isChecked = false
        view.findViewById<View>(R.id.updateDTTv).performClick()
        assertEquals("Attendance saved for 3 student(s)", awaitOnMain { ShadowToast.getTextOfLatestToast() })
        val absentId = BackendMain.current()!!.db.rows("studentMaster").first { it.get("studentName").asString == absentName }.get("id").asInt
        assertEquals(mapOf(1 to 1, 2 to 1, 4 to 1) + (absentId to 2), flags(today))

        // The holiday switch marks every student with 4
        ShadowToast.reset()
        view.findViewById<CompoundButton>(R.id.holidaySw).isChecked = true
        assertEquals(View.GONE, view.findViewById<View>(R.id.presentyInfoLL).visibility)
        assertEquals(false, list.isShown) // the per-student marks go with it
        view.findViewById<View>(R.id.updateDTTv).performClick()
        awaitOnMain { ShadowToast.getTextOfLatestToast() }
        assertEquals(mapOf(1 to 4, 2 to 4, 4 to 4), flags(today))

        // Without a date nothing is sent
        view.findViewById<EditText>(R.id.filterDayEt).setText("")
        view.findViewById<View>(R.id.updateDTTv).performClick()
        assertEquals(dash.getString(R.string.filter_by_date), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun selectAllAndUpdateTappedBeforeTheStudentsArrive() {
        val dash = loginToTeacherDashboard()
        val db = BackendMain.current()!!.db
        val view = synchronized(db) { // the server holds its answer until the taps are done
            tapDrawerItem(dash, R.id.nav_teacher_daily_presenty_for_student)
            val view = (shownFragment(dash) as DailyPresentyStudentFragment).requireView()
            view.findViewById<CheckBox>(R.id.checkUncheckAllCb).isChecked = true
            view.findViewById<View>(R.id.updateDTTv).performClick()
            view
        }
        assertEquals(dash.getString(R.string.no_students_available), ShadowToast.getTextOfLatestToast())
        val list = view.findViewById<RecyclerView>(R.id.studentPresentyRv)
        awaitOnMain { list.adapter?.itemCount?.takeIf { it == 3 } }
    }
}
