/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.solrerel.ui.student_dashboard.ui.note_books

import androidx.fragment.app.Fragment

class FragmentOwnerSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
