/*
 * Shows a student's exam results one section at a time, chosen from a dropdown. onCreateView
 * inflates the layout, fills the dropdown with four type labels and attaches a click listener that
 * switches which of the four result sections is visible. The binding is held only from
 * onCreateView until onDestroyView clears it.
 */
package com.solrerel.ui.student_dashboard.ui.exam_result_show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrerel.R
import com.solrerel.databinding.FragmentExamsResultsShowStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.Utils

class ExamResultShowStudentFragment : Fragment() {

    private var _binding: FragmentExamsResultsShowStudentBinding? = null
    private val binding get() = _binding!!
    private var spinnerList: List<String> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExamsResultsShowStudentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.typeSpinner.tv.hint = getString(R.string.select_type)

        // The label order must match the index branches in the click listener below: picking
        // "Attempt" gives index 2, which shows attemptLL.
        spinnerList = listOf("Marks", "Count","Attempt","Time analysis")
        // The cast requires a StudentDashboardActivity host; under any other host, or with no
        // context, it throws.
        binding.typeSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList((context as StudentDashboardActivity),spinnerList))
        // Show only the section that matches the selected type
        binding.typeSpinner.tv.setOnItemClickListener { _, _, i, _ ->
            binding.marksLL.visibility = View.GONE
            binding.countCV.visibility = View.GONE
            binding.attemptLL.visibility = View.GONE
            binding.timeAnalysisLL.visibility = View.GONE
            // All four sections were just hidden, so indices 0 to 3 leave exactly one visible, and
            // any other index leaves none visible.
            when(i){
                0->{ binding.marksLL.visibility = View.VISIBLE }
                1->{ binding.countCV.visibility = View.VISIBLE }
                2->{ binding.attemptLL.visibility = View.VISIBLE }
                3->{ binding.timeAnalysisLL.visibility = View.VISIBLE }
                else->{}
            }
        }
        return root
    }



    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
