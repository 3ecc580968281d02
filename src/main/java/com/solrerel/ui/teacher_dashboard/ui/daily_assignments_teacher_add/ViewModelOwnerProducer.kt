/*
 * Calls the wrapped producer each time it is invoked and returns that owner without caching it.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
