/*
 * Exposes the header view as a ViewGroup so the binder can search it; any other view type fails
 * the cast.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.view.View
import android.view.ViewGroup

import com.kizitonwose.calendar.view.ViewContainer

class SettingCalendarMonthViewContainer(view: View) : ViewContainer(view) {
    val titlesContainer: ViewGroup = view as ViewGroup
}
