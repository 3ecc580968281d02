/*
 * Returns the host activity's default view model factory, read at each call, so the fragment must
 * be attached by then.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
