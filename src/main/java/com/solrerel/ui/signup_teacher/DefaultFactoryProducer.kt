/*
 * Supplies the activity's default ViewModel factory lazily: each invoke reads
 * defaultViewModelProviderFactory at that moment, and nothing is cached at construction.
 */
package com.solrerel.ui.signup_teacher

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DefaultFactoryProducer(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
