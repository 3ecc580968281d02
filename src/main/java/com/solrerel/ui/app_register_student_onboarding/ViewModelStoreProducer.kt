/*
 * Supplies the activity's ViewModelStore, reading the property on each call instead of caching it.
 */
package com.solrerel.ui.app_register_student_onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
