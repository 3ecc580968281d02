/*
 * When invoked, asks the given dashboard activity to navigate to subscription renewal, passing
 * true.
 */
package com.solrerel.ui.student_dashboard.ui

private class CheckAndPerformInAppUpdateRenewSubscription(
    private val activity: StudentDashboardActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.navigateToRenewSubscription(true)
    }
}
