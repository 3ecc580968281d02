/*
 * Stateless singleton callback with an empty invoke, so calling it changes nothing.
 */
package com.solrerel.ui.app_register_student_onboarding

internal object SettingsNoOp : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
