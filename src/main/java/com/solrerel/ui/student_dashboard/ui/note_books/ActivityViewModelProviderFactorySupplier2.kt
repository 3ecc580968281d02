/*
 * Returns the host activity's default view-model factory, looked up through the fragment whenever
 * invoked.
 */
package com.solrerel.ui.student_dashboard.ui.note_books

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactorySupplier2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Evaluated only when called, so calling before the fragment is attached makes requireActivity
     * throw.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
