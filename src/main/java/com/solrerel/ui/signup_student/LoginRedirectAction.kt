/*
 * Callable that, when invoked, opens LoginActivity from the given SignUpStudentActivity.
 */
package com.solrerel.ui.signup_student

import android.content.Intent
import com.solrerel.ui.login.LoginActivity
import com.solrerel.utils.ModuleIntent

internal class LoginRedirectAction(
	private val activity: SignUpStudentActivity,
) : Function0<Unit> {
	override fun invoke() {
		openLoginScreen()
	}

	private fun openLoginScreen() {
		Intent(
			/* packageContext = */
			activity,

			/* cls = */
			LoginActivity::class.java,
		).let {
			// The intent goes through clearAllPagesFromTheActivityStack before starting, so
			// whatever it applies takes effect for this launch.
			ModuleIntent.clearAllPagesFromTheActivityStack(it)
			activity.startActivity(it)
		}
	}
}
