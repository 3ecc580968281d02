/*
 * Supplies the activity's ViewModelStore each time it is invoked.
 */
package com.solrerel.ui.signup_student

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
	private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore = activity.viewModelStore
}
