/*
 * Fills each calendar month header with a title and weekday labels. The calendar calls create to
 * wrap a header view in a container, then calls bind for each month shown. bind searches inside
 * the wrapped view for the title and the row of day labels.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.children

import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.solrerel.R

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * daysOfWeek is read by label position. It needs at least as many entries as the label row has
 * children, or bind throws an index error. Every child of that row must be a TextView, or the cast
 * fails.
 */
class SettingCalendarMonthBinder(private val daysOfWeek: List<DayOfWeek>) :
    MonthHeaderFooterBinder<SettingCalendarMonthViewContainer> {
    override fun create(view: View): SettingCalendarMonthViewContainer =
        SettingCalendarMonthViewContainer(view)

    override fun bind(container: SettingCalendarMonthViewContainer, data: CalendarMonth) {

        // Month title, e.g. "JANUARY 2024".
        container.titlesContainer.findViewById<TextView>(R.id.monthNameTextView)?.text =
            data.yearMonth.month.toString() + " " + data.yearMonth.year

        // Short weekday names for each header day text.
        container.titlesContainer.findViewById<ViewGroup>(R.id.ll).children.map { it as TextView }
            .forEachIndexed { index, textView ->
                val dayOfWeek = daysOfWeek[index]
                // Locale.ENGLISH keeps labels such as "Mon" whatever the device language is.
                val title = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                textView.text = title
            }
    }


}
