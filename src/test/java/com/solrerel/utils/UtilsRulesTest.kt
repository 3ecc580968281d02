package com.solrerel.utils

import android.app.Application
import com.solrerel.api_services.common_data_classes.ResponseSectionStudentWiseReportItem
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules in Utils (and the report totals) that the screens' jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsRulesTest {
    private lateinit var zone: TimeZone
    private lateinit var locale: Locale

    @Before
    fun setUp() {
        zone = TimeZone.getDefault(); locale = Locale.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone); Locale.setDefault(locale)
    }

    @Test
    fun serverTimestampsBecomeLocalDisplayTimesAndBack() {
        // Shown in the device zone, in the form ExamsListAdapter and DssTeacherListAdapter parse.
        val shown = Utils.convertDate("2024-03-05T10:20:30.000Z")
        assertEquals("05/03/2024 03:50:30 PM", shown)
        assertNotNull(SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH).parse(shown))
        // A schedule picked as local "yyyy-MM-dd HH:mm:ss" is stored so that convertDate shows it again.
        assertEquals("05/03/2024 03:30:00 PM", Utils.convertDate(Utils.convertDateReverse("2024-03-05 15:30:00")))
    }

    @Test
    fun dateOnlyConvertersKeepTheServerDayAndTheFormsCallersParse() {
        // No zone shift: a late-evening UTC timestamp stays on its own day.
        assertEquals("05/03/2024", Utils.convertDateOnlyDateNotTime("2024-03-05T23:30:00.000Z"))
        val day = Utils.convertDateOnlyDateNotTimeTwo("2024-03-05T23:30:00.000Z")
        assertEquals(LocalDate.of(2024, 3, 5).toString(), day)
        // Exam windows are built as this date + " " + a 12-hour time and parsed with this pattern.
        assertNotNull(SimpleDateFormat("yyyy-MM-dd hh:mm a").parse("$day 02:15 PM"))
        // Calendar clicks build unpadded dates; requests need them padded.
        assertEquals("2024-03-05", Utils.convertDateFormat("2024-3-5"))
    }

    @Test
    fun subscriptionDaysLeftCountWholeDaysFromToday() {
        val today = LocalDate.now()
        assertEquals(10, Utils.daysLeft(today.plusDays(10).toString()))
        assertEquals(0, Utils.daysLeft(today.toString()))
        assertEquals(-1, Utils.daysLeft(today.minusDays(1).toString() + "T00:00:00.000Z"))
    }

    @Test
    fun formChecksAcceptOnlyValidInput() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        assertTrue(Utils.isValidEmail("student@school.in", context))
        assertFalse(Utils.isValidEmail("student@", context))
        assertTrue(Utils.isValidPhoneNo("9876543210", context))
        assertFalse(Utils.isValidPhoneNo("98765", context))
        assertTrue(Utils.checkTextFieldEmpty("   "))
        assertFalse(Utils.checkTextFieldEmpty(" a "))
    }

    @Test
    fun questionTextIsEscapedButImagesStay() {
        assertEquals("x &lt; 5 <img src='a.png'> y &gt; 2", Utils.escapeHtmlExceptImg("x < 5 <img src='a.png'> y > 2"))
    }

    @Test
    fun reportTotalsAddMarksObtainedOverExamMaximum() {
        val rows = listOf(
            ResponseSectionStudentWiseReportItem("Unit 1", "Physics", "80", "100", "35", "80", "Pass"),
            ResponseSectionStudentWiseReportItem("Unit 2", "Physics", "45", "50", "18", "90", "Pass"),
            ResponseSectionStudentWiseReportItem("Unit 1", "Chemistry", "20", "40", "14", "50", "Pass")
        )
        val stats = ModuleAlertDialog.calculateSubjectStatistics(ModuleAlertDialog.groupAndSortExamsBySubjectName(rows))
        val physics = stats.single { it.subjectName == "Physics" }
        assertEquals(125, physics.totalObtainedMarks)
        assertEquals(150, physics.totalMaximumMarks)
        assertEquals("83.33", physics.percentage)
        assertEquals("50.00", stats.single { it.subjectName == "Chemistry" }.percentage)
    }
}
