/*
 * Returns the activity's view-model store, so view models kept there outlive any single fragment
 * of that activity.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProvider(
    val fragment: Fragment
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // This throws if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
