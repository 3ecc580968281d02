/*
 * A no-op callback; invoking it performs no work at all.
 */
package com.solrerel.ui.student_dashboard.ui

private object OnCreateFirstNoOp : Function0<Unit> {
    override fun invoke() {

    }
}
