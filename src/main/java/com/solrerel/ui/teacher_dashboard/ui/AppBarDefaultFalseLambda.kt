/*
 * Supplies a single shared no-argument function that always returns false.
 */
package com.solrerel.ui.teacher_dashboard.ui

object AppBarDefaultFalseLambda : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
