/*
 * Supplies CreationExtras for ViewModel creation: the given producer's result when one is set,
 * otherwise the activity's default extras.
 */
package com.solrerel.ui.app_register_student_onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
