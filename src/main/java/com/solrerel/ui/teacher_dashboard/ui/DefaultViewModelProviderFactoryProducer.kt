/*
 * Wraps the activity as a no-argument function that returns its default view model provider
 * factory on each call.
 */
package com.solrerel.ui.teacher_dashboard.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
