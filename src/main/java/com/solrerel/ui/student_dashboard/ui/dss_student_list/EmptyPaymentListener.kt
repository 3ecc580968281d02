/*
 * Singleton five-string callback whose invocation does nothing.
 */
package com.solrerel.ui.student_dashboard.ui.dss_student_list


/**
 * No-op payment listener.
 */
internal object EmptyPaymentListener : Function5<String, String, String, String, String, Unit> {
    /**
     * Every argument is ignored and Unit is returned.
     */
    override fun invoke(p1: String, p2: String, p3: String, p4: String, p5: String) {
        // no-op
    }
}
