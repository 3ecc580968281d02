/*
 * Supplies the factory that builds a view model held by the fragment's activity.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProvider(
    val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read on each call, so this must run while the fragment is attached, or
        // requireActivity throws.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
