/*
 * Hands a ViewModel lookup the activity's default factory each time it is invoked.
 */
package com.solrerel.ui.student_give_exam

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class FactoryProvider2(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
