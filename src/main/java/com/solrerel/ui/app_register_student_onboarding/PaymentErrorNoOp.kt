/*
 * Stateless singleton callback; invoking it does nothing and returns Unit.
 */
package com.solrerel.ui.app_register_student_onboarding

internal object PaymentErrorNoOp : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
