package com.solrerel.utils

// Written for this build (missing from the first commit): the visibility shorthands the DSS chat
// dialog calls on its views.

import android.view.View

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}
