/*
 * Holds one calendar day cell's views and turns taps on current-month dates into selection
 * changes. The fragment's selectedDate is the shared state: each tap updates it, then asks the
 * calendar to redraw the affected dates so they show the new selection.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.ViewContainer
import com.solrerel.R

class DayViewContainer(fragment: DailyAssignmentsTeacherFragment, view: View) : ViewContainer(view) {
    val textView: TextView = view.findViewById(R.id.calendarDayText)
    val labelTextView : TextView = view.findViewById(R.id.labelTextView)
    val teachingAvailableTv : TextView = view.findViewById(R.id.teachingAvailableTv)
    val assignmentPresentTv : TextView = view.findViewById(R.id.assignmentPresentTv)
    val parentLL : LinearLayout = view.findViewById(R.id.parentLL)

    /**
     * Must be assigned before the cell is tapped; reading it while unset throws.
     */
    lateinit var day: CalendarDay

    init {

        view.setOnClickListener {
            if (day.position == DayPosition.MonthDate) {
                // We save the old date before we set the new one.
                val oldDate = fragment.selectedDate

                // Tapping the already selected date clears the selection, so only that date is
                // redrawn.
                if(oldDate == day.date)
                {
                    fragment.selectedDate = null
                    fragment._binding!!.calendarViewTwo.notifyDateChanged(oldDate)

                    return@setOnClickListener
                }

                fragment.selectedDate = day.date
                // Update the old and new dates.

                fragment._binding!!.calendarViewTwo.notifyDateChanged(day.date)
                // oldDate is null on the first selection, so only the new date is redrawn.
                if (oldDate != null) {
                    fragment._binding!!.calendarViewTwo.notifyDateChanged(oldDate)
                }
            }
        }
    }
}
