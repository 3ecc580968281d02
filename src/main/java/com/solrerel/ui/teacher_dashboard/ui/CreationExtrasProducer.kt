/*
 * Produces the creation extras for a view model, taking them from the supplied producer when one
 * is given and otherwise from the activity's defaults.
 */
package com.solrerel.ui.teacher_dashboard.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The fallback applies only when no producer is passed.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
