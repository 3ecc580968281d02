/*
 * Provides a zero-argument callback that does nothing, used as a dialog's OK action.
 */
package com.solrerel.ui.student_dashboard.ui.exam

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ExamsFragmentDownloadPendingDialogOkAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
