/*
 * Zero-argument callback whose invoke does nothing, for when no action is needed.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

object ActivityResultNoOp : () -> Unit {
    override fun invoke() {}
}
