/*
 * Callback that starts LoginActivity, using the onboarding activity as both context and launcher.
 */
package com.solrerel.ui.app_register_student_onboarding

import android.content.Intent
import com.solrerel.ui.login.LoginActivity
import com.solrerel.utils.ModuleIntent

internal class OpenLoginAction(
    private val onboarding: AppStudentRegisterOnboarding
) : () -> Unit {
    override fun invoke() {
        onboarding.startActivity(
            Intent(onboarding, LoginActivity::class.java).also {
                // Runs on the intent before startActivity receives it.
                ModuleIntent.clearAllPagesFromTheActivityStack(it)
            }
        )
    }
}
