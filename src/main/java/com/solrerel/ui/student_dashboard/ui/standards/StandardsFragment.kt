/*
 * Inflates the standards screen with view binding and makes its textbook card open the
 * question-bank chapters screen through the hosting activity.
 */
package com.solrerel.ui.student_dashboard.ui.standards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrerel.databinding.FragmentStandardsBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity

class StandardsFragment : Fragment() {

    private var _binding: FragmentStandardsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStandardsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The cast requires the host to be StudentDashboardActivity; under any other host the
        // click throws ClassCastException.
        binding.textbookCv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToQBankChaptersFragment()
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference frees the old view hierarchy, since the fragment instance can
        // outlive its view.
        _binding = null
    }
}
