/*
 * Shared zero-argument action that does nothing when invoked.
 */
package com.solrerel.ui.student_dashboard.ui.home

import kotlin.jvm.internal.Lambda

internal object HomeFragmentNoOpAction5 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() { /* noop */ }
}
