/*
 * Adapts an untyped producer into one that returns a ViewModelStoreOwner by casting its result.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentOwnerProducer constructor(private val ownerProducer: Function0<Any?>) : Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws if the producer returns null or anything that is not a
        // ViewModelStoreOwner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
