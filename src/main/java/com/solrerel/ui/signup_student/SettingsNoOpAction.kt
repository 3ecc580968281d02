/*
 * Callable that deliberately does nothing when invoked.
 */
package com.solrerel.ui.signup_student

internal object SettingsNoOpAction : Function0<Unit> {
	override fun invoke() = Unit
}
