package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual

import androidx.fragment.app.Fragment

/**
 * Supplies the given [Fragment] as the owner for its view models.
 */
internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the fragment given at construction on every call.
     */
    override fun invoke() = fragment
}
