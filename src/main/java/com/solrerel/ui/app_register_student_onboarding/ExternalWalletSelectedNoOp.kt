/*
 * Stateless singleton callback whose invocation has no effect and returns Unit.
 */
package com.solrerel.ui.app_register_student_onboarding

internal object ExternalWalletSelectedNoOp : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
