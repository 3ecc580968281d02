/*
 * Forwards to the wrapped owner producer on every call without caching, so each call yields
 * whatever that producer returns at that moment.
 */
package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CompetitiveExamOwnerLambda(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner?>(0), Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
