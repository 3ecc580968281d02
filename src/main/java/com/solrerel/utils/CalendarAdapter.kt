package com.solrerel.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solrerel.R
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Grid cells for one month, in order: 7 weekday headers, blank padding, then the day numbers
 * 1..maxDay.
 */
class CalendarAdapter(
    private val context: Context,
    private val calendar: Calendar,
    private val onClickDate: DailyTeachingTeacherFragment.onClickDate
) : BaseAdapter() {

    private val days: MutableList<String> = mutableListOf()
    private val dayNames = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")

    init {
        populateDays()
    }

    /**
     * Moves the passed-in calendar as it runs. Afterwards it points at the first day of the
     * following month.
     */
    private fun populateDays() {
        // Read before the calendar is moved, so it is the length of the month passed in.
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val dayFormat = SimpleDateFormat("d", Locale.ENGLISH)

        // Set the calendar to the first day of the month
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // Get the first day of the week (1 for Sunday, 2 for Monday, etc.)
        val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // Add the weekday name header cells
        for (dayName in dayNames) {
            days.add(dayName)
        }
        // Add empty cells for the weekdays before the first day of the month
        for (i in 1 until firstDayOfWeek) {
            days.add("")
        }

        // Add all the days of the current month
        for (day in 1..maxDay) {
            // The pattern "d" gives the day number without padding, e.g. "5", not "05".
            val dayText = dayFormat.format(calendar.time)
            days.add(dayText)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    override fun getCount(): Int {
        return days.size
    }

    override fun getItem(position: Int): Any {
        return days[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val dayText = days[position]
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.calendar_item_layout, null)

        val dayTextView = view.findViewById<TextView>(R.id.dayTextView)
        dayTextView.text = dayText

        // Weekday name header cells get no click listener
        if(position < 7)
        {
            //white color
            dayTextView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            );

            // primary text color
            dayTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_light_primary
                )
            );
        }
        else
        {
            // Blank padding cells also reach this branch, so getDay can receive an empty string.
            view.setOnClickListener {
                onClickDate.getDay(dayText)
            }
        }

        return view
    }
}
