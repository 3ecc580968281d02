/*
 * Returns the activity's ViewModelStore on each call, so ViewModels resolved through it are scoped
 * to that activity.
 */
package com.solrerel.ui.student_dashboard.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ActivityLazyStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke() = activity.viewModelStore
}
