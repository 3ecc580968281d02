/*
 * A function that always returns false and has no side effects.
 */
package com.solrerel.ui.student_dashboard.ui

private object OnCreateAppBarConfigurationFalse : Function0<Boolean> {
    override fun invoke() = false
}
