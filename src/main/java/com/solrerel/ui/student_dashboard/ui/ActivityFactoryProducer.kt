/*
 * Each call returns the activity's default ViewModelProvider factory, for places that expect a
 * function producing a factory.
 */
package com.solrerel.ui.student_dashboard.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke() = activity.defaultViewModelProviderFactory
}
