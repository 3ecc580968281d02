package com.solrerel.ui.student_dashboard.ui.dss_student_list


/**
 * No-op listener taking four string arguments.
 */
internal object IgnoredFourArgsListener : Function4<String, String, String, String, Unit> {
    /**
     * Discards all four arguments so a required callback slot does nothing.
     */
    override fun invoke(p1: String, p2: String, p3: String, p4: String) {
        // no-op
    }
}
