/*
 * Colors the text of every day outside datesToHighlight, leaving listed days untouched and setting
 * no background.
 */
package com.solrerel.utils

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.solrerel.R

class DateBackgroundDecoratorNotSelectedDays(private val context: Context, private val datesToHighlight: Set<CalendarDay>) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // The test is inverted, so with an empty set every day in the calendar gets the color.
        return !datesToHighlight.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        val textColor = ContextCompat.getColor(context, R.color.independent_blue) // Change this color to your desired text color
        view.addSpan(object : ForegroundColorSpan(textColor) {})
    }
}
