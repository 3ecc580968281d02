/*
 * Works like the white variant but with a medium primary circle and white text for each day in
 * datesToHighlight; the calendar calls shouldDecorate per day and decorate only for matches.
 */
package com.solrerel.utils

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.solrerel.R

class DateBackgroundDecoratorMediumPrimary(private val context: Context, private val datesToHighlight: Set<CalendarDay>) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return datesToHighlight.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.circular_medium_primary_background)!!
        drawable?.let {
            view.setBackgroundDrawable(it) // Set the background drawable
            val textColor = ContextCompat.getColor(context, R.color.white) // Change this color to your desired text color
            // The span sets only the text color; the background comes from the drawable set just
            // above.
            view.addSpan(object : ForegroundColorSpan(textColor) {})
        }
    }
}
