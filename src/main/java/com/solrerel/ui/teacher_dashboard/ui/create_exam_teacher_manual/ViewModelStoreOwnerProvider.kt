/*
 * Adapts a producer of some ViewModelStoreOwner subtype into a supplier typed as plain
 * ViewModelStoreOwner.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider<T : ViewModelStoreOwner>(
    /**
     * A factory producing instances of [ViewModelStoreOwner].
     */
    private val ownerProducer: () -> T
) : () -> ViewModelStoreOwner {

    /**
     * Calls the producer on every invocation; nothing is cached.
     */
    override fun invoke() = ownerProducer.invoke()
}
