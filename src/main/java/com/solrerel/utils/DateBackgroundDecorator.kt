/*
 * Marks chosen days on a MaterialCalendarView: the calendar asks shouldDecorate for each day and
 * applies decorate to those in datesToHighlight, giving them a white circle background and black
 * text.
 */
package com.solrerel.utils

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.solrerel.R

class DateBackgroundDecorator(private val context: Context, private val datesToHighlight: Set<CalendarDay>) : DayViewDecorator {

    /**
     * Matches by CalendarDay equality, so an empty set decorates no day.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        return datesToHighlight.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.circular_white_background)!!
        drawable?.let {
            view.setBackgroundDrawable(it) // Set the background drawable
            val textColor = ContextCompat.getColor(context, R.color.black) // Change this color to your desired text color
            view.addSpan(object : ForegroundColorSpan(textColor) {})
        }
    }
}
