/*
 * Gives view-model creation extras: a supplied producer wins, otherwise the fragment's host
 * activity provides its defaults.
 */
package com.solrerel.ui.student_dashboard.ui.note_books

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasSupplier2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Without a producer, this throws through requireActivity when the fragment has no activity.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
