/*
 * When called with true, sets the app bar subtitle to the selected teacher profile label and
 * brings the teacher home destination to the top of the navigation stack; when called with false,
 * it does nothing.
 */
package com.solrerel.ui.teacher_dashboard.ui

import com.solrerel.R
import com.solrerel.utils.SessionManager

internal class HomeTeacherNavigationLambda(
    private val activity: TeacherDashboardActivity
) : (Boolean) -> Unit {

    override fun invoke(appBarHome: Boolean) {
        if (appBarHome) {
            activity.binding.appBarTeacherDashboard.customSubTitleTv.text =
                SessionManager.getSelectedProfileTeacherLabel(activity)
            if (activity.navController.currentDestination?.id != R.id.nav_home_teacher) {
                // Pop back until the home destination is on top or the stack is exhausted
                while (activity.navController.currentDestination?.id != R.id.nav_home_teacher) {
                    // popBackStack returns false once nothing is left to pop, which ends the loop
                    // even if home was never found.
                    if (!activity.navController.popBackStack()) {
                        break
                    }
                }
            } else {
                // Already on home: home is popped inclusively and then navigated to again, which
                // yields a fresh home destination.
                activity.navController.popBackStack(R.id.nav_home_teacher, true)
                activity.navController.navigate(R.id.nav_home_teacher)
            }
        }
    }
}
