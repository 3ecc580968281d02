/*
 * Supplies CreationExtras for a ViewModel lookup: a non-null result from extrasProducer wins,
 * otherwise the hosting activity's default extras are used.
 */
package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CompetitiveExamActivityExtrasLambda(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Lambda<CreationExtras?>(0), Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val creationExtras = extrasProducer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke only after attachment.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
