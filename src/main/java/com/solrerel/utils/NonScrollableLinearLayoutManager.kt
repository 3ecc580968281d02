package com.solrerel.utils

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical scroll gestures are never taken by this list, so rows beyond its bounds are reachable
 * only if a parent scrolls.
 */
class NonScrollableLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    // Override the canScrollVertically method to disable vertical scrolling
    override fun canScrollVertically(): Boolean = false
}
