/*
 * Inflates the assignment-view layout and reads three string arguments (writing, filePath and
 * examId) into fields. Each field falls back to an empty string when the arguments or the key are
 * missing. The binding exists only between onCreateView and onDestroyView.
 */
package com.solrerel.ui.teacher_dashboard.ui.assignment_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrerel.databinding.FragmentAssignmentViewTeacherBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * With the Hilt_ base class, this annotation lets Hilt inject dependencies into the fragment.
 */
@AndroidEntryPoint
class AssignmentViewTeacherFragment : Hilt_AssignmentViewTeacherFragment() {

    private var _binding: FragmentAssignmentViewTeacherBinding? = null

    private var writing = ""
    private var filePath = ""
    private var exam_id = ""

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAssignmentViewTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingViews()
        settingListeners()

        // Runs after settingViews and settingListeners, so those methods still see the empty
        // defaults.
        writing = arguments?.getString("writing", "") ?: ""
        filePath = arguments?.getString("filePath", "") ?: ""
        exam_id = arguments?.getString("examId", "") ?: ""

    }

    private fun settingViews() {
    }

    private fun settingListeners() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding when the view is destroyed.
        _binding = null
    }

}
