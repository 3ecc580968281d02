/*
 * Supplies ViewModel creation extras, preferring the optional producer's result and falling back
 * to the activity's defaults when the producer is absent or returns null.
 */
package com.solrerel.ui.student_give_exam

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ExtrasProvider1(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }

}
