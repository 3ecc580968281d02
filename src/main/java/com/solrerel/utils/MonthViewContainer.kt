/*
 * Holds a calendar month header view, cast to a ViewGroup so its title children can be reached;
 * any other view type makes the cast throw.
 */
package com.solrerel.utils

import android.view.View
import android.view.ViewGroup

import com.kizitonwose.calendar.view.ViewContainer

class MonthViewContainer(view: View) : ViewContainer(view) {
    val titlesContainer = view as ViewGroup
}
