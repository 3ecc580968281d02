/*
 * Supplies the host activity's view-model store, letting fragments of that activity reach the same
 * view-model instances.
 */
package com.solrerel.ui.student_dashboard.ui.note_books

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier2(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Calling this before the fragment is attached makes requireActivity throw.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
