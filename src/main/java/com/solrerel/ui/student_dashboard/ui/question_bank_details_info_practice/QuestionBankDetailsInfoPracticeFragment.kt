/*
 * Practice counterpart of the details info screen: one button leads, through the hosting
 * StudentDashboardActivity, to the practice question list.
 */
package com.solrerel.ui.student_dashboard.ui.question_bank_details_info_practice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.solrerel.databinding.FragmentQuestionBankDetailsInfoPracticeBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity

class QuestionBankDetailsInfoPracticeFragment : Fragment() {

    private var _binding: FragmentQuestionBankDetailsInfoPracticeBinding? = null
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQuestionBankDetailsInfoPracticeBinding.inflate(inflater, container, false)
        val root: View = binding.root


        // The cast assumes StudentDashboardActivity as host; with any other host the tap throws
        // ClassCastException.
        binding.seeQBankBtn.setOnClickListener {
            (context as StudentDashboardActivity).navigateToQBankShowQuestionsPracticeFragment()

        }

        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so that later reads through binding fail at once instead of touching a
        // stale view.
        _binding = null
    }
}
