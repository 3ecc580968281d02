/*
 * Resolves CreationExtras for a ViewModel. A non-null result from extrasProducer wins. Otherwise
 * the lazily resolved owner supplies its default extras if it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty is the last fallback.
 */
package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CompetitiveExamViewModelExtrasLambda(private val extrasProducer: Function0<CreationExtras?>?,
                                           private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras?>(0), Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val creationExtras = extrasProducer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Reading ownerDelegate.value resolves the Lazy owner here, so the owner is not produced
        // until extras are first needed.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
