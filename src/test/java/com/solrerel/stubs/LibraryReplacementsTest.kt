package com.solrerel.stubs

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.solrerel.R
import com.solrerel.utils.DateBackgroundDecorator
import com.solrerel.utils.PdfGeneratorDailyTeachingAndAssignmentExport
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.DateBackgroundSundayDecorator

/** The replacements in stubs/libs doing their work: chart drawing, calendar decoration and selection, PDF export. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryReplacementsTest {
    private val context: Application get() = RuntimeEnvironment.getApplication()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun barChartDrawsBarsFromItsData() {
        val chart = BarChart(context, null)
        chart.legend.isEnabled = false
        chart.description.isEnabled = false
        val set = BarDataSet(listOf(BarEntry(0f, 80f), BarEntry(1f, 40f)), "Marks")
        set.setColors(Color.RED, Color.BLUE)
        set.setDrawValues(false)
        chart.data = BarData(set)
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 400, 300)
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))

        val red = bounds(bitmap, Color.RED)
        val blue = bounds(bitmap, Color.BLUE)
        assertTrue("bar at x=0 left of bar at x=1", red.right <= blue.left)
        assertEquals("both bars stand on 0", red.bottom, blue.bottom)
        assertEquals("80 is twice 40", 2.0, red.height().toDouble() / blue.height(), 0.05)
    }

    @Test
    fun calendarShowsSelectedDecoratedDaysAndMovesSelectionOnTap() {
        val calendar = MaterialCalendarView(context, null)
        val today = LocalDate.now()
        val marked = CalendarDay.from(today.year, today.monthValue, 10)
        calendar.setDateSelected(marked, true)
        calendar.addDecorator(DateBackgroundDecorator(context, setOf(marked)))
        calendar.addDecorators(DateBackgroundSundayDecorator(context))

        val days = dayViews(calendar).filter { it.visibility == View.VISIBLE }
        assertEquals(today.lengthOfMonth(), days.size)
        val markedView = days.single { it.date == marked }
        assertTrue(markedView.isChecked)
        assertTrue(markedView.background != null)
        val black = context.getColor(R.color.black)
        assertTrue((markedView.text as Spanned).getSpans(0, 1, ForegroundColorSpan::class.java).any { it.foregroundColor == black })
        val sunday = days.first { it.date.date.dayOfWeek == DayOfWeek.SUNDAY && it.date != marked }
        assertTrue((sunday.text as Spanned).getSpans(0, 1, StyleSpan::class.java).isNotEmpty())
        assertNull(sunday.background)
        assertFalse(sunday.isChecked)

        var tapped: CalendarDay? = null
        calendar.setOnDateChangedListener { _, date, selected -> if (selected) tapped = date }
        sunday.performClick()
        assertEquals(sunday.date, tapped)
        assertTrue(sunday.isChecked)
        assertFalse(markedView.isChecked)

        var shown: CalendarDay? = null
        calendar.setOnMonthChangedListener { _, date -> shown = date }
        calendar.goToNext()
        val next = today.withDayOfMonth(1).plusMonths(1)
        assertEquals(CalendarDay.from(next.year, next.monthValue, 1), shown)
    }

    @Test
    fun htmlExportWritesTheHtmlTextToPdf() {
        val html = """<html><head><style>td { color: red; }</style></head><body><h1>Monthly plan</h1>
            <p>Class <b>7 B</b></p><table><tr><th>Date</th><th>Topic</th></tr>
            <tr><td>05/03/2024</td><td>Photosynthesis</td></tr></table></body></html>"""
        runBlocking { PdfGeneratorDailyTeachingAndAssignmentExport.generatePdfFromHtml(context, html, "", "") }
        val text = pdfText(File(context.filesDir, "pdfs/daily_teaching_assignment.pdf"))
        for (expected in listOf("Monthly plan", "Class 7 B", "Topic", "05/03/2024", "Photosynthesis")) {
            assertTrue("$expected in $text", text.contains(expected))
        }
        assertFalse(text.contains("color"))
    }

    private fun bounds(bitmap: Bitmap, color: Int): Rect {
        val r = Rect(Int.MAX_VALUE, Int.MAX_VALUE, -1, -1)
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
            if (bitmap.getPixel(x, y) == color) r.union(x, y, x + 1, y + 1)
        }
        assertTrue("no pixel of colour ${Integer.toHexString(color)}", r.right > 0)
        return r
    }

    private fun dayViews(group: ViewGroup): List<DayView> = (0 until group.childCount).flatMap {
        when (val child = group.getChildAt(it)) {
            is DayView -> listOf(child)
            is ViewGroup -> dayViews(child)
            else -> emptyList()
        }
    }

    private fun pdfText(file: File): String {
        val reader = PdfReader(file.absolutePath)
        try {
            val extractor = PdfTextExtractor(reader)
            return (1..reader.numberOfPages).joinToString("\n") { extractor.getTextFromPage(it) }
        } finally {
            reader.close()
        }
    }
}
