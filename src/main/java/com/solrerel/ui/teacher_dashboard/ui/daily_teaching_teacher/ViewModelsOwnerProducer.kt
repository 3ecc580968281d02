/*
 * Calls the given owner producer anew on every invocation. Nothing is cached here, so each call
 * may yield a different owner.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ViewModelsOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
