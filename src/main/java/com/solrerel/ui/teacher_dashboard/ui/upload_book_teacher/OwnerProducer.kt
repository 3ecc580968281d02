/*
 * Wraps a lambda as a Function0 that calls it again on every invoke and caches nothing.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer<T : ViewModelStoreOwner>(
    private val ownerProducer: () -> T
) : Function0<T> {
    override fun invoke(): T = ownerProducer()
}
