/*
 * A callback that does nothing when invoked and returns Unit.
 */
package com.solrerel.ui.student_dashboard.ui

private object MakeSideMenusShowOrHideNoOp : Function0<Unit> {
    override fun invoke() {

    }
}
