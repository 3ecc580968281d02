/*
 * Supplies CreationExtras for a view model, using the given producer when one exists and otherwise
 * the activity's default extras.
 */
package com.solrerel.ui.signup_student

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
	private val extrasProducer: (() -> CreationExtras)?,
	private val activity: ComponentActivity,
) : Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
	}
}
