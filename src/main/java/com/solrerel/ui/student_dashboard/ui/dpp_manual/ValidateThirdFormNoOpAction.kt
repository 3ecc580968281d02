package com.solrerel.ui.student_dashboard.ui.dpp_manual

/**
 * Does nothing when invoked; fits anywhere a Function0 callback is required.
 */
private object ValidateThirdFormNoOpAction : Function0<Unit> {
    override fun invoke() {
        // No operation
    }
}
