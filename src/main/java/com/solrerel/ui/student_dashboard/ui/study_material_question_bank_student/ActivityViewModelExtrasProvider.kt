/*
 * Supplies creation extras for a view model held by the fragment's activity rather than by the
 * fragment.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null result from the given producer wins; otherwise the activity's default extras
        // are used, and requireActivity throws if the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
