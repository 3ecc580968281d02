/*
 * Builds the question bank menu with two entries, text book and competitive exam. Each entry is
 * reachable from two views that call the same StudentDashboardActivity navigation method. The
 * labels and icon of the two included cards are filled in from code before the click listeners are
 * attached.
 */
package com.solrerel.ui.student_dashboard.ui.question_bank_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.solrerel.R
import com.solrerel.databinding.FragmentQuestionBankMenuStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity

class QuestionBankMenuFragment: Fragment() {

    private var _binding: FragmentQuestionBankMenuStudentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQuestionBankMenuStudentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.textQBCV.tv.text = getString(R.string.text_book)
        // Both cards set the same drawable as their background, so only the label text tells them
        // apart.
        binding.textQBCV.iv.setBackgroundResource(R.drawable.question_bank_new)

        binding.comptQBCV.tv.text = getString(R.string.competitive_exam)
        binding.comptQBCV.iv.setBackgroundResource(R.drawable.question_bank_new)



        binding.textQBCV.cv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToStudyMaterialQuestionBankStudentFragment()
        }

        binding.comptQBCV.cv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToCompetitiveExamQuestionBankFragment()
        }

        // textQBCV2 and comptQBCV2 are separate views that lead to the same screens as the cards
        // above, so a change of destination must be made in both listeners.
        binding.textQBCV2.setOnClickListener {
            (context as StudentDashboardActivity).navigateToStudyMaterialQuestionBankStudentFragment()
        }

        binding.comptQBCV2.setOnClickListener {
            (context as StudentDashboardActivity).navigateToCompetitiveExamQuestionBankFragment()
        }





        return root
    }



    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
