/*
 * Supplies the host activity's ViewModelStore, so a view model taken from it is shared with the
 * activity and its other fragments.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer constructor(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
