/*
 * Supplies ViewModel creation extras: it calls the given producer when one is set, and otherwise
 * uses the activity's default creation extras.
 */
package com.solrerel.ui.student_dashboard.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
