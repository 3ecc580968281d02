/*
 * Supplies the CreationExtras for a view model scoped to the fragment's host activity. The
 * caller's extras producer is used when it is present and returns non-null. Otherwise the
 * activity's default creation extras are used.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelCreationExtrasProducer constructor(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function: Function0<CreationExtras?>? = this.extrasProducer
        var creationExtras: CreationExtras? = null
        if (function != null) {
            creationExtras = function.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // fallback must run only after attachment.
        creationExtras = fragment.requireActivity().defaultViewModelCreationExtras
        return creationExtras
    }
}
