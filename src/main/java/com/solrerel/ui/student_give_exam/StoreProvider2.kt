/*
 * Hands back the activity's ViewModelStore, so ViewModels obtained through it share that
 * activity's lifetime.
 */
package com.solrerel.ui.student_give_exam

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class StoreProvider2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore

    }

}
