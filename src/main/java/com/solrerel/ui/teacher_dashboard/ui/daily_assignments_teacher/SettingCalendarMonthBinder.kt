/*
 * Binds each month header: it writes the month and year into the title view and labels the weekday
 * cells in the given day order with short English names.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.view.children

import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.solrerel.R

import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

class SettingCalendarMonthBinder(private val daysOfWeek : List<DayOfWeek>) : MonthHeaderFooterBinder<MonthViewContainer> {


    @RequiresApi(Build.VERSION_CODES.O)
    override fun create(view: View): MonthViewContainer {
        return MonthViewContainer(view)
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun bind(container: MonthViewContainer, data: CalendarMonth) {
        // Shows the month's uppercase enum name followed by the year, not a localized month name.
        container.titlesContainer.findViewById<TextView>(R.id.monthNameTextView)?.text =  "${data.yearMonth.month} ${data.yearMonth.year}"

      // Each child of ll is cast to TextView and matched to daysOfWeek by index, so more children
      // than list entries throws.
      container.titlesContainer.findViewById<ViewGroup>(R.id.ll).children.map { it as TextView }.forEachIndexed { index, textView ->
          val dayName =  daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.ENGLISH)

            textView.text = dayName

      }
    }
}
