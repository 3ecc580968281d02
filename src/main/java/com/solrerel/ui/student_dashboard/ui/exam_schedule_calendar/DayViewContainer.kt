/*
 * Holds the views of one calendar day cell and turns the fragment's selected date on or off when a
 * day of the shown month is tapped. The fragment's day binder reads selectedDate when it redraws a
 * cell, so the tap only changes that field and asks the calendar to rebind the affected dates.
 */
package com.solrerel.ui.student_dashboard.ui.exam_schedule_calendar

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.ViewContainer
import com.solrerel.R

class DayViewContainer(fragment: ExamScheduleCalendarFragment, view: View) : ViewContainer(view) {
    val textView: TextView = view.findViewById(R.id.calendarDayText)
    val labelTextView: TextView = view.findViewById(R.id.labelTextView)
    val teachingAvailableTv: TextView = view.findViewById(R.id.teachingAvailableTv)
    val parentLL: LinearLayout = view.findViewById(R.id.parentLL)
    /**
     * Set on every bind before the cell can be tapped; the click listener reads it, and an unset
     * lateinit would throw.
     */
    lateinit var day: CalendarDay

    init {
        view.setOnClickListener {
            // Days from neighbouring months are blank cells, so taps on them are ignored.
            if (day.position == DayPosition.MonthDate) {
                // If the user clicks the same date, clear selection.
                val oldDate = fragment.selectedDate
                if (fragment.selectedDate == day.date) {
                    fragment.selectedDate = null
                    // Only the cleared date needs rebinding, to remove its highlight.
                    oldDate?.let { fragment._binding!!.calendarView.notifyDateChanged(it) }
                } else {
                    fragment.selectedDate = day.date
                    fragment._binding!!.calendarView.notifyDateChanged(day.date)
                    // The previous date is rebound too, so at most one cell stays highlighted.
                    if (oldDate != null) {
                        fragment._binding!!.calendarView.notifyDateChanged(oldDate)
                    }
                }
            }
        }
    }
}
