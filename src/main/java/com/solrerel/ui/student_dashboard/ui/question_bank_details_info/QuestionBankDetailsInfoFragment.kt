/*
 * Info screen for a question bank with a single button that asks the hosting
 * StudentDashboardActivity to show the questions. It keeps no state apart from its view binding.
 */
package com.solrerel.ui.student_dashboard.ui.question_bank_details_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.solrerel.databinding.FragmentQuestionBankDetailsInfoBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity

class QuestionBankDetailsInfoFragment : Fragment() {

    private var _binding: FragmentQuestionBankDetailsInfoBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQuestionBankDetailsInfoBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.seeQBankBtn.setOnClickListener {
            (context as StudentDashboardActivity).navigateToQBankShowQuestionsFragment()

        }


        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the fragment, which can outlive its view, no longer holds the
        // destroyed view tree.
        _binding = null
    }
}
