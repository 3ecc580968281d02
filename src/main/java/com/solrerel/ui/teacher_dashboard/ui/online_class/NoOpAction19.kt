/*
 * Shared zero-argument action whose invocation has no effect.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class

internal object NoOpAction19 : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
