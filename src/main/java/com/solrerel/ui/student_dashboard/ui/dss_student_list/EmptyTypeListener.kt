package com.solrerel.ui.student_dashboard.ui.dss_student_list


/**
 * No-op type update listener.
 */
internal object EmptyTypeListener : Function2<String, String, Unit> {
    /**
     * Ignores both arguments; no DSS update request is sent.
     */
    override fun invoke(p1: String, p2: String) {
        // no-op
    }
}
