/*
 * Month header holder whose root view must be a ViewGroup of title views, or construction throws.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.view.View
import android.view.ViewGroup

import com.kizitonwose.calendar.view.ViewContainer

class MonthViewContainer(view: View) : ViewContainer(view) {

    val titlesContainer: ViewGroup = view as ViewGroup

}
