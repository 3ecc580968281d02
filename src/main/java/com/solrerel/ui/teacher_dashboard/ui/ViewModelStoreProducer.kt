/*
 * Wraps the activity as a no-argument function that returns its view model store each time it is
 * invoked.
 */
package com.solrerel.ui.teacher_dashboard.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
