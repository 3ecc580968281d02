/*
 * Yields the CreationExtras for a view model shared with the fragment's host activity, and prefers
 * a non-null result from the optional producer.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function: Function0<CreationExtras?>? = this.extrasProducer
        var creationExtras: CreationExtras?
        if (function != null) {
            creationExtras = function.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }

        // Used when no producer is given or it returns null; requireActivity throws if the
        // fragment is detached.
        creationExtras = fragment.requireActivity().defaultViewModelCreationExtras
        return creationExtras
    }
}
