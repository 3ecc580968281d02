/*
 * Wraps a month header whose root view is used as a ViewGroup for title and weekday lookups.
 */
package com.solrerel.ui.student_dashboard.ui.exam_schedule_calendar

import android.view.View
import android.view.ViewGroup
import com.kizitonwose.calendar.view.ViewContainer

class MonthViewContainer(view: View) : ViewContainer(view) {
    val titlesContainer = view as ViewGroup
}
