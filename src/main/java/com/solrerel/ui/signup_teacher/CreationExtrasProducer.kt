package com.solrerel.ui.signup_teacher

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Uses the given extras producer when it yields a value, otherwise the activity's default extras. */
class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = null
        if (extrasProducer != null) {
            extras = extrasProducer()
        }
        // A null producer and a producer returning null both fall back to the activity defaults;
        // the producer runs at most once per call.
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
