/*
 * Singleton three-string callback that performs no work.
 */
package com.solrerel.ui.student_dashboard.ui.dss_student_list


/**
 * No-op subject listener.
 */
internal object EmptySubjectListener : Function3<String, String, String, Unit> {
    /**
     * Arguments are discarded; nothing is returned.
     */
    override fun invoke(p1: String, p2: String, p3: String) {
        // no-op
    }
}
