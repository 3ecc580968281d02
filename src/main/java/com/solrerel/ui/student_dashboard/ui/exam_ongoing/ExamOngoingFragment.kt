/*
 * Inflates the ongoing-exam layout and keeps its view binding only between onCreateView and
 * onDestroyView, with no further behaviour.
 */
package com.solrerel.ui.student_dashboard.ui.exam_ongoing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrerel.databinding.FragmentExamOngoingBinding

class ExamOngoingFragment : Fragment() {

    private var _binding: FragmentExamOngoingBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws a NullPointerException,
     * because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExamOngoingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the destroyed view hierarchy while the fragment instance may
        // still live.
        _binding = null
    }
}
