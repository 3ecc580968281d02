/*
 * Holds the views of one calendar day cell and lets a tap toggle the fragment's single selected
 * date. The fragment's selectedDate is the shared state. After each change the calendar redraws
 * every date whose look changed, so both the old and the new selection refresh.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.ViewContainer
import com.solrerel.R

class SettingCalendarDayViewContainer(fragment: DailyTeachingTeacherFragment, view: View) :
    ViewContainer(view) {
    /**
     * The day binder must assign this before any tap arrives, or the click handler throws an
     * uninitialized-property error.
     */
    lateinit var day: CalendarDay
    val textView: TextView = view.findViewById(R.id.calendarDayText)
    val labelTextView: TextView = view.findViewById(R.id.labelTextView)
    val teachingAvailableTv: TextView = view.findViewById(R.id.teachingAvailableTv)
    val parentLL: LinearLayout = view.findViewById(R.id.parentLL)

    init {
        view.setOnClickListener {
            // Taps on in-dates or out-dates from neighbouring months are ignored.
            if (day.position == DayPosition.MonthDate) {
                // The previous value is captured before it is overwritten so it can still be
                // redrawn. Example: with March 5 selected, tapping March 5 clears the selection
                // and redraws the 5th, while tapping March 9 selects the 9th and redraws both the
                // 9th and the 5th.
                val currentSelection = fragment.selectedDate
                if (currentSelection == day.date) {
                    // If the user clicks the same date, clear selection.
                    fragment.selectedDate = null
                    // Redraw the deselected date.
                    fragment._binding!!.calendarViewTwo.notifyDateChanged(currentSelection)
                } else {
                    fragment.selectedDate = day.date
                    // Redraw the newly selected date.
                    fragment._binding!!.calendarViewTwo.notifyDateChanged(day.date)
                    if (currentSelection != null) {
                        // Also redraw the previously selected date.
                        fragment._binding!!.calendarViewTwo.notifyDateChanged(currentSelection)
                    }
                }
            }
        }
    }

}
