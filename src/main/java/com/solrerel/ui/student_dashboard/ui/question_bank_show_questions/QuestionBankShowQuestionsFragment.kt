package com.solrerel.ui.student_dashboard.ui.question_bank_show_questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.solrerel.databinding.FragmentQuestionBankShowQuestionsBinding

/**
 * Destination of nav_question_bank_show_questions, opened from the question-bank details page. Its
 * layout has no views to fill, so the page only shows the layout.
 */
class QuestionBankShowQuestionsFragment : Fragment() {

    private var _binding: FragmentQuestionBankShowQuestionsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuestionBankShowQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
