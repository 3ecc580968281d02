/*
 * Returns the host activity's ViewModelStore, so view models fetched through it are shared with
 * the activity.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider2(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
