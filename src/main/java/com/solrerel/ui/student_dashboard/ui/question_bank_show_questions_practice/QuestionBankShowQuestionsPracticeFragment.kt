package com.solrerel.ui.student_dashboard.ui.question_bank_show_questions_practice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.solrerel.databinding.FragmentQuestionBankShowQuestionsPracticeBinding

/**
 * Destination of nav_question_bank_show_questions_practice, opened from the practice details page.
 * Nothing supplies questions to it, so the page only shows its layout.
 */
class QuestionBankShowQuestionsPracticeFragment : Fragment() {

    private var _binding: FragmentQuestionBankShowQuestionsPracticeBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuestionBankShowQuestionsPracticeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
