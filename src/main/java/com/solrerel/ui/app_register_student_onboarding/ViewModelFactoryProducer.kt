/*
 * Supplies the activity's default ViewModelProvider.Factory, read afresh on each call rather than
 * captured at construction.
 */
package com.solrerel.ui.app_register_student_onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
